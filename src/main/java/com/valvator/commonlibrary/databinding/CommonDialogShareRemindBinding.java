/*
 * Exposes the views of the common_dialog_share_remind layout as typed, final fields, and provides
 * static factories that inflate that layout or wrap a copy that is already inflated. Every factory
 * ends in a ViewDataBinding helper keyed by R.layout.common_dialog_share_remind, which creates the
 * concrete subclass that finds each view and passes it to the protected constructor. The overloads
 * without a component forward to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent(). Many field names match those of the share-picture
 * binding, such as llUserInfo and tvShopNameUser, but the two classes share no base beyond
 * ViewDataBinding, so code handling both must reach each view through its own binding.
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
import com.valvator.commonlibrary.view.CommonSupplyImageView;

/**
 * Abstract: callers obtain instances from the inflate and bind factories, whose returned subclass
 * supplies the views.
 */
public abstract class CommonDialogShareRemindBinding extends ViewDataBinding {

    /**
     * The cvImg, rlImg and tvTitle fields each come in four, numbered 1 to 4 and typed alike
     * within each group, so mixing up two of the same group compiles without error.
     */
    @NonNull
    public final CommonSupplyImageView cvImg1;

    @NonNull
    public final CommonSupplyImageView cvImg2;

    @NonNull
    public final CommonSupplyImageView cvImg3;

    @NonNull
    public final CommonSupplyImageView cvImg4;

    @NonNull
    public final ImageView ivAddress;

    /**
     * ivClose is an ImageView here, while the share-picture binding exposes tvClose as a TextView,
     * so click handling written for one does not carry over by type.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGloryHead;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivShareHaoyou;

    @NonNull
    public final ImageView ivSharePengyou;

    /**
     * Same type as ivUserHead below; they are separate views, so pick them by field name rather
     * than by type.
     */
    @NonNull
    public final CommonCircleImageView ivUser;

    @NonNull
    public final CommonCircleImageView ivUserHead;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llBean;

    @NonNull
    public final LinearLayout llCommunication;

    @NonNull
    public final LinearLayout llDiamond;

    @NonNull
    public final LinearLayout llGold;

    @NonNull
    public final LinearLayout llIntegrity;

    @NonNull
    public final LinearLayout llIntegrity1;

    /**
     * A LinearLayout container named from the layout id ll_share_pic.
     */
    @NonNull
    public final LinearLayout llSharePic;

    @NonNull
    public final LinearLayout llShopHead;

    @NonNull
    public final LinearLayout llUser;

    /**
     * A RelativeLayout despite the ll prefix, unlike the LinearLayout fields around it.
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
     * The rlImg fields are RelativeLayouts, typed differently from the CommonSupplyImageView cvImg
     * fields that share their numbers.
     */
    @NonNull
    public final RelativeLayout rlImg1;

    @NonNull
    public final RelativeLayout rlImg2;

    @NonNull
    public final RelativeLayout rlImg3;

    @NonNull
    public final RelativeLayout rlImg4;

    /**
     * rlUser and rlUserHead are distinct RelativeLayouts; only their ids tell them apart.
     */
    @NonNull
    public final RelativeLayout rlUser;

    @NonNull
    public final RelativeLayout rlUserHead;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvBean;

    @NonNull
    public final TextView tvCaiji;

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
    public final TextView tvName;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvNoName;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final TextView tvSecurity;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvShopNameUser;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvTrump;

    @NonNull
    public final TextView tvUnattention;

    @NonNull
    public final TextView tvVisitor;

    @NonNull
    public final TextView tvXieyi;

    /**
     * Typed as plain View, so only View methods apply to it.
     */
    @NonNull
    public final View vwUserLine;

