/*
 * Concrete binding for the item2 supply layout. It maps twenty-one ID-tagged views plus the root
 * into a 22-slot array and hands them to the parent in its parameter order. It also keeps a dirty
 * flag for the base class's rebind cycle. Because there are no variables or observed fields, a
 * rebind only clears the flag and leaves every view as the layout inflated it.
 */
package com.valvator.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public class HomeMainSupplyItem2BindingImpl extends HomeMainSupplyItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the put order, with the root at 0. Here tv_original is slot 3, vw_line slot
        // 4 and vw_san slot 5, and tv_see ends at slot 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.cs_img, 2);
        sViewsWithIds.put(R.id.tv_original, 3);
        sViewsWithIds.put(R.id.vw_line, 4);
        sViewsWithIds.put(R.id.vw_san, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.iv_tuijian, 7);
        sViewsWithIds.put(R.id.ll_info, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.ll_state, 11);
        sViewsWithIds.put(R.id.iv_vip, 12);
        sViewsWithIds.put(R.id.iv_bao, 13);
        sViewsWithIds.put(R.id.iv_kanhuo, 14);
        sViewsWithIds.put(R.id.iv_qi, 15);
        sViewsWithIds.put(R.id.iv_shi, 16);
        sViewsWithIds.put(R.id.ll_price, 17);
        sViewsWithIds.put(R.id.tv_money, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.tv_unit, 20);
        sViewsWithIds.put(R.id.tv_see, 21);
    }

    public HomeMainSupplyItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 covers slot 0 for the root plus slots 1 to 21. Adding an ID requires
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeMainSupplyItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot for a parameter in name order; for example, tvOriginal takes slot
        // 3, vwLine slot 4 and vwSan slot 5. Casting a slot to the wrong widget class throws at
        // construction.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonSupplyRoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The root RelativeLayout at slot 0 has its tag cleared once mapping is done, and
        // setRootTag then records this binding on the root.
        rlItem.setTag(null);
        setRootTag(root);
        // At this point the field initializer has set every dirty bit. invalidateAll replaces that
        // with 0x1 and requests the first rebind.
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
        // Reads the flags under the same lock the writers use. The result stays true until
        // executeBindings zeroes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever id or value arrives, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is ever registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock and touches no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
