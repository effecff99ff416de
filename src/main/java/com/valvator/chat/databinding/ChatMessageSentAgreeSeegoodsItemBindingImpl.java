/*
 * Binds chat_message_sent_agree_seegoods_item. The constructor scans the root once through
 * mapBindings, keeps the ten views that have ids plus the root LinearLayout, and marks itself
 * dirty. No variables or observable fields exist, so a rebind only resets the dirty flag.
 * invalidateAll and executeBindings write mDirtyFlags under the object's lock, and
 * hasPendingBindings reads it.
 */
package com.valvator.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.chat.R;

public class ChatMessageSentAgreeSeegoodsItemBindingImpl extends ChatMessageSentAgreeSeegoodsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root. The highest slot is 10, which gives the
        // 11 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_timestamp, 1);
        sViewsWithIds.put(R.id.iv_send_error, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.rl_bubble, 4);
        sViewsWithIds.put(R.id.tv_param_name, 5);
        sViewsWithIds.put(R.id.iv_img, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.tv_param_num, 8);
        sViewsWithIds.put(R.id.iv_userhead, 9);
        sViewsWithIds.put(R.id.tv_readstatus, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatMessageSentAgreeSeegoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatMessageSentAgreeSeegoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, ivImg comes
        // from slot 6 (iv_img), while tvTimestamp, the last argument, comes from slot 1.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout has no id entry, so it is taken from slot 0 and kept privately
        // instead of being exposed by the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and stores nothing, because no variable is declared for this layout.
        boolean variableSet = true;
            return variableSet;
    }

     @Override
     protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
         // No observed fields exist, so no field change can ever ask for a rebind.
         return false;
     }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. The views keep whatever values the item's own code sets on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
