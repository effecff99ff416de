/*
 * Concrete binding for publish_activity_mian_supply. It collects the root RelativeLayout and 21
 * id-bearing views in a single tree walk, then passes the 21 to the abstract parent in the
 * parent's parameter order. No variables or observable fields exist. The only state is the dirty
 * flag: construction sets it and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package com.valvator.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public class PublishActivityMianSupplyBindingImpl extends PublishActivityMianSupplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout embeds no other binding layouts.
        sIncludes = null;
        // Assigns slots 1 to 21 in the order the ids appear here; slot 0 is reserved for the root,
        // which gives the array size of 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ll_guige, 3);
        sViewsWithIds.put(R.id.tv_guige, 4);
        sViewsWithIds.put(R.id.et_price, 5);
        sViewsWithIds.put(R.id.tv_yuan, 6);
        sViewsWithIds.put(R.id.et_num, 7);
        sViewsWithIds.put(R.id.ll_select, 8);
        sViewsWithIds.put(R.id.tv_unit, 9);
        sViewsWithIds.put(R.id.iv_arrow_down, 10);
        sViewsWithIds.put(R.id.ll_arrow_issue, 11);
        sViewsWithIds.put(R.id.iv_arrow_issue, 12);
        sViewsWithIds.put(R.id.ll_arrow_noissue, 13);
        sViewsWithIds.put(R.id.iv_arrow_noissue, 14);
        sViewsWithIds.put(R.id.tv_place, 15);
        sViewsWithIds.put(R.id.et_note, 16);
        sViewsWithIds.put(R.id.ll_picgroup, 17);
        sViewsWithIds.put(R.id.tv_publish, 18);
        sViewsWithIds.put(R.id.ll_delete_save, 19);
        sViewsWithIds.put(R.id.tv_delete, 20);
        sViewsWithIds.put(R.id.tv_save, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PublishActivityMianSupplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits every view under root and places each one whose id is listed above
        // into its slot; the root goes into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PublishActivityMianSupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (type, then name), not the slot order. For
        // example, etNote is first and comes from slot 16 because R.id.et_note maps to 16, while
        // etNum comes from slot 7. A wrong index either throws ClassCastException or silently
        // binds a view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The root has no field in the parent, so it is kept here from slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there, so later lookups by
        // view resolve to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // concurrent update cannot be half seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The layout declares no variables, so true is returned for any id and nothing is
            // kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, because nothing is observed that could make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression writes to a view; resetting the flags to zero is the only effect of a
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
