/*
 * Connects the four id-bearing views of the sent contraband chat row to the fields of its abstract
 * binding and tracks whether a rebind is pending. The public constructor has mapBindings fill a
 * five-slot array from the view tree, and the private constructor casts the slots into the
 * superclass fields. No variables or observed fields exist here, so a rebind only clears the dirty
 * flags.
 */
package com.valvator.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

public class ChatMessageSentContrabandItemBindingImpl extends ChatMessageSentContrabandItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the
        // ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_timestamp, 1);
        sViewsWithIds.put(R.id.tv_chatcontent, 2);
        sViewsWithIds.put(R.id.tv_readstatus, 3);
        sViewsWithIds.put(R.id.iv_userhead, 4);
    }
    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings runs.
     * invalidateAll narrows this to bit 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatMessageSentContrabandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the four mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatMessageSentContrabandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup of that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because rebind requests and pending checks may come from
                // different threads.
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
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was told to track 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; the only effect is clearing the pending state.
            mDirtyFlags = 0;
        }
    }
}
