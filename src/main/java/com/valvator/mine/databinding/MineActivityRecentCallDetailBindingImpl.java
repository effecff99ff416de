/*
 * Builds the recent-call detail binding: mapBindings scans the root into a sixteen-slot array
 * indexed by the static id table. The private constructor then casts each slot to the base class's
 * field types. The dirty flag, guarded by this object's lock, is set by invalidateAll and cleared
 * by executeBindings, which updates no views.
 */
package com.valvator.mine.databinding;

import android.view.View;

import com.valvator.mine.R;

public class MineActivityRecentCallDetailBindingImpl extends MineActivityRecentCallDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot order here decides which array entry each view lands in. The base constructor
        // receives the views in its own field order, so both sides must be kept in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_info, 1);
        sViewsWithIds.put(R.id.ll_head, 2);
        // cv_headImgView takes slot 3, and bindings[3] goes first to the base constructor as
        // cvHeadImgView.
        sViewsWithIds.put(R.id.cv_headImgView, 3);
        sViewsWithIds.put(R.id.iv_zuan, 4);
        sViewsWithIds.put(R.id.tv_txtName, 5);
        sViewsWithIds.put(R.id.tv_txtTel, 6);
        sViewsWithIds.put(R.id.iv_img1, 7);
        sViewsWithIds.put(R.id.tv_time2, 8);
        sViewsWithIds.put(R.id.tv_time1, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.lv_home, 11);
        sViewsWithIds.put(R.id.ll_guanzhu, 12);
        sViewsWithIds.put(R.id.ll_guanzhu1, 13);
        sViewsWithIds.put(R.id.ll_tochat, 14);
        // ll_phone, at slot 15, has the highest index.
        sViewsWithIds.put(R.id.ll_phone, 15);
    }

    public MineActivityRecentCallDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the highest index, 15, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineActivityRecentCallDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvTime1 receives bindings[9] (tv_time1) and tvTime2 receives bindings[8]
        // (tv_time2); the pairing follows the table, not the order of the names.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ListView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.llInfo.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after all sixteen fields and the root tag are set.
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
