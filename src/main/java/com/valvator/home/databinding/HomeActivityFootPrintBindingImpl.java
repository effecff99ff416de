/*
 * Binds the views of a layout to the fields of HomeActivityFootPrintBinding and tracks whether a
 * rebind is pending. A static table gives each of ten view ids a slot from 1 to 10. The public
 * constructor has mapBindings fill an 11-slot array from the root view, and the private
 * constructor casts each slot into the parent's fields. One long of dirty flags, guarded by this
 * object's lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which updates no view.
 */
package com.valvator.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.home.R;

public class HomeActivityFootPrintBindingImpl extends HomeActivityFootPrintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its array slot. Slot 0 is not listed here, yet the private
        // constructor still reads bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, ll_tab1 goes to slot 1, so bindings[1] is the first tab LinearLayout passed
        // up, and vp_info at slot 10 becomes the ViewPager.
        sViewsWithIds.put(R.id.ll_tab1, 1);
        sViewsWithIds.put(R.id.tv_txt1, 2);
        sViewsWithIds.put(R.id.iv_line1, 3);
        sViewsWithIds.put(R.id.ll_tab2, 4);
        sViewsWithIds.put(R.id.tv_txt2, 5);
        sViewsWithIds.put(R.id.iv_line2, 6);
        sViewsWithIds.put(R.id.ll_tab3, 7);
        sViewsWithIds.put(R.id.tv_txt3, 8);
        sViewsWithIds.put(R.id.iv_line3, 9);
        sViewsWithIds.put(R.id.vp_info, 10);
    }

    public HomeActivityFootPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one slot for each of the ten listed ids plus slot 0. A smaller count
        // would leave index 10, the ViewPager cast, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeActivityFootPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clears llInfo's tag, then setRootTag records this binding on root. invalidateAll runs
        // last, so the rebind it requests sees a fully built object.
        this.llInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0 in place of the all-ones start value. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // No variable is held: every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only zeroes the flags, so a rebind changes nothing on screen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
