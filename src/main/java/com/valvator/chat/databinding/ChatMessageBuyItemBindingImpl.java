/*
 * Concrete binding for chat_message_buy_item. It finds the layout's views once, passes them to the
 * parent constructor and tracks a single dirty bit. The class declares no variables or
 * expressions, so setVariable returns true for every id and onFieldChange reports no change.
 * executeBindings only clears the flag and never touches a view.
 */
package com.valvator.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

public class ChatMessageBuyItemBindingImpl extends ChatMessageBuyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so
        // these seven ids fill slots 1 to 7 and mapBindings needs an array of 8.
        sViewsWithIds.put(R.id.tv_timestamp, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.ll_bubble, 3);
        sViewsWithIds.put(R.id.tv_proname, 4);
        sViewsWithIds.put(R.id.tv_pronum, 5);
        sViewsWithIds.put(R.id.tv_proaddress, 6);
        sViewsWithIds.put(R.id.tv_readstatus, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ChatMessageBuyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array using sViewsWithIds.
        // sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatMessageBuyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slots above: tv_proname was put at 4, so bindings[4] becomes
        // tvProname. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, where DataBindingUtil.getBinding can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full rebind, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true from construction until
            // executeBindings first runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
