/*
 * Builds the online-upper binding by mapping the root and three id-tagged views into a four-slot
 * array. It casts each slot into the superclass's view fields and then registers itself on the
 * root. It binds no variables, so invalidateAll, hasPendingBindings and executeBindings only set,
 * read and clear one dirty flag under the instance lock.
 */
package com.valvator.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public class CommonDialogOnlineUpperBindingImpl extends CommonDialogOnlineUpperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_info, tv_complete and tv_cancel take slots 1 to 3; slot 0 is the root, so mapBindings
        // is asked for four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_info, 1);
        sViewsWithIds.put(R.id.tv_complete, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    public CommonDialogOnlineUpperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonDialogOnlineUpperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root, seen here as rlBg; its plain tag is cleared before setRootTag stores
        // the binding on it.
        this.rlBg.setTag(null);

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
        // Nothing is written to the views; resetting the flag to 0 is what makes
        // hasPendingBindings return false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
