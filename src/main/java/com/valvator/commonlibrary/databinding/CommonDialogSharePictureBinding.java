/*
 * Exposes the views of the common_dialog_share_picture layout as typed, final fields, and offers
 * static factories that either inflate that layout or wrap a copy that is already inflated. Each
 * factory ends in a ViewDataBinding helper keyed by R.layout.common_dialog_share_picture, which
 * builds the concrete subclass and passes every looked-up view into the protected constructor. The
 * overloads without a component argument forward to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent(), so both routes give the same kind of object. No binding
 * variables are declared, so the class only holds view references.
 */
package com.valvator.commonlibrary.databinding;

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

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonCircleImageView;

/**
 * Abstract: instances come from the inflate and bind factories below, which return the subclass
 * that finds each view in the inflated tree.
 */
public abstract class CommonDialogSharePictureBinding extends ViewDataBinding {

    /**
     * Filled from the view whose id is R.id.iv_glory_head; each field name here is the camel-case
     * form of its layout id.
     */
    @NonNull
    public final ImageView ivGloryHead;

    @NonNull
    public final CommonCircleImageView ivUserHead;

    @NonNull
    public final LinearLayout llBean;

    @NonNull
    public final LinearLayout llCommunication;

    @NonNull
    public final LinearLayout llDiamond;

    @NonNull
    public final LinearLayout llGold;

    /**
     * Named from the layout id ll_haoyou as it stands; like the other ll fields it is a
     * LinearLayout container.
     */
    @NonNull
    public final LinearLayout llHaoyou;

    @NonNull
    public final LinearLayout llImg;

    @NonNull
    public final LinearLayout llIntegrity;

    @NonNull
    public final LinearLayout llIntegrity1;

    @NonNull
    public final LinearLayout llPengyou;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llShopHead;

    @NonNull
    public final LinearLayout llUser;

    /**
     * A RelativeLayout despite sharing the ll prefix with the LinearLayout fields; the subclass
     * casts its view to RelativeLayout, so the layout must keep that view type.
     */
    @NonNull
    public final RelativeLayout llUserInfo;

    @NonNull
    public final LinearLayout llUserTwo;

    @NonNull
    public final LinearLayout llUserVip;

    @NonNull
    public final LinearLayout llVisitor;

    /**
     * Also a RelativeLayout; it shares the user-head group of ids with ivUserHead and ivGloryHead.
     */
    @NonNull
    public final RelativeLayout rlUserHead;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvBean;

    @NonNull
    public final TextView tvCaiji;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvCommunication;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvDiamondYear;

    @NonNull
    public final TextView tvGlory;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvGoldYear;

    @NonNull
    public final TextView tvIntegrity;

    @NonNull
    public final TextView tvIntegrity1;

    @NonNull
    public final TextView tvManage;

    @NonNull
    public final TextView tvMiaov;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvNoName;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvSecurity;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvShopNameUser;

    @NonNull
    public final TextView tvTrump;

    @NonNull
    public final TextView tvUnattention;

    @NonNull
    public final TextView tvVisitor;

    @NonNull
    public final TextView tvXieyi;

    /**
     * Typed as plain View, so only View methods are available; vwUserLine below is the same.
     */
    @NonNull
    public final View vwLine;

    @NonNull
    public final View vwUserLine;

