/*
 * Exposes the views of the home_main_buy_banner_item layout as final typed fields, and offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Each factory without a component argument passes DataBindingUtil's default component
 * to its deprecated overload. Those overloads hand the layout resource id to ViewDataBinding,
 * which builds the matching subclass. The fields are assigned once in the protected constructor,
 * so a subclass must have resolved every view before it calls super.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonFlowTagLayout;
import com.valvator.home.R;

public abstract class HomeMainBuyBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonFlowTagLayout flowLayout;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBuy;

  /**
   * Takes views that are already resolved, in field order. _localFieldCount tells the base class
   * how many observable fields this binding watches.
   */
  protected HomeMainBuyBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonFlowTagLayout flowLayout, LinearLayout llInfo, RelativeLayout rlInfo, TextView tvAll,
      TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.llInfo = llInfo;
    this.rlInfo = rlInfo;
    this.tvAll = tvAll;
    this.tvBuy = tvBuy;
  }

  @NonNull
  public static HomeMainBuyBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainBuyBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding made for it. The type argument fixes the return type.
    return ViewDataBinding.<HomeMainBuyBannerItemBinding>inflateInternal(inflater, R.layout.home_main_buy_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainBuyBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainBuyBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached root, and the caller must add it to a
    // container.
    return ViewDataBinding.<HomeMainBuyBannerItemBinding>inflateInternal(inflater, R.layout.home_main_buy_banner_item, null, false, component);
  }

  public static HomeMainBuyBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainBuyBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated. The cast holds only if that view was
    // inflated from home_main_buy_banner_item.
    return (HomeMainBuyBannerItemBinding)bind(component, view, R.layout.home_main_buy_banner_item);
  }
}
