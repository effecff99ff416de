/*
 * Concrete binding for chat_message_order_item. It maps the layout's views into slots once, passes
 * them to the parent constructor and keeps the root LinearLayout separately. A single dirty bit
 * tracks pending work. With no variables or expressions declared, setVariable returns true for any
 * id and executeBindings only clears that bit.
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

public class ChatMessageOrderItemBindingImpl extends ChatMessageOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these seven ids fill slots 1 to 7 and mapBindings gets an array
        // of 8.
        sViewsWithIds.put(R.id.tv_timestamp, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.ll_bubble, 3);
        sViewsWithIds.put(R.id.tv_proname, 4);
        sViewsWithIds.put(R.id.tv_param, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_readstatus, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ChatMessageOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatMessageOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots above, not the field order: tv_status is at 6 and
        // tv_readstatus is at 7, so bindings[7] goes to tvReadstatus and bindings[6] goes to
        // tvStatus.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, where DataBindingUtil.getBinding can
        // find it. invalidateAll then queues the first pass.
        setRootTag(root);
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
            // This starts true, since the flag begins as all ones, and stays true until
            // executeBindings clears it.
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
        // Resetting under the same lock as invalidateAll keeps hasPendingBindings consistent
        // across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
