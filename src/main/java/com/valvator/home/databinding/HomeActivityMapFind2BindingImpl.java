/*
 * Fills HomeActivityMapFind2Binding's thirteen fields from a view tree and tracks one dirty flag.
 * The static id table gives twelve ids slots 1 to 12. mapBindings returns a 13-slot array, and the
 * private constructor casts each slot to its field; slot 0, which is not in the table, becomes
 * rlRoot. invalidateAll sets the flag under this object's lock and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.valvator.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.home.R;

public class HomeActivityMapFind2BindingImpl extends HomeActivityMapFind2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot decides which field gets the view. For example, mapView goes to slot 5,
        // so bindings[5] is cast to MapView and passed as mapView. A wrong slot would cast the
        // wrong view and could throw ClassCastException.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.ll_search_address, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.iv_tomylocation, 6);
        sViewsWithIds.put(R.id.scroll_down_layout, 7);
        sViewsWithIds.put(R.id.tv_sr_top, 8);
        sViewsWithIds.put(R.id.tv_list_head, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.tv_text_foot, 12);
    }

    public HomeActivityMapFind2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the twelve listed ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeActivityMapFind2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.baidu.mapapi.map.MapView) bindings[5]
            , (com.valvator.commonlibrary.view.CommonContentRecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.valvator.commonlibrary.view.CommonScrollLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            );
        // rlRoot comes from slot 0. Its tag is cleared before setRootTag stores this binding on
        // root, and the first rebind is requested only after both.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0, which still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only zeroes the flags. No view is written during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
