/*
 * Concrete binding for the model2 layout, which walks the inflated tree once and collects each
 * view listed in sViewsWithIds into an array. It then hands those views to the parent constructor
 * in the order that class declares its fields. The layout has no variables or observable fields,
 * so the binding cycle only clears a dirty flag. The constructor marks the binding dirty and
 * requests a rebind, executeBindings resets the flag to zero, and hasPendingBindings reports
 * whether that reset has happened yet. Every read and write of mDirtyFlags is guarded by
 * synchronizing on this instance.
 */
package com.valvator.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public class PublishActivitySupplyTradingModel2BindingImpl extends PublishActivitySupplyTradingModel2Binding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is never listed here:
     * mapBindings fills it with the root, and slots 1 to 19 follow.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tv_model1, 2);
        sViewsWithIds.put(R.id.tv_model2, 3);
        sViewsWithIds.put(R.id.ll_model, 4);
        sViewsWithIds.put(R.id.tv_model_select1, 5);
        sViewsWithIds.put(R.id.tv_model_select2, 6);
        sViewsWithIds.put(R.id.tv_model_hint, 7);
        sViewsWithIds.put(R.id.ll_select, 8);
        sViewsWithIds.put(R.id.tv_service_select1, 9);
        sViewsWithIds.put(R.id.tv_service_select2, 10);
        sViewsWithIds.put(R.id.tv_service_select3, 11);
        sViewsWithIds.put(R.id.tv_service_select4, 12);
        sViewsWithIds.put(R.id.tv_num_hint, 13);
        sViewsWithIds.put(R.id.et_num, 14);
        sViewsWithIds.put(R.id.tv_unit, 15);
        sViewsWithIds.put(R.id.rg_style, 16);
        sViewsWithIds.put(R.id.rb_style1, 17);
        sViewsWithIds.put(R.id.rb_style2, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 20 is the array length: the root in slot 0 plus the 19 id slots. Adding a view with slot 20
     * would require raising this number.
     */
    public PublishActivitySupplyTradingModel2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot whose id matches the parent parameter at that position. For
     * example, etNum is et_num in slot 14 and tvConfirm is tv_confirm in slot 19. Swapping two
     * indexes would pass the wrong view, or throw a ClassCastException when the types differ.
     */
    private PublishActivitySupplyTradingModel2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // The root comes from slot 0 and its inflation tag is cleared. setRootTag then records
        // this binding on root so it can be found from that view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, since there are no variables whose changes would set
                // other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the lock so it sees a flag written on another thread. It returns
        // true between invalidateAll and the next executeBindings.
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
        // There are no values to write into the views, so clearing the flag under the lock is the
        // whole binding pass. Afterwards hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
