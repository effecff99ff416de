/*
 * Supplies the concrete binding for mine_activity_notice_setting. A static table gives each view
 * id a slot from 1 to 23, and mapBindings fills a 24-slot array from the root view's tree. The
 * constructor forwards the slots to the parent constructor in its parameter order. The root view
 * sits in slot 0 and also becomes the public field llSetting. With no variables and no observable
 * fields, rebinding only sets and clears a dirty flag under this object's lock.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineActivityNoticeSettingBindingImpl extends MineActivityNoticeSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.rl_auto gets slot 19, and bindings[19] becomes rlAuto. A new view
        // needs both a slot here and a matching argument in the constructor below.
        sViewsWithIds.put(R.id.ll_setting_linear, 1);
        sViewsWithIds.put(R.id.rl_notice_new, 2);
        sViewsWithIds.put(R.id.tv_notice_new, 3);
        sViewsWithIds.put(R.id.tv_notice_hint, 4);
        sViewsWithIds.put(R.id.iv_notice_new, 5);
        sViewsWithIds.put(R.id.rl_notice_sound, 6);
        sViewsWithIds.put(R.id.iv_notice_sound, 7);
        sViewsWithIds.put(R.id.rl_notice_resident, 8);
        sViewsWithIds.put(R.id.tv_notice_cz, 9);
        sViewsWithIds.put(R.id.iv_red_cz, 10);
        sViewsWithIds.put(R.id.ll_weixin, 11);
        sViewsWithIds.put(R.id.tv_wx, 12);
        sViewsWithIds.put(R.id.iv_red_weixin, 13);
        sViewsWithIds.put(R.id.rl_duanxin, 14);
        sViewsWithIds.put(R.id.tv_dianxin, 15);
        sViewsWithIds.put(R.id.iv_duanxin, 16);
        sViewsWithIds.put(R.id.rl_welcome, 17);
        sViewsWithIds.put(R.id.tv_welcome, 18);
        sViewsWithIds.put(R.id.rl_auto, 19);
        sViewsWithIds.put(R.id.tv_auto, 20);
        sViewsWithIds.put(R.id.iv_auto_right, 21);
        sViewsWithIds.put(R.id.rl_white, 22);
        sViewsWithIds.put(R.id.tv_white, 23);
    }

    public MineActivityNoticeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is one past the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MineActivityNoticeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and goes to llSetting, so this class keeps no separate root
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's plain tag through llSetting, because that field holds the root.
        // setRootTag then records this binding on the root view.
        this.llSetting.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 1 and a first
        // rebind is requested.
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
        // The layout has no variables, so nothing is stored and every variableId is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can call for a rebind.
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
