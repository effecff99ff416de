/*
 * Exposes each view of the mine_user_shop_head_view layout that the binding tracks as a final
 * field, and offers static factories that inflate that layout or attach to one already inflated.
 * The abstract constructor receives every view already located and typed, so a subclass must find
 * the views and pass them in the exact parameter order. All inflate and bind factories go through
 * ViewDataBinding with the same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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
import com.valvator.commonlibrary.view.CommonFlowTagLimitLayout;
import com.valvator.commonlibrary.view.WaterfallFLowLayout;
import com.valvator.mine.R;

/**
 * Holds only view references and the factories; it declares no binding variables or expressions.
 * Instances come from the factories or a subclass, since the class is abstract and its constructor
 * protected.
 */
public abstract class MineUserShopHeadViewBinding extends ViewDataBinding {

  /**
   * Each view field is final, assigned once in the constructor and marked non-null, so code
   * holding a binding can reach the widget without a findViewById call or a null check. The
   * field's declared type is the type its view is cast to, so a layout element of another class
   * fails that cast when the binding is built.
   */
  @NonNull
  public final CommonFlowTagLimitLayout flowLayout;

  @NonNull
  public final CommonFlowTagLimitLayout flowLayoutClear;

  @NonNull
  public final ImageView ivChujian;

  @NonNull
  public final ImageView ivGloryHead;

  @NonNull
  public final ImageView ivJuliRight;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreClear;

  @NonNull
  public final ImageView ivMoredown;

  @NonNull
  public final ImageView ivMoredownClear;

  @NonNull
  public final ImageView ivSearchSupply;

  @NonNull
  public final ImageView ivShopShidi;

  @NonNull
  public final ImageView ivSuo;

  /**
   * Typed as CommonCircleImageView rather than plain ImageView, so callers can use that class's
   * own methods without a cast.
   */
  @NonNull
  public final CommonCircleImageView ivUser;

  @NonNull
  public final ImageView ivZhuye;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llBean;

  @NonNull
  public final LinearLayout llCommunication;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llIntegrity;

  @NonNull
  public final LinearLayout llIntegrity1;

  @NonNull
  public final LinearLayout llMark1;

  @NonNull
  public final LinearLayout llSections;

  @NonNull
  public final LinearLayout llSectionsClear;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlClearing;

  @NonNull
  public final RelativeLayout rlDynamic;

  /**
   * Unlike the other fields, this one is the layout's root view, which the implementing class
   * takes from slot 0 of its binding array rather than from an id entry.
   */
  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Declared as a LinearLayout, although the other rl-prefixed fields are RelativeLayouts; the
   * declared type, not the prefix, decides which cast applies.
   */
  @NonNull
  public final LinearLayout rlLaser;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final RelativeLayout rlPower;

  @NonNull
  public final RelativeLayout rlShidi;

  @NonNull
  public final RelativeLayout rlSupplly;

  @NonNull
  public final RelativeLayout rlTou;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvBiaohao;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCaiji;

  @NonNull
  public final TextView tvChengTime;

  @NonNull
  public final TextView tvClearing;

  @NonNull
  public final TextView tvClearingNum;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvFoundDay;

  @NonNull
  public final TextView tvGlory;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvIntegrity;

  @NonNull
  public final TextView tvIntegrity1;

  @NonNull
  public final TextView tvJianli;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLapiao;

  @NonNull
  public final TextView tvLaser;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMiaov;

  @NonNull
  public final TextView tvMushu;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPiaoshu;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRenqi;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSuo;

  @NonNull
  public final TextView tvSupplly;

  @NonNull
  public final TextView tvSuppllyNum;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvToupiao;

  @NonNull
  public final TextView tvTrump;

  @NonNull
  public final TextView tvTuandui;

  @NonNull
  public final TextView tvUnattention;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhongzi;

  @NonNull
  public final TextView tvZizhi;

  @NonNull
  public final View vwBuyLine;

  @NonNull
  public final View vwClearingLine;

  @NonNull
  public final View vwDynamicLine;

  /**
   * Typed as WaterfallFLowLayout, while the other vw-prefixed fields are plain View or
   * RelativeLayout.
   */
  @NonNull
  public final WaterfallFLowLayout vwFlowLayout;

  @NonNull
  public final View vwPowerLine;

  @NonNull
  public final View vwSuo;

  @NonNull
  public final View vwSuppllyLine;

