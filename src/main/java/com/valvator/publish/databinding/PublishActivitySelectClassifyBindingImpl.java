/*
 * Concrete binding for publish_activity_select_classify. It gathers eight views in one tree walk.
 * The root LinearLayout has an id, so it is passed to the parent as llClassify instead of being
 * kept in a separate field. With no variables or observed fields, the dirty flag is the only
 * state: it is set at construction and cleared by executeBindings, which writes to no view.
 */
package com.valvator.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public class PublishActivitySelectClassifyBindingImpl extends PublishActivitySelectClassifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout embeds no other binding layouts.
        sIncludes = null;
        // Seven inner ids take slots 1 to 7 and the root takes slot 0, which gives the array size
        // of 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_alert, 1);
        sViewsWithIds.put(R.id.rl_hint, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.lv_sous, 4);
        sViewsWithIds.put(R.id.ll_fbmc, 5);
        sViewsWithIds.put(R.id.gv_changy, 6);
        sViewsWithIds.put(R.id.ell_no_data, 7);
    }

    public PublishActivitySelectClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight slots in one walk of the root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PublishActivitySelectClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: ellNoData is first and comes from slot 7, and
        // llClassify is the root from slot 0. The casts must match the view classes declared in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[7]
            , (com.valvator.commonlibrary.view.CommonClearableEditText) bindings[1]
            , (android.widget.GridView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached through the parent's llClassify field. Its tag is cleared before
        // setRootTag stores this binding on the root.
        this.llClassify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that writers of mDirtyFlags also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables exist in this layout, so every id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding step only resets the flags, since no view value is computed from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
