/*
 * Implements the main buy item binding. It resolves all nineteen views in one mapBindings pass and
 * hands them to the parent in field order. The layout has no variables, so the only state is a
 * dirty flag guarded by the instance lock. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.valvator.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public class HomeMainBuyItemBindingImpl extends HomeMainBuyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info1, 1);
        sViewsWithIds.put(R.id.tv_tou, 2);
        sViewsWithIds.put(R.id.tv_caigoudan, 3);
        sViewsWithIds.put(R.id.tv_caigou_size, 4);
        sViewsWithIds.put(R.id.tv_baojia, 5);
        sViewsWithIds.put(R.id.tv_vipbaojia, 6);
        sViewsWithIds.put(R.id.tv_specification, 7);
        sViewsWithIds.put(R.id.ll_info2, 8);
        sViewsWithIds.put(R.id.tv_baojia1, 9);
        sViewsWithIds.put(R.id.vw_line, 10);
        sViewsWithIds.put(R.id.tv_caigou_adress, 11);
        sViewsWithIds.put(R.id.ll_info3, 12);
        sViewsWithIds.put(R.id.iv_zuan, 13);
        sViewsWithIds.put(R.id.iv_king, 14);
        sViewsWithIds.put(R.id.iv_qi, 15);
        sViewsWithIds.put(R.id.tv_buy_hint, 16);
        sViewsWithIds.put(R.id.tv_time1, 17);
        // The ids take indices 1 to 18. The root RelativeLayout fills index 0, so the array needs
        // 19 slots.
        sViewsWithIds.put(R.id.iv_king_top, 18);
    }

    public HomeMainBuyItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold the root plus eighteen views mapped by id. Every index in the table must
        // be unique and below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private HomeMainBuyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is moved to its field position. For example, bindings[14] (iv_king) becomes
        // ivKing, and bindings[0] (the root) becomes rlInfo. Each cast must match the view's type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (View) bindings[10]
            );
        // Clears the root's tag once mapBindings has read it. setRootTag then attaches this
        // binding to the root.
        this.rlInfo.setTag(null);

        setRootTag(root);
        // Sets the flags to a full rebind and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and it means everything must be rebound.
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
        boolean variableSet = true;
            // The layout has no variables, so the arguments are ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes data, so clearing the flag under lock completes the pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so the binding reports pending work until the first executeBindings
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
