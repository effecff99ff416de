/*
 * Finds the views of publish_activity_ai_buy once and hands them to the abstract parent's fields.
 * The static sViewsWithIds table gives each view ID a slot, mapBindings fills a 30-entry array
 * from the inflated tree, and the private constructor casts each slot to its field's type. The
 * layout declares no variables and no observable fields, so the rebind cycle only toggles
 * mDirtyFlags: invalidateAll sets it and asks for a rebind, executeBindings clears it, and the
 * binding itself never writes to a view.
 */
package com.valvator.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public class PublishActivityAiBuyBindingImpl extends PublishActivityAiBuyBinding {

    /**
     * Null because the layout includes no sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource IDs and values are indexes into the bindings array, starting at 1
        // because slot 0 holds the root. For example, R.id.et_beizhu maps to 21, so bindings[21]
        // becomes the first constructor argument, etBeizhu.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.sv_parent, 2);
        sViewsWithIds.put(R.id.rl_name, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ll_class, 5);
        sViewsWithIds.put(R.id.et_class, 6);
        sViewsWithIds.put(R.id.ll_history, 7);
        sViewsWithIds.put(R.id.gv_history, 8);
        sViewsWithIds.put(R.id.ll_hot, 9);
        sViewsWithIds.put(R.id.gv_hot, 10);
        sViewsWithIds.put(R.id.rl_guige, 11);
        sViewsWithIds.put(R.id.tv_name1, 12);
        sViewsWithIds.put(R.id.ll_guige, 13);
        sViewsWithIds.put(R.id.ll_num, 14);
        sViewsWithIds.put(R.id.tv_2, 15);
        sViewsWithIds.put(R.id.tv_num, 16);
        sViewsWithIds.put(R.id.et_num, 17);
        sViewsWithIds.put(R.id.ll_unit, 18);
        sViewsWithIds.put(R.id.tv_unit, 19);
        sViewsWithIds.put(R.id.iv_arrow_down, 20);
        sViewsWithIds.put(R.id.et_beizhu, 21);
        sViewsWithIds.put(R.id.rl_pic, 22);
        sViewsWithIds.put(R.id.iv_pic_off, 23);
        sViewsWithIds.put(R.id.tv_more_buy_info, 24);
        sViewsWithIds.put(R.id.lv_sous, 25);
        sViewsWithIds.put(R.id.rl_address, 26);
        sViewsWithIds.put(R.id.ll_address, 27);
        sViewsWithIds.put(R.id.tv_address, 28);
        sViewsWithIds.put(R.id.tv_queren, 29);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PublishActivityAiBuyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one slot for the root plus the 29 IDs in sViewsWithIds. An ID added to the table
        // with index 30 or higher would have its slot outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private PublishActivityAiBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing observable is tracked. The casts follow the
        // parent's parameter order, not slot order, which is why bindings[21] comes first and
        // bindings[1], llTop, comes fourteenth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[17]
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[8]
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ListView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root RelativeLayout, filled by mapBindings itself rather than through the
        // ID table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that data binding puts on the root, now that the views have been
        // mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup from the view, such as
        // DataBindingUtil.getBinding, returns it.
        setRootTag(root);
        // Marks the binding dirty so that the first, empty, pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because hasPendingBindings may read the flag from another thread. 0x1L is the
        // only bit this binding uses.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings runs, even though the pass has
            // nothing to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId, unknown ones included, and stores nothing, so callers are
        // always told the variable was set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no expression in the layout writes to a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
