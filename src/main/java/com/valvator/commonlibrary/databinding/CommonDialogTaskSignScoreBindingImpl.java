/*
 * Concrete binding for the sign-score dialog layout: it maps the layout's views into an array in
 * one pass and hands them to the abstract parent's constructor. It tracks a single dirty flag that
 * never results in any view being set. sViewsWithIds assigns each view id a slot in that array,
 * and slot 0 is the root RelativeLayout. invalidateAll sets the flag and asks for a rebind, while
 * executeBindings only clears it. As a result, hasPendingBindings reports true from construction
 * until the first rebind runs.
 */
package com.valvator.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public class CommonDialogTaskSignScoreBindingImpl extends CommonDialogTaskSignScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot index. Indices 1 through 21 plus root slot 0 make up the 22 slots
        // requested in the constructor, so a new view needs a fresh index and a larger count.
        sViewsWithIds.put(R.id.iv_score, 1);
        sViewsWithIds.put(R.id.iv_gift, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.tv_score_hint, 4);
        sViewsWithIds.put(R.id.tv_day_hint, 5);
        sViewsWithIds.put(R.id.tv_day, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.rl_sign1, 8);
        sViewsWithIds.put(R.id.iv_sign1, 9);
        sViewsWithIds.put(R.id.tv_sign1, 10);
        sViewsWithIds.put(R.id.vw_bg1, 11);
        sViewsWithIds.put(R.id.rl_sign2, 12);
        sViewsWithIds.put(R.id.iv_sign2, 13);
        sViewsWithIds.put(R.id.tv_sign2, 14);
        sViewsWithIds.put(R.id.vw_bg2, 15);
        sViewsWithIds.put(R.id.rl_sign3, 16);
        sViewsWithIds.put(R.id.iv_sign3, 17);
        sViewsWithIds.put(R.id.tv_sign3, 18);
        sViewsWithIds.put(R.id.vw_bg3, 19);
        sViewsWithIds.put(R.id.tv_hint, 20);
        sViewsWithIds.put(R.id.iv_receive, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommonDialogTaskSignScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and fills a 22-entry array. It has to run
        // before super, which is why construction goes through the private constructor that takes
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CommonDialogTaskSignScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is picked by its view id, not by parameter position. For example, ivGift is
        // slot 2 and ivScore is slot 1, even though ivGift comes first in the parent's parameter
        // list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag read during mapping. setRootTag then stores this binding on the
        // root, so a later bind or getBinding on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, per the mapping note at the end of the
                // class.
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
            // The layout has no variables, so every id is reported as set, including ids this
            // layout does not define.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
