/*
 * Exposes the twenty-six views of layout home_fragment_main3 as public final fields. Among them
 * are a SmartRefreshLayout, a RecyclerView and a CommonScrrollTaskTextView, next to plain image,
 * text and layout views. The inflate overloads inflate the layout resource and bind wraps an
 * existing view. Each resolves through ViewDataBinding to the concrete subclass, which finds the
 * views and hands them to the protected constructor, after which callers reach every view through
 * its field instead of by id.
 */
package com.valvator.home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.view.CommonScrrollTaskTextView;
import com.valvator.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentMain3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvClose;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivRedpacket;

  @NonNull
  public final ImageView ivRedpacketClose;

  @NonNull
  public final ImageView ivVipClose;

  @NonNull
  public final ImageView ivYsg;

  @NonNull
  public final ImageView ivYsgClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llYsg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAdv;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlRedpacket;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RecyclerView rvSupplyInfo;

  @NonNull
  public final TextView tvAdvGo;

  @NonNull
  public final TextView tvAdvHint;

  /**
   * Typed as CommonScrrollTaskTextView rather than TextView, so its members are reachable without
   * a cast; the layout must declare that class under R.id.tv_hint.
   */
  @NonNull
  public final CommonScrrollTaskTextView tvHint;

  @NonNull
  public final TextView tvRedpacket;

  @NonNull
  public final TextView tvRedpacketGo;

  @NonNull
  public final TextView tvVipGo;

  @NonNull
  public final TextView tvVipHint;

  /**
   * Parameters run in alphabetical order of field name, and the subclass must match that order
   * exactly. Swapping two ImageView arguments, such as ivYsg and ivYsgClose, still compiles and
   * binds each field to the other view.
   */
  protected HomeFragmentMain3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvClose, ImageView ivBackTop, ImageView ivLogin, ImageView ivRedpacket,
     ImageView ivRedpacketClose, ImageView ivVipClose, ImageView ivYsg, ImageView ivYsgClose,
     LinearLayout llTop, LinearLayout llYsg,
      SmartRefreshLayout refreshLayout, RelativeLayout rlAdv, RelativeLayout rlBg,
      RelativeLayout rlLogin, RelativeLayout rlRedpacket, RelativeLayout rlSearch,
      RelativeLayout rlTop, RelativeLayout rlVip, RecyclerView rvSupplyInfo, TextView tvAdvGo,
      TextView tvAdvHint, CommonScrrollTaskTextView tvHint, TextView tvRedpacket,
      TextView tvRedpacketGo, TextView tvVipGo, TextView tvVipHint) {
    // The fields below are final, so this constructor is the only place they receive a view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvClose = ivAdvClose;
    this.ivBackTop = ivBackTop;
    this.ivLogin = ivLogin;
    this.ivRedpacket = ivRedpacket;
    this.ivRedpacketClose = ivRedpacketClose;
    this.ivVipClose = ivVipClose;
    this.ivYsg = ivYsg;
    this.ivYsgClose = ivYsgClose;
    this.llTop = llTop;
    this.llYsg = llYsg;
    this.refreshLayout = refreshLayout;
    this.rlAdv = rlAdv;
    this.rlBg = rlBg;
    this.rlLogin = rlLogin;
    this.rlRedpacket = rlRedpacket;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rlVip = rlVip;
    this.rvSupplyInfo = rvSupplyInfo;
    this.tvAdvGo = tvAdvGo;
    this.tvAdvHint = tvAdvHint;
    this.tvHint = tvHint;
    this.tvRedpacket = tvRedpacket;
    this.tvRedpacketGo = tvRedpacketGo;
    this.tvVipGo = tvVipGo;
    this.tvVipHint = tvVipHint;
  }

  @NonNull
  public static HomeFragmentMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need only pass the inflater, the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given root provides the layout params for the inflated root view, and it receives that
    // view when attachToRoot is true.
    return ViewDataBinding.<HomeFragmentMain3Binding>inflateInternal(inflater, R.layout.home_fragment_main3, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<HomeFragmentMain3Binding>inflateInternal(inflater, R.layout.home_fragment_main3, null, false, component);
  }

  public static HomeFragmentMain3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMain3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated home_fragment_main3 layout, since
    // that is what makes the id resolve to this type.
    return (HomeFragmentMain3Binding)bind(component, view, R.layout.home_fragment_main3);
  }
}