  @NonNull
  public final View vwTop;

  @NonNull
  public final View vwUserLine;

  @NonNull
  public final RelativeLayout vwUserTop;

  /**
   * Takes the component, the root view and the count of observed local fields for the superclass,
   * then one argument per field in the same order as the declarations. A subclass that swaps two
   * arguments of the same type, such as two TextViews, still compiles but wires each field to the
   * wrong view.
   */
  protected MineUserShopHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonFlowTagLimitLayout flowLayout, CommonFlowTagLimitLayout flowLayoutClear,
      ImageView ivChujian, ImageView ivGloryHead, ImageView ivJuliRight, ImageView ivMore,
      ImageView ivMoreClear, ImageView ivMoredown, ImageView ivMoredownClear,
      ImageView ivSearchSupply, ImageView ivShopShidi, ImageView ivSuo,
      CommonCircleImageView ivUser, ImageView ivZhuye, RelativeLayout llAddress,
      LinearLayout llBean, LinearLayout llCommunication, LinearLayout llCompany,
      LinearLayout llIntegrity, LinearLayout llIntegrity1, LinearLayout llMark1,
      LinearLayout llSections, LinearLayout llSectionsClear, RelativeLayout llSelect,
      LinearLayout llUser, RelativeLayout llUserInfo, LinearLayout llVisitor, RelativeLayout rlBuy,
      RelativeLayout rlClearing, RelativeLayout rlDynamic, RelativeLayout rlInfo,
      LinearLayout rlLaser, RelativeLayout rlMark, RelativeLayout rlPower, RelativeLayout rlShidi,
      RelativeLayout rlSupplly, RelativeLayout rlTou, RelativeLayout rlUser, TextView tvAddress,
      TextView tvAttention, TextView tvBean, TextView tvBiaohao, TextView tvBuy, TextView tvBuyNum,
      TextView tvCaiji, TextView tvChengTime, TextView tvClearing, TextView tvClearingNum,
      TextView tvCommunication, TextView tvCompany, TextView tvDiamond, TextView tvDynamic,
      TextView tvDynamicNum, TextView tvFoundDay, TextView tvGlory, TextView tvGold,
      TextView tvIntegrity, TextView tvIntegrity1, TextView tvJianli, TextView tvJuli,
      TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLapiao,
      TextView tvLaser, TextView tvLicense, TextView tvManage, TextView tvMiaov, TextView tvMushu,
      TextView tvNickName, TextView tvNoName, TextView tvOnline, TextView tvPiaoshu,
      TextView tvPower, TextView tvRank, TextView tvRenqi, TextView tvScale, TextView tvSecurity,
      TextView tvService, TextView tvShopName, TextView tvSuo, TextView tvSupplly,
      TextView tvSuppllyNum, TextView tvTeam, TextView tvToupiao, TextView tvTrump,
      TextView tvTuandui, TextView tvUnattention, TextView tvVisitor, TextView tvXieyi,
      TextView tvZhongzi, TextView tvZizhi, View vwBuyLine, View vwClearingLine,
      View vwDynamicLine, WaterfallFLowLayout vwFlowLayout, View vwPowerLine, View vwSuo,
      View vwSuppllyLine, View vwTop, View vwUserLine, RelativeLayout vwUserTop) {
    // The implementing class passes 0 for the local field count, which matches its onFieldChange
    // that never reports a change.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no checks; the non-null guarantee depends on the caller passing views
    // that exist in the layout.
    this.flowLayout = flowLayout;
    this.flowLayoutClear = flowLayoutClear;
    this.ivChujian = ivChujian;
    this.ivGloryHead = ivGloryHead;
    this.ivJuliRight = ivJuliRight;
    this.ivMore = ivMore;
    this.ivMoreClear = ivMoreClear;
    this.ivMoredown = ivMoredown;
    this.ivMoredownClear = ivMoredownClear;
    this.ivSearchSupply = ivSearchSupply;
    this.ivShopShidi = ivShopShidi;
    this.ivSuo = ivSuo;
    this.ivUser = ivUser;
    this.ivZhuye = ivZhuye;
    this.llAddress = llAddress;
    this.llBean = llBean;
    this.llCommunication = llCommunication;
    this.llCompany = llCompany;
    this.llIntegrity = llIntegrity;
    this.llIntegrity1 = llIntegrity1;
    this.llMark1 = llMark1;
    this.llSections = llSections;
    this.llSectionsClear = llSectionsClear;
    this.llSelect = llSelect;
    this.llUser = llUser;
    this.llUserInfo = llUserInfo;
    this.llVisitor = llVisitor;
    this.rlBuy = rlBuy;
    this.rlClearing = rlClearing;
    this.rlDynamic = rlDynamic;
    this.rlInfo = rlInfo;
    this.rlLaser = rlLaser;
    this.rlMark = rlMark;
    this.rlPower = rlPower;
    this.rlShidi = rlShidi;
    this.rlSupplly = rlSupplly;
    this.rlTou = rlTou;
    this.rlUser = rlUser;
    this.tvAddress = tvAddress;
    this.tvAttention = tvAttention;
    this.tvBean = tvBean;
    this.tvBiaohao = tvBiaohao;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvCaiji = tvCaiji;
    this.tvChengTime = tvChengTime;
    this.tvClearing = tvClearing;
    this.tvClearingNum = tvClearingNum;
    this.tvCommunication = tvCommunication;
    this.tvCompany = tvCompany;
    this.tvDiamond = tvDiamond;
    this.tvDynamic = tvDynamic;
    this.tvDynamicNum = tvDynamicNum;
    this.tvFoundDay = tvFoundDay;
    this.tvGlory = tvGlory;
    this.tvGold = tvGold;
    this.tvIntegrity = tvIntegrity;
    this.tvIntegrity1 = tvIntegrity1;
    this.tvJianli = tvJianli;
    this.tvJuli = tvJuli;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLapiao = tvLapiao;
    this.tvLaser = tvLaser;
    this.tvLicense = tvLicense;
    this.tvManage = tvManage;
    this.tvMiaov = tvMiaov;
    this.tvMushu = tvMushu;
    this.tvNickName = tvNickName;
    this.tvNoName = tvNoName;
    this.tvOnline = tvOnline;
    this.tvPiaoshu = tvPiaoshu;
    this.tvPower = tvPower;
    this.tvRank = tvRank;
    this.tvRenqi = tvRenqi;
    this.tvScale = tvScale;
    this.tvSecurity = tvSecurity;
    this.tvService = tvService;
    this.tvShopName = tvShopName;
    this.tvSuo = tvSuo;
    this.tvSupplly = tvSupplly;
    this.tvSuppllyNum = tvSuppllyNum;
    this.tvTeam = tvTeam;
    this.tvToupiao = tvToupiao;
    this.tvTrump = tvTrump;
    this.tvTuandui = tvTuandui;
    this.tvUnattention = tvUnattention;
    this.tvVisitor = tvVisitor;
    this.tvXieyi = tvXieyi;
    this.tvZhongzi = tvZhongzi;
    this.tvZizhi = tvZizhi;
    this.vwBuyLine = vwBuyLine;
    this.vwClearingLine = vwClearingLine;
    this.vwDynamicLine = vwDynamicLine;
    this.vwFlowLayout = vwFlowLayout;
    this.vwPowerLine = vwPowerLine;
    this.vwSuo = vwSuo;
    this.vwSuppllyLine = vwSuppllyLine;
    this.vwTop = vwTop;
    this.vwUserLine = vwUserLine;
    this.vwUserTop = vwUserTop;
  }

  /**
   * Inflates a fresh copy of the layout under the given parent. When attachToRoot is false, the
   * parent only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static MineUserShopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless one was set, so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. inflateInternal inflates
   * R.layout.mine_user_shop_head_view and returns the binding the library creates for that layout
   * id, typed as this class.
   */
  @NonNull
  @Deprecated
  public static MineUserShopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineUserShopHeadViewBinding>inflateInternal(inflater, R.layout.mine_user_shop_head_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static MineUserShopHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload below, adding the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineUserShopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false here is what leaves the inflated root detached.
    return ViewDataBinding.<MineUserShopHeadViewBinding>inflateInternal(inflater, R.layout.mine_user_shop_head_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from mine_user_shop_head_view. The view must be that layout's
   * root, because the lookup is keyed by this layout id.
   */
  public static MineUserShopHeadViewBinding bind(@NonNull View view) {
    // Uses the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineUserShopHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the library's bind returns for this layout id; the cast holds
    // as long as the library maps that layout to a subclass of this type.
    return (MineUserShopHeadViewBinding)bind(component, view, R.layout.mine_user_shop_head_view);
  }
}
