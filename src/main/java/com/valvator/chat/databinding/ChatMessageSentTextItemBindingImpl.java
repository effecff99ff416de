/*
 * Gives the text-item binding its concrete form. A static id-to-slot table lets mapBindings
 * collect the views into an array, and the constructor casts each slot into its typed field. The
 * layout has no variables or observed fields, so the dirty flag only records whether a rebind is
 * pending, and executeBindings simply clears it.
 */
package com.valvator.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

public class ChatMessageSentTextItemBindingImpl extends ChatMessageSentTextItemBinding {

    /**
     * There are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root LinearLayout. Six ids plus the root make the 7 slots
        // asked for below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_timestamp, 1);
        sViewsWithIds.put(R.id.iv_send_error, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.tv_chatcontent, 4);
        sViewsWithIds.put(R.id.tv_readstatus, 5);
        sViewsWithIds.put(R.id.iv_userhead, 6);
    }
    /**
     * Starts with every bit set and is reduced to one bit by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatMessageSentTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In the resulting array of length 7, tv_timestamp is at index 1 and iv_userhead is at
        // index 6, for example.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatMessageSentTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from the field type would throw ClassCastException on these
        // casts. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout view's tag before setRootTag ties this binding to root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures that one rebind is scheduled right after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizes with hasPendingBindings and executeBindings, which may run on another
        // thread.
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
        // No variables exist in this layout, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, since no view values are bound here.
            mDirtyFlags = 0;
        }
    }
}