    /**
     * Parameters follow the field declaration order, which is alphabetical by field name. Long
     * runs of the same type, such as the many TextView parameters, mean a positional mistake
     * compiles and binds the wrong view.
     */
    protected CommonDialogShareRemindBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonSupplyImageView cvImg1, CommonSupplyImageView cvImg2,
        CommonSupplyImageView cvImg3, CommonSupplyImageView cvImg4, ImageView ivAddress,
        ImageView ivClose, ImageView ivGloryHead, ImageView ivImg, ImageView ivShareHaoyou,
        ImageView ivSharePengyou, CommonCircleImageView ivUser, CommonCircleImageView ivUserHead,
        ImageView ivVip, LinearLayout llBean, LinearLayout llCommunication, LinearLayout llDiamond,
        LinearLayout llGold, LinearLayout llIntegrity, LinearLayout llIntegrity1,
        LinearLayout llSharePic, LinearLayout llShopHead, LinearLayout llUser,
        RelativeLayout llUserInfo, LinearLayout llUserTwo, LinearLayout llUserVip,
        LinearLayout llVisitor, RelativeLayout rlImg1, RelativeLayout rlImg2,
        RelativeLayout rlImg3, RelativeLayout rlImg4, RelativeLayout rlUser,
        RelativeLayout rlUserHead, TextView tvAddress, TextView tvAttention, TextView tvBean,
        TextView tvCaiji, TextView tvCommunication, TextView tvCompany, TextView tvDiamond,
        TextView tvDiamondYear, TextView tvGlory, TextView tvGold, TextView tvGoldYear,
        TextView tvIntegrity, TextView tvIntegrity1, TextView tvManage, TextView tvMiaov,
        TextView tvName, TextView tvNickName, TextView tvNoName, TextView tvOnline,
        TextView tvProduct, TextView tvSecurity, TextView tvService, TextView tvShopNameUser,
        TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4,
        TextView tvTrump, TextView tvUnattention, TextView tvVisitor, TextView tvXieyi,
        View vwUserLine) {
        // _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments only store the references; the views are not checked or changed here.
        this.cvImg1 = cvImg1;
        this.cvImg2 = cvImg2;
        this.cvImg3 = cvImg3;
        this.cvImg4 = cvImg4;
        this.ivAddress = ivAddress;
        this.ivClose = ivClose;
        this.ivGloryHead = ivGloryHead;
        this.ivImg = ivImg;
        this.ivShareHaoyou = ivShareHaoyou;
        this.ivSharePengyou = ivSharePengyou;
        this.ivUser = ivUser;
        this.ivUserHead = ivUserHead;
        this.ivVip = ivVip;
        this.llBean = llBean;
        this.llCommunication = llCommunication;
        this.llDiamond = llDiamond;
        this.llGold = llGold;
        this.llIntegrity = llIntegrity;
        this.llIntegrity1 = llIntegrity1;
        this.llSharePic = llSharePic;
        this.llShopHead = llShopHead;
        this.llUser = llUser;
        this.llUserInfo = llUserInfo;
        this.llUserTwo = llUserTwo;
        this.llUserVip = llUserVip;
        this.llVisitor = llVisitor;
        this.rlImg1 = rlImg1;
        this.rlImg2 = rlImg2;
        this.rlImg3 = rlImg3;
        this.rlImg4 = rlImg4;
        this.rlUser = rlUser;
        this.rlUserHead = rlUserHead;
        this.tvAddress = tvAddress;
        this.tvAttention = tvAttention;
        this.tvBean = tvBean;
        this.tvCaiji = tvCaiji;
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
        this.tvName = tvName;
        this.tvNickName = tvNickName;
        this.tvNoName = tvNoName;
        this.tvOnline = tvOnline;
        this.tvProduct = tvProduct;
        this.tvSecurity = tvSecurity;
        this.tvService = tvService;
        this.tvShopNameUser = tvShopNameUser;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTrump = tvTrump;
        this.tvUnattention = tvUnattention;
        this.tvVisitor = tvVisitor;
        this.tvXieyi = tvXieyi;
        this.vwUserLine = vwUserLine;
    }

    /**
     * When root is non-null and attachToRoot is false, root only supplies layout parameters, as
     * LayoutInflater defines.
     */
    @NonNull
    public static CommonDialogShareRemindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the process-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent has been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component becomes the binding's DataBindingComponent; null means none is used.
     */
    @NonNull
    @Deprecated
    public static CommonDialogShareRemindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through DataBindingUtil, so the object returned is the concrete binding
        // registered for this layout id.
        return ViewDataBinding.<CommonDialogShareRemindBinding>inflateInternal(inflater, R.layout.common_dialog_share_remind, root, attachToRoot, component);
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static CommonDialogShareRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonDialogShareRemindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the layout's root gets no parent layout
        // parameters, and the caller must add it to a view hierarchy.
        return ViewDataBinding.<CommonDialogShareRemindBinding>inflateInternal(inflater, R.layout.common_dialog_share_remind, null, false, component);
    }

    /**
     * Wraps an existing view rather than inflating; the view must be the root of a
     * common_dialog_share_remind layout.
     */
    public static CommonDialogShareRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDialogShareRemindBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind resolves the binding for this layout id; the cast holds because that id
        // belongs to this class.
        return (CommonDialogShareRemindBinding)bind(component, view, R.layout.common_dialog_share_remind);
    }
}
