package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineActivityHotPromotionPayBindingImpl extends MineActivityHotPromotionPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_dangbao_confirm, 1);
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.rb_alipay, 3);
        sViewsWithIds.put(R.id.rb_aliyibao, 4);
        sViewsWithIds.put(R.id.rb_aliyinlian, 5);
        sViewsWithIds.put(R.id.rb_huipay, 6);
        sViewsWithIds.put(R.id.rb_pin, 7);
        sViewsWithIds.put(R.id.rb_wexin, 8);
        sViewsWithIds.put(R.id.rb_wxyinlian, 9);
        sViewsWithIds.put(R.id.rb_yibao, 10);
        sViewsWithIds.put(R.id.rb_yupay, 11);
        sViewsWithIds.put(R.id.rg_pay_style, 12);
        sViewsWithIds.put(R.id.rl_juan, 13);
        sViewsWithIds.put(R.id.rl_tall, 14);
        sViewsWithIds.put(R.id.tv_bianh, 15);
        sViewsWithIds.put(R.id.tv_bottom_line, 16);
        sViewsWithIds.put(R.id.tv_center_line, 17);
        sViewsWithIds.put(R.id.tv_init_money, 18);
        sViewsWithIds.put(R.id.tv_jian_money, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_pic, 21);
        sViewsWithIds.put(R.id.tv_play_money, 22);
        sViewsWithIds.put(R.id.tv_select_type, 23);
        sViewsWithIds.put(R.id.tv_tui, 24);
        sViewsWithIds.put(R.id.tv_youhui, 25);
        sViewsWithIds.put(R.id.tv_youhui_money, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityHotPromotionPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MineActivityHotPromotionPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
