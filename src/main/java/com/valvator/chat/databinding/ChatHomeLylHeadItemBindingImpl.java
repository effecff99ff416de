/*
 * Builds the concrete binding for chat_home_lyl_head_item. mapBindings walks the tree once and
 * fills a four-slot array using sViewsWithIds, and the private constructor casts the slots into
 * the three parent fields. Without binding variables, the dirty flag is the only state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.valvator.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

public class ChatHomeLylHeadItemBindingImpl extends ChatHomeLylHeadItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root LinearLayout, so the three ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_notification, 1);
        sViewsWithIds.put(R.id.iv_notification, 2);
        sViewsWithIds.put(R.id.ll_head, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatHomeLylHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three mapped ids. Any new id needs a map entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatHomeLylHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The order follows the parent's parameters, not slot order:
        // bindings[2] (R.id.iv_notification) goes first as ivNotification, and bindings[1]
        // (R.id.rl_notification) goes last as rlNotification.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then ties this binding to root so it can be found from
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag at creation, so a rebind is scheduled right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id without storing anything, as no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
