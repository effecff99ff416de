/*
 * Concrete binding for the publish_activity_supply_trading_model layout. It resolves all 29 id
 * views plus the root in one pass of mapBindings, driven by the sViewsWithIds table, and passes
 * them to the parent constructor. Because the layout declares no variables or observable fields,
 * its binding work reduces to a dirty flag. The constructor marks the binding dirty and requests a
 * rebind, and executeBindings clears the flag. hasPendingBindings reports whether executeBindings
 * has run since the last invalidateAll. All flag access is synchronized on the binding instance.
 */
package com.valvator.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public class PublishActivitySupplyTradingModelBindingImpl extends PublishActivitySupplyTradingModelBinding {

    /**
     * Null, since the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Table from view id to array slot, running from 1 to 29. Slot 0 is reserved for the root,
     * which mapBindings stores without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.rl_queren, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.sv_parent, 4);
        sViewsWithIds.put(R.id.vw_top, 5);
        sViewsWithIds.put(R.id.rl_mode, 6);
        sViewsWithIds.put(R.id.iv_model_off, 7);
        sViewsWithIds.put(R.id.tv_nomode_hint, 8);
        sViewsWithIds.put(R.id.vw_mode, 9);
        sViewsWithIds.put(R.id.ll_center, 10);
        sViewsWithIds.put(R.id.tv_model_select1, 11);
        sViewsWithIds.put(R.id.tv_model_select2, 12);
        sViewsWithIds.put(R.id.tv_model_hint, 13);
        sViewsWithIds.put(R.id.tv_qi_hint, 14);
        sViewsWithIds.put(R.id.et_num, 15);
        sViewsWithIds.put(R.id.tv_unit, 16);
        sViewsWithIds.put(R.id.rl_carType, 17);
        sViewsWithIds.put(R.id.ll_carInput, 18);
        sViewsWithIds.put(R.id.ll_normal_car, 19);
        sViewsWithIds.put(R.id.tv_1, 20);
        sViewsWithIds.put(R.id.my_linear_layout, 21);
        sViewsWithIds.put(R.id.cb_1, 22);
        sViewsWithIds.put(R.id.iv_1, 23);
        sViewsWithIds.put(R.id.cb_2, 24);
        sViewsWithIds.put(R.id.iv_2, 25);
        sViewsWithIds.put(R.id.cb_3, 26);
        sViewsWithIds.put(R.id.iv_3, 27);
        sViewsWithIds.put(R.id.rl_good, 28);
        sViewsWithIds.put(R.id.iv_style_off, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 30 sizes the bindings array as the root slot plus slots 1 to 29. A new slot number would
     * need this value raised to at least that slot plus one.
     */
    public PublishActivitySupplyTradingModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast reads the slot assigned to the matching id in sViewsWithIds. For example, cb1 is
     * cb_1 in slot 22, and svParent is sv_parent in slot 4, cast to NestedScrollView. The slots
     * are passed in the parent's parameter order, not in slot order. Reordering them would store
     * views under the wrong fields or throw ClassCastException when the types differ.
     */
    private PublishActivitySupplyTradingModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            );
        // The root RelativeLayout is taken from slot 0 and its inflation tag is cleared.
        // setRootTag then records this binding on root so it can be retrieved from the view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, because no variables exist to claim further bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized so a flag changed on another thread is seen. The method returns true from
        // invalidateAll until executeBindings resets the flag.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
