/*
 * Builds the real-name introduction binding from a two-slot view array, with the button at slot 1
 * and the root layout at slot 0. The rebind methods only set and clear a dirty flag held under
 * this object's lock, since the layout has no variables or expressions.
 */
package com.valvator.mine.databinding;

import android.view.View;

import com.valvator.mine.R;

public class MineActivityRealnameIntroduceBindingImpl extends MineActivityRealnameIntroduceBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This is the only entry; the root needs none because mapBindings places it at slot 0.
        sViewsWithIds.put(R.id.btn_renzheng_once, 1);
    }

    public MineActivityRealnameIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 2 covers slot 0 for the root and slot 1 for the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineActivityRealnameIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: the button first, then the root as llInfo.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llInfo.setTag(null);
        setRootTag(root);
        // Requests the first rebind once the fields and tags are set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
