/*
 * Exposes the views of layout mine_activity_miao_shop as public final fields and supplies the
 * static inflate and bind factories for that layout. The overloads without a component add
 * DataBindingUtil's default component and delegate to the ones that pass the layout id to
 * ViewDataBinding. MineActivityMiaoShopBindingImpl assigns all 45 fields once through the
 * protected constructor, including rlInfo, which it takes from the layout root. No variables are
 * declared, so the binding holds nothing beyond these view references.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Field types are the view classes the layout declares. Callers use them without casts, so a type
 * change in the layout must be matched here and in the subclass's casts.
 */
public abstract class MineActivityMiaoShopBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfRefreshlayout;

  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final ImageView ivSearchSupply;

  @NonNull
  public final CommonCircleImageView ivUser;

  @NonNull
  public final ImageView ivWeixin;

  /**
   * A CardView despite the ll prefix, so LinearLayout methods are not available on it.
   */
  @NonNull
  public final CardView llEdit;

  @NonNull
  public final LinearLayout llFengx;

  @NonNull
  public final LinearLayout llHeaderParent;

  @NonNull
  public final LinearLayout llLyl;

  /**
   * Also a CardView rather than a LinearLayout.
   */
  @NonNull
  public final CardView llLylPhone;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * A RelativeLayout, not a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final ListView lvInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlClearing;

  @NonNull
  public final RelativeLayout rlDynamic;

  /**
   * Refers to the layout root, which the subclass takes from bindings slot 0, so it is the same
   * view this binding was created on.
   */
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPower;

  @NonNull
  public final RelativeLayout rlSupplly;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvClearing;

  @NonNull
  public final TextView tvClearingNum;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSupplly;

  @NonNull
  public final TextView tvSuppllyNum;

  @NonNull
  public final TextView tvUnattention;

  /**
   * A TextureView despite the tv prefix, so TextView text methods are not available on it.
   */
  @NonNull
  public final TextureView tvVideo;

  /**
   * The vw fields are typed as plain View, so only generic View calls such as visibility or
   * background work on them without a cast.
   */
  @NonNull
  public final View vwBg;

  @NonNull
  public final View vwBuyLine;

  @NonNull
  public final View vwClearingLine;

  @NonNull
  public final View vwDynamicLine;

  @NonNull
  public final View vwPowerLine;

  @NonNull
  public final View vwSuppllyLine;

  @NonNull
  public final View vwTopBg;

  /**
   * Receives the 45 views in the parameter order listed here and stores each in the field of the
   * same name. The subclass must keep this order when it casts its bindings array, because
   * neighbouring parameters share types and a swap would still compile.
   */
  protected MineActivityMiaoShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfRefreshlayout, CommonEmptyView ellNoData, ImageView ivBackTop,
      ImageView ivFanhui, ImageView ivJiantou, ImageView ivSearchSupply,
      CommonCircleImageView ivUser, ImageView ivWeixin, CardView llEdit, LinearLayout llFengx,
      LinearLayout llHeaderParent, LinearLayout llLyl, CardView llLylPhone, LinearLayout llPhone,
      RelativeLayout llSelect, ListView lvInfo, SmartRefreshLayout refreshLayout,
      RelativeLayout rlBuy, RelativeLayout rlClearing, RelativeLayout rlDynamic,
      RelativeLayout rlInfo, RelativeLayout rlPower, RelativeLayout rlSupplly, RelativeLayout rlTop,
      RelativeLayout rlVideo, TextView tvAttention, TextView tvBuy, TextView tvBuyNum,
      TextView tvClearing, TextView tvClearingNum, TextView tvDynamic, TextView tvDynamicNum,
      TextView tvPower, TextView tvRight, TextView tvSupplly, TextView tvSuppllyNum,
      TextView tvUnattention, TextureView tvVideo, View vwBg, View vwBuyLine, View vwClearingLine,
      View vwDynamicLine, View vwPowerLine, View vwSuppllyLine, View vwTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfRefreshlayout = cfRefreshlayout;
    this.ellNoData = ellNoData;
    this.ivBackTop = ivBackTop;
    this.ivFanhui = ivFanhui;
    this.ivJiantou = ivJiantou;
    this.ivSearchSupply = ivSearchSupply;
    this.ivUser = ivUser;
    this.ivWeixin = ivWeixin;
    this.llEdit = llEdit;
    this.llFengx = llFengx;
    this.llHeaderParent = llHeaderParent;
    this.llLyl = llLyl;
    this.llLylPhone = llLylPhone;
    this.llPhone = llPhone;
    this.llSelect = llSelect;
    this.lvInfo = lvInfo;
    this.refreshLayout = refreshLayout;
    this.rlBuy = rlBuy;
    this.rlClearing = rlClearing;
    this.rlDynamic = rlDynamic;
    this.rlInfo = rlInfo;
    this.rlPower = rlPower;
    this.rlSupplly = rlSupplly;
    this.rlTop = rlTop;
    this.rlVideo = rlVideo;
    this.tvAttention = tvAttention;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvClearing = tvClearing;
    this.tvClearingNum = tvClearingNum;
    this.tvDynamic = tvDynamic;
    this.tvDynamicNum = tvDynamicNum;
    this.tvPower = tvPower;
    this.tvRight = tvRight;
    this.tvSupplly = tvSupplly;
    this.tvSuppllyNum = tvSuppllyNum;
    this.tvUnattention = tvUnattention;
    this.tvVideo = tvVideo;
    this.vwBg = vwBg;
    this.vwBuyLine = vwBuyLine;
    this.vwClearingLine = vwClearingLine;
    this.vwDynamicLine = vwDynamicLine;
    this.vwPowerLine = vwPowerLine;
    this.vwSuppllyLine = vwSuppllyLine;
    this.vwTopBg = vwTopBg;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view stays
   * detached.
   */
  @NonNull
  public static MineActivityMiaoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMiaoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and builds the binding for the new tree, passing the component
    // through to it.
    return ViewDataBinding.<MineActivityMiaoShopBinding>inflateInternal(inflater, R.layout.mine_activity_miao_shop, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, using the default component.
   */
  @NonNull
  public static MineActivityMiaoShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMiaoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityMiaoShopBinding>inflateInternal(inflater, R.layout.mine_activity_miao_shop, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout with the default component.
   */
  public static MineActivityMiaoShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMiaoShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id and then cast, so the view must be the root of
    // mine_activity_miao_shop.
    return (MineActivityMiaoShopBinding)bind(component, view, R.layout.mine_activity_miao_shop);
  }
}
