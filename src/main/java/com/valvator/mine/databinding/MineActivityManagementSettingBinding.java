/*
 * Gives typed access to the five named views of the mine_activity_management_setting layout: a
 * button, an image, two linear containers and a hint text. It also supplies static factories that
 * inflate the layout or bind an existing tree of it. Each path ends in a ViewDataBinding call with
 * this layout's id, and the result is the library's concrete subclass. That subclass's constructor
 * has already filled the fields.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

@SuppressWarnings("unchecked")
public abstract class MineActivityManagementSettingBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSetting;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llSettingLinear;
    @NonNull
    public final TextView tvHint;

    /**
     * Keeps the five views as passed. The subclass supplies them from fixed slots of its mapped
     * array, so the parameter order and its cast order must stay in step.
     */
    protected MineActivityManagementSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSetting, ImageView ivSetting, LinearLayout llSetting, LinearLayout llSettingLinear
        , TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSetting = btnSetting;
        this.ivSetting = ivSetting;
        this.llSetting = llSetting;
        this.llSettingLinear = llSettingLinear;
        this.tvHint = tvHint;
    }

    /**
     * Fills in the default component and forwards. With attachToRoot true, the inflated tree
     * becomes a child of root.
     */
    @NonNull
    public static MineActivityManagementSettingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id to inflateInternal together with the caller's parent, attach flag
     * and component.
     */
    @NonNull
    @Deprecated
    public static MineActivityManagementSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityManagementSettingBinding>inflateInternal(inflater, R.layout.mine_activity_management_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach. The caller must add getRoot() to a container.
     */
    @NonNull
    public static MineActivityManagementSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityManagementSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityManagementSettingBinding>inflateInternal(inflater, R.layout.mine_activity_management_setting, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component, so no new views
     * are created.
     */
    public static MineActivityManagementSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityManagementSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityManagementSettingBinding)bind(component, view, R.layout.mine_activity_management_setting);
    }
}
