/*
 * Turns a view tree inflated from the buy-item layout into a concrete binding. One mapBindings
 * pass collects the root and the seven id-bearing views into an eight-element array, indexed as
 * sViewsWithIds says. The private constructor casts each slot to the type the superclass field
 * expects. With no variables or observed fields, a rebind only clears mDirtyFlags, which the
 * instance lock guards.
 */
package com.valvator.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

public class ChatMessageReceivedBuyItemBindingImpl extends ChatMessageReceivedBuyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_timestamp, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.iv_userhead, 3);
        sViewsWithIds.put(R.id.rl_bubble, 4);
        sViewsWithIds.put(R.id.tv_proname, 5);
        sViewsWithIds.put(R.id.tv_pronum, 6);
        sViewsWithIds.put(R.id.tv_proaddress, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatMessageReceivedBuyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are the seven mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatMessageReceivedBuyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvProaddress is fed from slot 7 and tvProname from slot 5, because the
        // arguments follow field order while the slots follow the puts above.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializers already ran after super and left all bits set; this call drops
        // the flags to 1 and asks for a rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
