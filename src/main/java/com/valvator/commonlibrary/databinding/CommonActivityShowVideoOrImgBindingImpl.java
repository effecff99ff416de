/*
 * Concrete binding for the show-video-or-image layout. The public constructor maps the view tree
 * into an 11-slot array, and the private constructor casts those slots into the parent's ten
 * fields. It keeps the untyped RelativeLayout root privately and then schedules a first rebind.
 * There are no variables or expressions, so rebinding only clears mDirtyFlags. invalidateAll and
 * hasPendingBindings set and read that flag under the same lock.
 */
package com.valvator.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public class CommonActivityShowVideoOrImgBindingImpl extends CommonActivityShowVideoOrImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings reserves slot 0 for the root. For example,
        // R.id.pager_view goes to bindings[1] and becomes pagerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager_view, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.ll_save, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_supply_title, 7);
        sViewsWithIds.put(R.id.tv_supply_price, 8);
        sViewsWithIds.put(R.id.tv_ddh, 9);
        sViewsWithIds.put(R.id.tv_lyl, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommonActivityShowVideoOrImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = root slot 0 plus the ten ids above. sIncludes is null, so no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommonActivityShowVideoOrImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields; the base class then tracks no observables and onFieldChange is
        // never needed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The RelativeLayout root is not in sViewsWithIds, so it is taken from slot 0 rather than
        // by id.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's tag after mapping; setRootTag then stores this binding on root so
        // DataBindingUtil can look it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a fresh binding reports pending work until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1 inside the lock but calls requestRebind outside it, so scheduling
                // never runs while holding this monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field begins at -1L and becomes 0x1 in the constructor; both are non-zero, so
            // this stays true until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so nothing can trigger a
        // rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind: resets the flag to 0 and touches no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
