/*
 * Builds the concrete binding for home_activity_plant_identify2, with a LinearLayout root. One
 * pass over the tree fills a 21-slot array using the static id table, and the constructor casts
 * each slot into the parent's typed fields. A synchronized dirty flag tracks pending rebinds.
 * Without variables or observed fields, executeBindings has nothing to write and only resets it.
 */
package com.valvator.home.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvator.home.R;

public class HomeActivityPlantIdentify2BindingImpl extends HomeActivityPlantIdentify2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers run 1 to 20, from ll_start to tv_continue_plant; slot 0 is reserved for the
     * root read as bindings[0].
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ll_start, 1);
        sViewsWithIds.put(R.id.sv_shoot, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_album, 4);
        sViewsWithIds.put(R.id.iv_take_photo, 5);
        sViewsWithIds.put(R.id.tv_change, 6);
        sViewsWithIds.put(R.id.ll_result, 7);
        sViewsWithIds.put(R.id.iv_current_img, 8);
        sViewsWithIds.put(R.id.iv_img_close, 9);
        sViewsWithIds.put(R.id.ll_productinfo, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_similarity, 12);
        sViewsWithIds.put(R.id.vp_info, 13);
        sViewsWithIds.put(R.id.ll_bottom_btn, 14);
        sViewsWithIds.put(R.id.iv_buy, 15);
        sViewsWithIds.put(R.id.iv_continue, 16);
        sViewsWithIds.put(R.id.ll_recognitioning, 17);
        sViewsWithIds.put(R.id.ll_recognitionfaild, 18);
        sViewsWithIds.put(R.id.tv_result, 19);
        sViewsWithIds.put(R.id.tv_continue_plant, 20);
    }

    public HomeActivityPlantIdentify2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the root plus the twenty ids, so the highest index, 20 for
        // tv_continue_plant, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private HomeActivityPlantIdentify2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per id, not in order. R.id.iv_buy at 15 becomes ivBuy, the first view
        // argument, and R.id.ll_start at 1 becomes llStart, the twelfth. A slot of the wrong type
        // fails the cast at construction.
        super(bindingComponent, root, 0, (ImageView) bindings[15], (ImageView) bindings[3], (ImageView) bindings[16], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[5], (LinearLayout) bindings[14], (LinearLayout) bindings[10], (LinearLayout) bindings[18], (LinearLayout) bindings[17], (LinearLayout) bindings[7], (LinearLayout) bindings[1], (SurfaceView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[19], (TextView) bindings[12], (ViewPager) bindings[13]);
        // All bits set first; invalidateAll then replaces the value with 1, and either value
        // counts as pending.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the mapping tag from the root. setRootTag stores this binding there instead, where
        // DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Guarded so that a call from a background thread and a UI-thread executeBindings do not
        // interleave on mDirtyFlags.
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
        // Any variable id is accepted and its value discarded; the caller still gets true.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields were registered (count 0).
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
