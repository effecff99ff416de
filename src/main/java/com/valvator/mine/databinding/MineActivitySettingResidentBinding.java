/*
 * Exposes the 21 views of the mine_activity_setting_resident layout as public final fields and
 * supplies static inflate and bind factories for that layout. Each factory calls a ViewDataBinding
 * helper with R.layout.mine_activity_setting_resident, which creates the concrete subclass. The
 * subclass finds every view and passes it to the protected constructor, whose only work is
 * assigning the fields.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonSupplyImageView;
import com.valvator.mine.R;

public abstract class MineActivitySettingResidentBinding extends ViewDataBinding {

    /**
     * Typed as CommonSupplyImageView from the common library, so the subclass's cast needs the
     * view at cs_img to be that class or a subclass of it.
     */
    @NonNull
    public final CommonSupplyImageView csImg;

    @NonNull
    public final ImageView ivAutoRight;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivResident;

    @NonNull
    public final LinearLayout llLyl;

    @NonNull
    public final LinearLayout llMessage;

    /**
     * Filled from slot 0, the root of the inflated layout, so it is the view getRoot() returns.
     */
    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llSettingLinear;

    @NonNull
    public final LinearLayout llXt;

    /**
     * A public view field whose name starts with m like the others' prefixes; it is an ImageView
     * taken from slot 4.
     */
    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final RelativeLayout rlAuto;

    @NonNull
    public final RelativeLayout rlNotice;

    /**
     * A ScrollView at slot 1, directly after the root in the subclass's id table.
     */
    @NonNull
    public final ScrollView svInfo;

    @NonNull
    public final TextView tvAuto;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLyl;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvSet;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvXt;

    /**
     * View parameters follow the alphabetical field order, not the slot order used by the
     * subclass, which must list its casts in this same sequence; an addition to the layout means
     * changing both together.
     */
    protected MineActivitySettingResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CommonSupplyImageView csImg, ImageView ivAutoRight, ImageView ivPlay,
                                            ImageView ivResident, LinearLayout llLyl, LinearLayout llMessage,
                                            LinearLayout llSetting, LinearLayout llSettingLinear, LinearLayout llXt,
                                            ImageView mIcon, RelativeLayout rlAuto, RelativeLayout rlNotice, ScrollView svInfo,
                                            TextView tvAuto, TextView tvHint, TextView tvLyl, TextView tvMessage,
                                            TextView tvNotice, TextView tvSet, TextView tvSetting, TextView tvXt) {
        // Passes component, root and local field count to ViewDataBinding before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.csImg = csImg;
        this.ivAutoRight = ivAutoRight;
        this.ivPlay = ivPlay;
        this.ivResident = ivResident;
        this.llLyl = llLyl;
        this.llMessage = llMessage;
        this.llSetting = llSetting;
        this.llSettingLinear = llSettingLinear;
        this.llXt = llXt;
        this.mIcon = mIcon;
        this.rlAuto = rlAuto;
        this.rlNotice = rlNotice;
        this.svInfo = svInfo;
        this.tvAuto = tvAuto;
        this.tvHint = tvHint;
        this.tvLyl = tvLyl;
        this.tvMessage = tvMessage;
        this.tvNotice = tvNotice;
        this.tvSet = tvSet;
        this.tvSetting = tvSetting;
        this.tvXt = tvXt;
    }

    @NonNull
    public static MineActivitySettingResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root, when not null and not attached to, only supplies
        // layout parameters for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivitySettingResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses both the resource and the binding class inflateInternal
        // constructs.
        return ViewDataBinding.<MineActivitySettingResidentBinding>inflateInternal(inflater, R.layout.mine_activity_setting_resident, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivitySettingResidentBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the detached-inflation overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivitySettingResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving attachment to the caller.
        return ViewDataBinding.<MineActivitySettingResidentBinding>inflateInternal(inflater, R.layout.mine_activity_setting_resident, null, false, component);
    }

    public static MineActivitySettingResidentBinding bind(@NonNull View view) {
        // The view passed in must be the root of an inflated mine_activity_setting_resident
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivitySettingResidentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup by this layout id produced a
        // MineActivitySettingResidentBinding.
        return (MineActivitySettingResidentBinding)bind(component, view, R.layout.mine_activity_setting_resident);
    }
}
