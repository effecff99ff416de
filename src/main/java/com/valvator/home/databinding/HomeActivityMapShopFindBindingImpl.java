/*
 * Builds the concrete binding by walking the inflated tree once. Views are collected into an array
 * indexed by the numbers in a static id table, and the typed entries are handed to the parent
 * constructor. A dirty flag records whether a rebind is pending. No variable is stored and
 * executeBindings touches no view, so a rebind only clears that flag.
 */
package com.valvator.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.valvator.commonlibrary.view.CommonClearableEditText;
import com.valvator.home.R;

public class HomeActivityMapShopFindBindingImpl extends HomeActivityMapShopFindBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot 0
     * holds the root, which the constructor reads as bindings[0].
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rl_shousou, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.tv_current_location, 3);
        sViewsWithIds.put(R.id.iv_current_location, 4);
        sViewsWithIds.put(R.id.cv_top, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.iv_switch, 8);
        sViewsWithIds.put(R.id.iv_tomylocation, 9);
        sViewsWithIds.put(R.id.tv_sth, 10);
        sViewsWithIds.put(R.id.tv_map, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
        sViewsWithIds.put(R.id.ll_sousuo_ing, 13);
        sViewsWithIds.put(R.id.ed_text, 14);
        sViewsWithIds.put(R.id.tv_sou_cancel, 15);
        sViewsWithIds.put(R.id.lv_sous, 16);
    }

    public HomeActivityMapShopFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root plus the sixteen ids above. A smaller value would leave
        // no slot for lv_sous at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private HomeActivityMapShopFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot from the static table. R.id.cv_top was put at 5, so bindings[5]
        // becomes cvTop, and R.id.lv_sous at 16 becomes lvSous. The argument order follows the
        // parent constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0, (CardView) bindings[5], (CommonClearableEditText) bindings[14], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[13], (ListView) bindings[16], (MapView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[10]);
        // -1 sets every bit, then invalidateAll narrows it to 1. Either way hasPendingBindings
        // stays true until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag used during mapping. setRootTag then records this binding on the
        // root, so DataBindingUtil.getBinding on that view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The lock guards mDirtyFlags because invalidateAll can run on any thread while
        // requestRebind schedules executeBindings on the UI thread.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and discards the value, so a caller always gets success although nothing
        // is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observed fields, so there is never a change to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
