/*
 * Binds chat_message_sent_buy_item. The constructor walks the view tree once through mapBindings,
 * passes the ten id'd views to the parent, keeps the root LinearLayout, and schedules a rebind.
 * There are no variables or observed fields, so setVariable and onFieldChange change nothing. A
 * rebind only clears mDirtyFlags, which is guarded by the object's lock.
 */
package com.valvator.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.chat.R;

public class ChatMessageSentBuyItemBindingImpl extends ChatMessageSentBuyItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot. Slot 0 is kept for the root, and the last slot used is 10,
        // so mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_timestamp, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.iv_send_error, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.rl_bubble, 5);
        sViewsWithIds.put(R.id.tv_proname, 6);
        sViewsWithIds.put(R.id.tv_pronum, 7);
        sViewsWithIds.put(R.id.tv_proaddress, 8);
        sViewsWithIds.put(R.id.iv_userhead, 9);
        sViewsWithIds.put(R.id.tv_readstatus, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatMessageSentBuyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatMessageSentBuyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the parent's parameter order. For example, the first
        // argument, ivSendError, comes from slot 3, and tvProname comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no id in the table above, so slot 0 supplies it and it stays private to
        // this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag from the root, then setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll from the constructor leaves a rebind pending as soon as the
        // binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit stands for the whole item, since nothing finer needs
                // tracking.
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
        // Returns true for every id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

     @Override
     protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
         return false;
     }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. Text and images come from whatever code sets
            // these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
