/*
 * Concrete binding for the send-buy item. A single mapBindings walk fills seven slots: the
 * checkable root plus six id-bearing views. The constructor passes them to the parent in parameter
 * order, attaches the binding to the root and schedules a pass. No data is bound, so a pass only
 * resets the dirty flag.
 */
package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineSendBuyItemBindingImpl extends MineSendBuyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers 1 to 6 leave slot 0 for the root. That gives seven entries, matching the 7
        // passed to mapBindings.
        sViewsWithIds.put(R.id.iv_check, 1);
        sViewsWithIds.put(R.id.bubble, 2);
        sViewsWithIds.put(R.id.tv_proname, 3);
        sViewsWithIds.put(R.id.tv_param, 4);
        sViewsWithIds.put(R.id.tv_pronum, 5);
        sViewsWithIds.put(R.id.tv_proaddress, 6);
    }

    public MineSendBuyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineSendBuyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reordering follows the parent's parameters: bubble is slot 2, checkLayout 0, ivCheck
        // 1, tvParam 4, tvProaddress 6, tvProname 3 and tvPronum 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.valvator.commonlibrary.view.CommonCheckableLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // checkLayout is the root, so this clears the tag on the same view that setRootTag then
        // marks with this binding.
        this.checkLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so that a concurrent check or pass sees a consistent value.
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
        // The id and the value are both ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting the flag to 0 is the whole pass; afterwards hasPendingBindings is false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
