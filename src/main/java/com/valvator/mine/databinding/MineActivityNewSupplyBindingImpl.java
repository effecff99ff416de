/*
 * Supplies the concrete binding for mine_activity_new_supply. A static table gives each view id a
 * slot, and mapBindings walks the root view's tree to fill a 30-slot array. The constructor then
 * casts each slot and passes it to the parent constructor in its parameter order. The layout binds
 * no variables or expressions, so the rebind cycle only tracks a dirty flag. invalidateAll sets
 * the flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 * Each read and write of the flag happens under this object's lock.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineActivityNewSupplyBindingImpl extends MineActivityNewSupplyBinding  {

    /**
     * Null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 29 with no gaps or repeats, and slot 0 holds the root view. For
        // example, R.id.iv_fanhui maps to 5, so bindings[5] is cast to ImageView and becomes
        // ivFanhui.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.lv_info, 2);
        sViewsWithIds.put(R.id.cf_refreshlayout, 3);
        sViewsWithIds.put(R.id.rl_title_black, 4);
        sViewsWithIds.put(R.id.iv_fanhui, 5);
        sViewsWithIds.put(R.id.tv_txtName_black, 6);
        sViewsWithIds.put(R.id.iv_search_black, 7);
        sViewsWithIds.put(R.id.ll_title_tab, 8);
        sViewsWithIds.put(R.id.ll_tab1, 9);
        sViewsWithIds.put(R.id.tv_str1, 10);
        sViewsWithIds.put(R.id.iv_line1, 11);
        sViewsWithIds.put(R.id.ll_tab2, 12);
        sViewsWithIds.put(R.id.tv_str2, 13);
        sViewsWithIds.put(R.id.iv_line2, 14);
        sViewsWithIds.put(R.id.ll_tab3, 15);
        // The resource id is tv_str_3, but slot 16 makes it the tvStr3 field.
        sViewsWithIds.put(R.id.tv_str_3, 16);
        sViewsWithIds.put(R.id.iv_line3, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.iv_publish, 19);
        sViewsWithIds.put(R.id.iv_refresh, 20);
        sViewsWithIds.put(R.id.rl_redpacket, 21);
        sViewsWithIds.put(R.id.iv_redpacket_close, 22);
        sViewsWithIds.put(R.id.tv_hall_title, 23);
        sViewsWithIds.put(R.id.tv_hall_hint, 24);
        sViewsWithIds.put(R.id.ll_bottom_promote, 25);
        sViewsWithIds.put(R.id.ll_bottom_hot, 26);
        sViewsWithIds.put(R.id.tv_hot, 27);
        sViewsWithIds.put(R.id.ll_bottom_top, 28);
        sViewsWithIds.put(R.id.tv_top, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineActivityNewSupplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 is one past the highest slot, 29. A smaller count would leave no room for
        // the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MineActivityNewSupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange never has anything to react to.
        // If a cast does not match the view's real type, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ListView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            );
        // The root RelativeLayout from slot 0 is kept privately because no public field in the
        // parent class refers to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root, so later
        // calls can find the binding from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mDirtyFlags is replaced by 1 and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables, because any nonzero value counts as
                // pending.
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
        // The layout has no variables, so nothing is stored and every variableId is reported as
        // set.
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