    /**
     * Parameters follow the field declaration order, which is alphabetical by field name. Many
     * neighbours share a type, so passing two of them in swapped positions compiles and silently
     * binds the wrong view.
     */
    protected CommonDialogSharePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGloryHead, CommonCircleImageView ivUserHead, LinearLayout llBean,
        LinearLayout llCommunication, LinearLayout llDiamond, LinearLayout llGold,
        LinearLayout llHaoyou, LinearLayout llImg, LinearLayout llIntegrity,
        LinearLayout llIntegrity1, LinearLayout llPengyou, LinearLayout llSave,
        LinearLayout llShopHead, LinearLayout llUser, RelativeLayout llUserInfo,
        LinearLayout llUserTwo, LinearLayout llUserVip, LinearLayout llVisitor,
        RelativeLayout rlUserHead, TextView tvAttention, TextView tvBean, TextView tvCaiji,
        TextView tvClose, TextView tvCommunication, TextView tvCompany, TextView tvDiamond,
        TextView tvDiamondYear, TextView tvGlory, TextView tvGold, TextView tvGoldYear,
        TextView tvIntegrity, TextView tvIntegrity1, TextView tvManage, TextView tvMiaov,
        TextView tvNickName, TextView tvNoName, TextView tvOnline, TextView tvSecurity,
        TextView tvService, TextView tvShopNameUser, TextView tvTrump, TextView tvUnattention,
        TextView tvVisitor, TextView tvXieyi, View vwLine, View vwUserLine) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track for change
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGloryHead = ivGloryHead;
        this.ivUserHead = ivUserHead;
        this.llBean = llBean;
        this.llCommunication = llCommunication;
        this.llDiamond = llDiamond;
        this.llGold = llGold;
        this.llHaoyou = llHaoyou;
        this.llImg = llImg;
        this.llIntegrity = llIntegrity;
        this.llIntegrity1 = llIntegrity1;
        this.llPengyou = llPengyou;
        this.llSave = llSave;
        this.llShopHead = llShopHead;
        this.llUser = llUser;
        this.llUserInfo = llUserInfo;
        this.llUserTwo = llUserTwo;
        this.llUserVip = llUserVip;
        this.llVisitor = llVisitor;
        this.rlUserHead = rlUserHead;
        this.tvAttention = tvAttention;
        this.tvBean = tvBean;
        this.tvCaiji = tvCaiji;
        this.tvClose = tvClose;
        this.tvCommunication = tvCommunication;
        this.tvCompany = tvCompany;
        this.tvDiamond = tvDiamond;
        this.tvDiamondYear = tvDiamondYear;
        this.tvGlory = tvGlory;
        this.tvGold = tvGold;
        this.tvGoldYear = tvGoldYear;
        this.tvIntegrity = tvIntegrity;
        this.tvIntegrity1 = tvIntegrity1;
        this.tvManage = tvManage;
        this.tvMiaov = tvMiaov;
        this.tvNickName = tvNickName;
        this.tvNoName = tvNoName;
        this.tvOnline = tvOnline;
        this.tvSecurity = tvSecurity;
        this.tvService = tvService;
        this.tvShopNameUser = tvShopNameUser;
        this.tvTrump = tvTrump;
        this.tvUnattention = tvUnattention;
        this.tvVisitor = tvVisitor;
        this.tvXieyi = tvXieyi;
        this.vwLine = vwLine;
        this.vwUserLine = vwUserLine;
    }

    /**
     * Inflates a new copy of the layout; when root is non-null and attachToRoot is false, root
     * only supplies layout parameters, following LayoutInflater's rules.
     */
    @NonNull
    public static CommonDialogSharePictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is handed to the binding as its DataBindingComponent; null means none is used.
     */
    @NonNull
    @Deprecated
    public static CommonDialogSharePictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding for
        // this layout id; the type argument only fixes the static return type.
        return ViewDataBinding.<CommonDialogSharePictureBinding>inflateInternal(inflater, R.layout.common_dialog_share_picture, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a window or container.
     */
    @NonNull
    public static CommonDialogSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonDialogSharePictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CommonDialogSharePictureBinding>inflateInternal(inflater, R.layout.common_dialog_share_picture, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating; the view must be the root of a
     * common_dialog_share_picture layout.
     */
    public static CommonDialogSharePictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDialogSharePictureBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind looks up the binding for this layout id; the cast holds because that id
        // belongs to this class.
        return (CommonDialogSharePictureBinding)bind(component, view, R.layout.common_dialog_share_picture);
    }
}
