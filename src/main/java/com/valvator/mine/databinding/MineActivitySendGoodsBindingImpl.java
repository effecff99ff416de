/*
 * Concrete binding for the send-goods layout: a static table gives each view id a slot number,
 * mapBindings fills an array of views by those slots, and the private constructor hands that array
 * to the abstract parent. No expressions or variables are bound here, so the dirty-flag methods
 * only record that a rebind is pending and clear it again.
 */
package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineActivitySendGoodsBindingImpl extends MineActivitySendGoodsBinding {

    /**
     * Null because nothing is pulled in through include tags, so mapBindings has no nested layouts
     * to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root layout, which the constructor passes on as llInfo; the ids
        // take slots 1 to 8, so R.id.vp_info lands in bindings[8] and becomes vpInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab1, 1);
        sViewsWithIds.put(R.id.tv_txt1, 2);
        sViewsWithIds.put(R.id.iv_line1, 3);
        sViewsWithIds.put(R.id.ll_tab2, 4);
        sViewsWithIds.put(R.id.tv_txt2, 5);
        sViewsWithIds.put(R.id.iv_line2, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.vp_info, 8);
    }

    public MineActivitySendGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivitySendGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the root layout's tag now that mapping is done, before setRootTag records this
        // binding on root for later lookups from the view.
        this.llInfo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which for this layout only resets
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1; any nonzero value
                // counts as pending.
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
        // Ignores both arguments and returns true for every id; nothing is stored.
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
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
