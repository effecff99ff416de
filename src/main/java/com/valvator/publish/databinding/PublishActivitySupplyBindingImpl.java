/*
 * Fills the fields of PublishActivitySupplyBinding from an inflated publish_activity_supply
 * layout. mapBindings walks the view tree once and stores each view whose id appears in
 * sViewsWithIds at the slot given there, with the root RelativeLayout in slot 0. The private
 * constructor casts each slot and passes it to the superclass in parameter order. No variables or
 * observable fields are declared, so setVariable, onFieldChange and executeBindings do no binding
 * work, and only one dirty bit toggles between 1 and 0.
 */
package com.valvator.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.publish.R;

public class PublishActivitySupplyBindingImpl extends PublishActivitySupplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 53 are listed here, and slot 0 is kept for the root, which has no entry.
        // Adding a view means three changes: a new entry here, a larger array size in the public
        // constructor, and a cast at the matching position of the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.sv_info, 2);
        sViewsWithIds.put(R.id.rl_perfect, 3);
        sViewsWithIds.put(R.id.tv_perfect_hint, 4);
        sViewsWithIds.put(R.id.tv_perfect_score, 5);
        sViewsWithIds.put(R.id.tv_perfect_total_score, 6);
        sViewsWithIds.put(R.id.tv_good_case, 7);
        sViewsWithIds.put(R.id.ll_picgroup, 8);
        sViewsWithIds.put(R.id.rl_column, 9);
        sViewsWithIds.put(R.id.tv_add, 10);
        sViewsWithIds.put(R.id.rl_example, 11);
        sViewsWithIds.put(R.id.tv_example, 12);
        sViewsWithIds.put(R.id.iv_png_right, 13);
        sViewsWithIds.put(R.id.rl_pricute_score, 14);
        sViewsWithIds.put(R.id.tv_pricute_score, 15);
        sViewsWithIds.put(R.id.tv_add_pricute_score, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.et_title, 18);
        sViewsWithIds.put(R.id.tv_category_title, 19);
        sViewsWithIds.put(R.id.tv_category, 20);
        sViewsWithIds.put(R.id.tv_category_hint, 21);
        sViewsWithIds.put(R.id.iv_category_right, 22);
        // vw_category_list takes slot 23, which the constructor casts to
        // PublishSupplyCategoryView; vm_category_line in slot 24 is passed as a plain View.
        sViewsWithIds.put(R.id.vw_category_list, 23);
        sViewsWithIds.put(R.id.vm_category_line, 24);
        sViewsWithIds.put(R.id.tv_specification_title, 25);
        sViewsWithIds.put(R.id.tv_guige, 26);
        sViewsWithIds.put(R.id.iv_supply_parms, 27);
        sViewsWithIds.put(R.id.tv_add_param_score, 28);
        sViewsWithIds.put(R.id.tv_param_score_hint, 29);
        sViewsWithIds.put(R.id.tv_price, 30);
        sViewsWithIds.put(R.id.et_price, 31);
        sViewsWithIds.put(R.id.ll_price_select, 32);
        sViewsWithIds.put(R.id.tv_price_style, 33);
        sViewsWithIds.put(R.id.iv_price_arrow_down, 34);
        sViewsWithIds.put(R.id.ll_select, 35);
        sViewsWithIds.put(R.id.tv_unit, 36);
        sViewsWithIds.put(R.id.iv_arrow_down, 37);
        sViewsWithIds.put(R.id.tv_address_title, 38);
        sViewsWithIds.put(R.id.tv_address, 39);
        sViewsWithIds.put(R.id.iv_address_right, 40);
        sViewsWithIds.put(R.id.tv_model_title, 41);
        sViewsWithIds.put(R.id.tv_model, 42);
        sViewsWithIds.put(R.id.iv_model_right, 43);
        sViewsWithIds.put(R.id.tv_mode_score, 44);
        sViewsWithIds.put(R.id.tv_note, 45);
        sViewsWithIds.put(R.id.et_note, 46);
        sViewsWithIds.put(R.id.rl_qichang, 47);
        sViewsWithIds.put(R.id.iv_qicang, 48);
        sViewsWithIds.put(R.id.tv_publish, 49);
        sViewsWithIds.put(R.id.rl_delete_save, 50);
        sViewsWithIds.put(R.id.tv_delete, 51);
        sViewsWithIds.put(R.id.tv_shelves, 52);
        sViewsWithIds.put(R.id.tv_save, 53);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PublishActivitySupplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 slots cover the 53 mapped ids plus the root at slot 0; a smaller size would leave no
        // room for slot 53.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private PublishActivitySupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass parameter order, not slot order: etNote comes first
        // and is read from slot 46, etPrice from slot 31 and etTitle from slot 18. Each cast must
        // match the widget the layout declares at that id, or construction throws
        // ClassCastException. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[24]
            , (com.valvator.publish.view.PublishSupplyCategoryView) bindings[23]
            );
        // The root is kept in a private field, since the superclass declares no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it, before setRootTag attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules the first pass, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit in use, because there are no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; the check holds the lock so a concurrent write
            // to the long is never seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass only zeroes the flag, which turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
