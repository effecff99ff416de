/*
 * Holds typed references to every id-bearing view of the shop head layout, and provides static
 * factories that inflate mine_user_shop_head_view2 or bind an already inflated view of it. Each
 * field is final and is set once in the protected constructor. The concrete subclass calls that
 * constructor with views cast from its slot array. The class exposes the views only through these
 * fields.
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
import com.valvator.commonlibrary.view.CommonFlowTagLayout;
import com.valvator.mine.R;

public abstract class MineUserShopHeadView2Binding extends ViewDataBinding {
  /**
   * Tag layout type from the common library; the subclass fills it from slot 44, the slot for
   * R.id.flow_layout.
   */
  @NonNull
  public final CommonFlowTagLayout flowLayout;

  @NonNull
  public final ImageView ivMoredown;

  /**
   * Circular image view from the common library, taken from slot 3.
   */
  @NonNull
  public final CommonCircleImageView ivUser;

  /**
   * The diamond, gold and integrity containers take slots 10, 13 and 17. In the slot table, each
   * is followed by its own text views, such as tv_diamond and tv_diamond_year at 11 and 12.
   */
  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llIntegrity;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSections;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * rlSupplly, rlBuy, rlDynamic and rlPower take slots 28, 32, 36 and 40. Each is followed in the
   * slot table by its label, a count view and a line view. The exception is rlPower, which has
   * only tv_power and vw_power_line.
   */
  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPower;

  @NonNull
  public final RelativeLayout rlSupplly;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondYear;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldYear;

  @NonNull
  public final TextView tvIntegrity;

  @NonNull
  public final TextView tvLaser;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSupplly;

  @NonNull
  public final TextView tvSuppllyNum;

  @NonNull
  public final TextView tvTrump;

  @NonNull
  public final TextView tvUnattention;

  /**
   * Takes slot 23 in the subclass.
   */
  @NonNull
  public final TextView tvVisitor;

  /**
   * The five line views and vwTop are typed only as View; vwTop takes slot 1, the first entry in
   * the slot table.
   */
  @NonNull
  public final View vwBuyLine;

  @NonNull
  public final View vwDynamicLine;

  @NonNull
  public final View vwLine;

  @NonNull
  public final View vwPowerLine;

  @NonNull
  public final View vwSuppllyLine;

  @NonNull
  public final View vwTop;

  /**
   * Parameters run alphabetically by field name and must match the cast order in the subclass. If
   * the two fall out of step, a type mismatch fails with ClassCastException during construction,
   * while two TextViews would simply be swapped without any error.
   */
  protected MineUserShopHeadView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonFlowTagLayout flowLayout, ImageView ivMoredown,
      CommonCircleImageView ivUser, LinearLayout llDiamond, LinearLayout llGold,
      LinearLayout llIntegrity, LinearLayout llMore, LinearLayout llSections, LinearLayout llSelect,
      LinearLayout llUserInfo, RelativeLayout rlBuy, RelativeLayout rlDynamic,
      RelativeLayout rlInfo, RelativeLayout rlPower, RelativeLayout rlSupplly, TextView tvAddress,
      TextView tvAttention, TextView tvBean, TextView tvBuy, TextView tvBuyNum,
      TextView tvCommunication, TextView tvCompany, TextView tvDiamond, TextView tvDiamondYear,
      TextView tvDynamic, TextView tvDynamicNum, TextView tvGold, TextView tvGoldYear,
      TextView tvIntegrity, TextView tvLaser, TextView tvManage, TextView tvName,
      TextView tvNickName, TextView tvOnline, TextView tvPower, TextView tvSecurity,
      TextView tvService, TextView tvShopName, TextView tvSupplly, TextView tvSuppllyNum,
      TextView tvTrump, TextView tvUnattention, TextView tvVisitor, View vwBuyLine,
      View vwDynamicLine, View vwLine, View vwPowerLine, View vwSuppllyLine, View vwTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivMoredown = ivMoredown;
    this.ivUser = ivUser;
    this.llDiamond = llDiamond;
    this.llGold = llGold;
    this.llIntegrity = llIntegrity;
    this.llMore = llMore;
    this.llSections = llSections;
    this.llSelect = llSelect;
    this.llUserInfo = llUserInfo;
    this.rlBuy = rlBuy;
    this.rlDynamic = rlDynamic;
    this.rlInfo = rlInfo;
    this.rlPower = rlPower;
    this.rlSupplly = rlSupplly;
    this.tvAddress = tvAddress;
    this.tvAttention = tvAttention;
    this.tvBean = tvBean;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvCommunication = tvCommunication;
    this.tvCompany = tvCompany;
    this.tvDiamond = tvDiamond;
    this.tvDiamondYear = tvDiamondYear;
    this.tvDynamic = tvDynamic;
    this.tvDynamicNum = tvDynamicNum;
    this.tvGold = tvGold;
    this.tvGoldYear = tvGoldYear;
    this.tvIntegrity = tvIntegrity;
    this.tvLaser = tvLaser;
    this.tvManage = tvManage;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvOnline = tvOnline;
    this.tvPower = tvPower;
    this.tvSecurity = tvSecurity;
    this.tvService = tvService;
    this.tvShopName = tvShopName;
    this.tvSupplly = tvSupplly;
    this.tvSuppllyNum = tvSuppllyNum;
    this.tvTrump = tvTrump;
    this.tvUnattention = tvUnattention;
    this.tvVisitor = tvVisitor;
    this.vwBuyLine = vwBuyLine;
    this.vwDynamicLine = vwDynamicLine;
    this.vwLine = vwLine;
    this.vwPowerLine = vwPowerLine;
    this.vwSuppllyLine = vwSuppllyLine;
    this.vwTop = vwTop;
  }

  @NonNull
  public static MineUserShopHeadView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which can be null, and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineUserShopHeadView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that inflateInternal builds the binding for this layout; with
    // attachToRoot true, the tree is also added to root.
    return ViewDataBinding.<MineUserShopHeadView2Binding>inflateInternal(inflater, R.layout.mine_user_shop_head_view2, root, attachToRoot, component);
  }

  @NonNull
  public static MineUserShopHeadView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup, routed to the detached two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineUserShopHeadView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the root's layout parameters are not resolved against
    // one.
    return ViewDataBinding.<MineUserShopHeadView2Binding>inflateInternal(inflater, R.layout.mine_user_shop_head_view2, null, false, component);
  }

  public static MineUserShopHeadView2Binding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineUserShopHeadView2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of mine_user_shop_head_view2.
    return (MineUserShopHeadView2Binding)bind(component, view, R.layout.mine_user_shop_head_view2);
  }
}
