/*
 * Turns the recent-call layout into its binding: mapBindings fills a seven-slot array from the
 * root, and the views are then passed by slot to the base constructor. Dirty tracking uses one
 * flag under this object's lock. A binding pass only clears that flag, because no view values come
 * from expressions.
 */
package com.valvator.mine.databinding;

import android.view.View;

import com.valvator.mine.R;

public class MineActivityRecentCallBindingImpl extends MineActivityRecentCallBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, not field order: ll_notice is 1 and ell_no_data is 6, the
        // highest index.
        sViewsWithIds.put(R.id.ll_notice, 1);
        // tv_time2 takes slot 2 and tv_time1 takes slot 3, so the constructor passes bindings[3]
        // as tvTime1 and bindings[2] as tvTime2; swapping them would put each time label into the
        // other field.
        sViewsWithIds.put(R.id.tv_time2, 2);
        sViewsWithIds.put(R.id.tv_time1, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.lv_home, 5);
        sViewsWithIds.put(R.id.ell_no_data, 6);
    }

    public MineActivityRecentCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: six mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityRecentCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ListView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root layout, which sits at slot 0.
        this.llInfo.setTag(null);
        setRootTag(root);
        // Requests the first rebind once the fields and root tag are in place.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
