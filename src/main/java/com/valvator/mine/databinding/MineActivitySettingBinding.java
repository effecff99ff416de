/*
 * Exposes the 29 views of the mine_activity_setting layout as public final fields and provides the
 * static inflate and bind factories for that layout. Each factory delegates to a ViewDataBinding
 * helper keyed on R.layout.mine_activity_setting, which builds the concrete subclass. That
 * subclass locates every view and passes it to the protected constructor, which only assigns
 * fields. Because nothing here reads or writes view state, any text, images or click handling for
 * these views are set by whatever code holds the binding.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.mine.R;

public abstract class MineActivitySettingBinding extends ViewDataBinding {

    /**
     * Declared as a TextView, not a Button, so code using it gets only TextView and View methods.
     */
    @NonNull
    public final TextView btnLogout;

    @NonNull
    public final TextView btnSwitch;

    /**
     * Typed as CommonCircleImageView from the common library rather than a platform ImageView, so
     * the cast in the subclass fails if the layout's view at cv_head is of another class.
     */
    @NonNull
    public final CommonCircleImageView cvHead;

    @NonNull
    public final ImageView ivNoticeRight;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final LinearLayout llAddress;

    /**
     * Receives slot 0 from the subclass, the root of the inflated layout, so it is the same view
     * that getRoot() returns.
     */
    @NonNull
    public final LinearLayout llMine;

    /**
     * A LinearLayout at slot 1, directly after the root in the subclass's id table.
     */
    @NonNull
    public final LinearLayout llSettingLinear;

    /**
     * The six RelativeLayout fields from here to rlShop are each filled from its own slot in the
     * subclass's array.
     */
    @NonNull
    public final RelativeLayout rlDownload;

    @NonNull
    public final RelativeLayout rlGeneral;

    @NonNull
    public final RelativeLayout rlIdentity;

    @NonNull
    public final RelativeLayout rlNotice;

    @NonNull
    public final RelativeLayout rlRule;

    @NonNull
    public final RelativeLayout rlShop;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvGeneral;

    @NonNull
    public final TextView tvIdentity;

    /**
     * Paired by name with tvIdentity; both are separate TextViews, each with its own slot.
     */
    @NonNull
    public final TextView tvIdentityValue;

    @NonNull
    public final TextView tvMine;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvNoticeValue;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvThirdShare;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYong;

    /**
     * The 29 view parameters follow the alphabetical field order, not the slot order of the
     * subclass's id table; the subclass's call must list its casts in this same order, or views
     * end up in the wrong fields or a cast fails.
     */
    protected MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView btnLogout, TextView btnSwitch, CommonCircleImageView cvHead, ImageView ivNoticeRight,
                                    ImageView ivRight, LinearLayout llAccount, LinearLayout llAddress, LinearLayout llMine,
                                    LinearLayout llSettingLinear, RelativeLayout rlDownload, RelativeLayout rlGeneral,
                                    RelativeLayout rlIdentity, RelativeLayout rlNotice, RelativeLayout rlRule, RelativeLayout rlShop,
                                    TextView tvAddress, TextView tvCall, TextView tvCollect, TextView tvDownload, TextView tvGeneral,
                                    TextView tvIdentity, TextView tvIdentityValue, TextView tvMine, TextView tvNotice, TextView tvNoticeValue,
                                    TextView tvPrivacy, TextView tvThirdShare, TextView tvTitle, TextView tvYong) {
        // Passes the binding component, root and local field count to ViewDataBinding before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.btnSwitch = btnSwitch;
        this.cvHead = cvHead;
        this.ivNoticeRight = ivNoticeRight;
        this.ivRight = ivRight;
        this.llAccount = llAccount;
        this.llAddress = llAddress;
        this.llMine = llMine;
        this.llSettingLinear = llSettingLinear;
        this.rlDownload = rlDownload;
        this.rlGeneral = rlGeneral;
        this.rlIdentity = rlIdentity;
        this.rlNotice = rlNotice;
        this.rlRule = rlRule;
        this.rlShop = rlShop;
        this.tvAddress = tvAddress;
        this.tvCall = tvCall;
        this.tvCollect = tvCollect;
        this.tvDownload = tvDownload;
        this.tvGeneral = tvGeneral;
        this.tvIdentity = tvIdentity;
        this.tvIdentityValue = tvIdentityValue;
        this.tvMine = tvMine;
        this.tvNotice = tvNotice;
        this.tvNoticeValue = tvNoticeValue;
        this.tvPrivacy = tvPrivacy;
        this.tvThirdShare = tvThirdShare;
        this.tvTitle = tvTitle;
        this.tvYong = tvYong;
    }

    @NonNull
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component; with a non-null root and attachToRoot
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the resource to inflate and the binding class that
        // inflateInternal constructs.
        return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the detached-inflation overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
    }

    public static MineActivitySettingBinding bind(@NonNull View view) {
        // Uses the default component; the view must already be the root of a mine_activity_setting
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup by R.layout.mine_activity_setting producing this binding
        // type.
        return (MineActivitySettingBinding)bind(component, view, R.layout.mine_activity_setting);
    }
}
