/*
 * Declares the typed view holder for R.layout.layout: one final field per id-bearing view, filled
 * once by the constructor, plus static factories that inflate the layout or wrap an existing view.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with R.layout.layout, so the data
 * binding runtime picks the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers reach views through these fields instead of
 * calling findViewById.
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

/**
 * Abstract, so only the implementation that knows how views map to binding slots can build it;
 * callers get instances from inflate or bind.
 */
public abstract class LayoutBinding extends ViewDataBinding {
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
  public final ImageView ivYu;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llYsg;

  /**
   * Typed as the SmartRefreshLayout library class, so its pull-to-refresh and load-more calls can
   * be made on the field directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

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
   * Views arrive in alphabetical field order, and the subclass must pass its casted slots in
   * exactly this order, so adding a view means changing this list and that call together.
   * _localFieldCount is the number of observable fields the layout binds.
   */
  protected LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackTop, ImageView ivLogin, ImageView ivRedpacket, ImageView ivRedpacketClose,
      ImageView ivVipClose, ImageView ivYsg, ImageView ivYsgClose, ImageView ivYu,
      LinearLayout llTop, LinearLayout llYsg, SmartRefreshLayout refreshLayout,
      RelativeLayout rlBg, RelativeLayout rlLogin, RelativeLayout rlRedpacket,
      RelativeLayout rlSearch, RelativeLayout rlTop, RelativeLayout rlVip,
      RecyclerView rvSupplyInfo, CommonScrrollTaskTextView tvHint, TextView tvRedpacket,
      TextView tvRedpacketGo, TextView tvVipGo, TextView tvVipHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackTop = ivBackTop;
    this.ivLogin = ivLogin;
    this.ivRedpacket = ivRedpacket;
    this.ivRedpacketClose = ivRedpacketClose;
    this.ivVipClose = ivVipClose;
    this.ivYsg = ivYsg;
    this.ivYsgClose = ivYsgClose;
    this.ivYu = ivYu;
    this.llTop = llTop;
    this.llYsg = llYsg;
    this.refreshLayout = refreshLayout;
    this.rlBg = rlBg;
    this.rlLogin = rlLogin;
    this.rlRedpacket = rlRedpacket;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rlVip = rlVip;
    this.rvSupplyInfo = rvSupplyInfo;
    this.tvHint = tvHint;
    this.tvRedpacket = tvRedpacket;
    this.tvRedpacketGo = tvRedpacketGo;
    this.tvVipGo = tvVipGo;
    this.tvVipHint = tvVipHint;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root, with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBinding>inflateInternal(inflater, R.layout.layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBinding>inflateInternal(inflater, R.layout.layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than creating one; the view must be the root of
   * R.layout.layout.
   */
  public static LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBinding)bind(component, view, R.layout.layout);
  }
}
