/*
 * Holds typed references to the views of layout mine_activity_miao_shop2 and provides the static
 * factories that create this binding. Each inflate or bind overload without a component adds
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding, which inflates or attaches the tree and returns the
 * matching binding. MineActivityMiaoShop2BindingImpl fills every view field once through the
 * protected constructor, so callers reach views through fields instead of findViewById.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The layout declares no variables, so this binding's only public state is the final view fields;
 * each is set once at construction and annotated non-null.
 */
public abstract class MineActivityMiaoShop2Binding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfRefreshlayout;

  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivFengx;

  @NonNull
  public final ImageView ivGuanzhu;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivNoguanzhu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llGuanzhu;

  @NonNull
  public final LinearLayout llGuanzhu1;

  @NonNull
  public final LinearLayout llHeaderParent;

  @NonNull
  public final LinearLayout llLyl;

  @NonNull
  public final LinearLayout llMyself;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llZong;

  @NonNull
  public final ListView lvInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvUsername;

  /**
   * Receives views the subclass has already located and stores each in the field of the same name.
   * _localFieldCount tells ViewDataBinding how many observable slots to track, and the subclass
   * passes 0.
   */
  protected MineActivityMiaoShop2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfRefreshlayout, CommonEmptyView ellNoData, ImageView ivFanhui,
      ImageView ivFengx, ImageView ivGuanzhu, ImageView ivJiantou, ImageView ivMember,
      ImageView ivNoguanzhu, ImageView ivShare, LinearLayout llEdit, LinearLayout llGuanzhu,
      LinearLayout llGuanzhu1, LinearLayout llHeaderParent, LinearLayout llLyl,
      LinearLayout llMyself, LinearLayout llPhone, LinearLayout llShare, LinearLayout llZong,
      ListView lvInfo, SmartRefreshLayout refreshLayout, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfRefreshlayout = cfRefreshlayout;
    this.ellNoData = ellNoData;
    this.ivFanhui = ivFanhui;
    this.ivFengx = ivFengx;
    this.ivGuanzhu = ivGuanzhu;
    this.ivJiantou = ivJiantou;
    this.ivMember = ivMember;
    this.ivNoguanzhu = ivNoguanzhu;
    this.ivShare = ivShare;
    this.llEdit = llEdit;
    this.llGuanzhu = llGuanzhu;
    this.llGuanzhu1 = llGuanzhu1;
    this.llHeaderParent = llHeaderParent;
    this.llLyl = llLyl;
    this.llMyself = llMyself;
    this.llPhone = llPhone;
    this.llShare = llShare;
    this.llZong = llZong;
    this.lvInfo = lvInfo;
    this.refreshLayout = refreshLayout;
    this.tvUsername = tvUsername;
  }

  /**
   * Inflates under root using the default component. When attachToRoot is false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static MineActivityMiaoShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMiaoShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and builds the binding for the new tree,
    // passing the component through to that binding.
    return ViewDataBinding.<MineActivityMiaoShop2Binding>inflateInternal(inflater, R.layout.mine_activity_miao_shop2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static MineActivityMiaoShop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMiaoShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityMiaoShop2Binding>inflateInternal(inflater, R.layout.mine_activity_miao_shop2, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static MineActivityMiaoShop2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMiaoShop2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id and the result is cast to this type, so the view passed
    // in must be the root of mine_activity_miao_shop2.
    return (MineActivityMiaoShop2Binding)bind(component, view, R.layout.mine_activity_miao_shop2);
  }
}
