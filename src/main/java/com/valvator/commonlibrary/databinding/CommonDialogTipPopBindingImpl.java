/*
 * Concrete binding for the tip pop layout: it collects the layout's views into a ten-slot array
 * and keeps five dirty bits, one per text variable plus one for full invalidation. On a rebind it
 * copies only the changed Strings into their TextViews. Each setter stores its value, sets its
 * bit, notifies property observers and requests a rebind, and setVariable routes BR ids to those
 * setters. executeBindings snapshots and clears the bits under the lock, then tests each view's
 * mask. A value changed during a pass therefore sets a fresh bit and is picked up on the following
 * pass.
 */
package com.valvator.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.BR;
import com.valvator.commonlibrary.R;

public class CommonDialogTipPopBindingImpl extends CommonDialogTipPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions get ids here, in slots 5 to 9. Slots 0 to 4 hold the root
        // and the four bound TextViews, which mapBindings finds by their binding tags instead.
        sViewsWithIds.put(R.id.rl_info, 5);
        sViewsWithIds.put(R.id.ll_btn, 6);
        sViewsWithIds.put(R.id.ll_agreement, 7);
        sViewsWithIds.put(R.id.iv_agree, 8);
        sViewsWithIds.put(R.id.tv_agree, 9);
    }

    public CommonDialogTipPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonDialogTipPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llBg receives slot 0, so the root view of the layout is also the llBg field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags that mapBindings read from the root and the four bound TextViews.
        this.llBg.setTag(null);
        this.tvContent.setTag(null);
        this.tvContinue.setTag(null);
        this.tvExit.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask in executeBindings includes it, so
                // all four texts are rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id falls through and returns false. A matching id with a non-String value
        // throws ClassCastException at the cast.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.confirm == variableId) {
            setConfirm((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.cancel == variableId) {
            setCancel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // The lock makes this read-modify-write of the shared flags atomic with respect to
            // executeBindings clearing them.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks run now, before the scheduled rebind. A listener that reads tvContent
        // here still sees the old text.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setConfirm(@Nullable String Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            // Bit 0x2 marks confirm, which feeds tvContinue.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.confirm);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 marks title, which feeds tvTitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setCancel(@Nullable String Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            // Bit 0x8 marks cancel, which feeds tvExit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cancel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them in one locked step, so bits set later
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after clearing. A setter racing this pass is either shown now or
        // leaves a new bit that triggers another pass.
        java.lang.String Content = mContent;
        java.lang.String Confirm = mConfirm;
        java.lang.String Title = mTitle;
        java.lang.String Cancel = mCancel;
        // Example: after only setContent, the flags are 0x1 and 0x1 & 0x11 is nonzero, so just
        // tvContent updates. After invalidateAll the flags are 0x10 and all four masks match. The
        // adapter skips unchanged text, and a null value leaves the view empty.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, Content);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContinue, Confirm);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExit, Cancel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): confirm
        flag 2 (0x4L): title
        flag 3 (0x8L): cancel
        flag 4 (0x10L): null
    flag mapping end*/
}
