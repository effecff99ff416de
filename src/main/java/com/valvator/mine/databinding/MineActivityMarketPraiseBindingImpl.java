/*
 * Concrete binding for the market-praise layout. It maps six views by id into fixed slots, hands
 * them and the root to the parent's fields, and uses one dirty flag to track pending work. There
 * are no variables and no observed fields, so executeBindings only clears the flag.
 */
package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineActivityMarketPraiseBindingImpl extends MineActivityMarketPraiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six ids take slots 1 to 6, and slot 0 is the root, so mapBindings below is asked for
        // 7 entries.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_go_praise, 1);
        sViewsWithIds.put(R.id.iv_ex, 2);
        sViewsWithIds.put(R.id.iv_upload, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }

    public MineActivityMarketPraiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the slot array in a single scan of root's tree before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityMarketPraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: iv_ex is slot 2, so bindings[2] becomes ivEx; tv_submit is slot
        // 6, so bindings[6] becomes tvSubmit. The root in slot 0 is exposed as llRoot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the marker tag on the root. setRootTag then records this binding on root so it
        // can be found from that view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag bit under the lock, which it shares with hasPendingBindings and
                // executeBindings, then schedules the rebind outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag bit means a pass is still due. This holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Returns true for any id while setting nothing, because the layout has no
                // variables.
                return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
