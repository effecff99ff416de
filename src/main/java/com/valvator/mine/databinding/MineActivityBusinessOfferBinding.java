/*
 * Holds typed references to the views of the R.layout.mine_activity_business_offer layout, with
 * one public final field per view that has an id, so screen code reaches them without
 * findViewById. The inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a tree that already exists. Each path ends in ViewDataBinding, which creates the
 * concrete subclass, and that subclass passes the views to the protected constructor. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one explicitly.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineActivityBusinessOfferBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivHallClose;

  @NonNull
  public final ImageView ivSaixuan;

  @NonNull
  public final LinearLayout llDiqu;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPinlei;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llShuax;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBo;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvHallFa;

  @NonNull
  public final TextView tvHallTitle;

  @NonNull
  public final TextView tvPinlei;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvUse;

  /**
   * Views arrive in field order (alphabetical), not in layout order, so a subclass must pair each
   * argument with the right view. _localFieldCount goes straight to ViewDataBinding, and
   * MineActivityBusinessOfferBindingImpl passes 0.
   */
  protected MineActivityBusinessOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, ImageView ivHallClose, ImageView ivSaixuan,
      LinearLayout llDiqu, LinearLayout llInfo, LinearLayout llPinlei, LinearLayout llSelect,
      LinearLayout llShuax, LinearLayout llTop, LinearLayout llUse, ListView lvHome,
      SmartRefreshLayout refreshLayout, RelativeLayout rlBo, TextView tvDiqu, TextView tvHallFa,
      TextView tvHallTitle, TextView tvPinlei, TextView tvShaixuan, TextView tvUse) {
    // The base constructor records the root view and component before any field is set, so
    // getRoot() is usable once construction ends.
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivHallClose = ivHallClose;
    this.ivSaixuan = ivSaixuan;
    this.llDiqu = llDiqu;
    this.llInfo = llInfo;
    this.llPinlei = llPinlei;
    this.llSelect = llSelect;
    this.llShuax = llShuax;
    this.llTop = llTop;
    this.llUse = llUse;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.rlBo = rlBo;
    this.tvDiqu = tvDiqu;
    this.tvHallFa = tvHallFa;
    this.tvHallTitle = tvHallTitle;
    this.tvPinlei = tvPinlei;
    this.tvShaixuan = tvShaixuan;
    this.tvUse = tvUse;
  }

  /**
   * The root argument supplies layout parameters, and attachToRoot decides whether the new tree is
   * also added to it, following the usual LayoutInflater rules.
   */
  @NonNull
  public static MineActivityBusinessOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBusinessOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for the resulting
    // tree; the explicit type argument fixes the return type to this class.
    return ViewDataBinding.<MineActivityBusinessOfferBinding>inflateInternal(inflater, R.layout.mine_activity_business_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the caller must place
   * getRoot() itself.
   */
  @NonNull
  public static MineActivityBusinessOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBusinessOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the new tree detached from any parent.
    return ViewDataBinding.<MineActivityBusinessOfferBinding>inflateInternal(inflater, R.layout.mine_activity_business_offer, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from mine_activity_business_offer, for example
   * by a fragment or a list row.
   */
  public static MineActivityBusinessOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBusinessOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for this layout id; the cast narrows it
    // and throws ClassCastException if a different binding type comes back.
    return (MineActivityBusinessOfferBinding)bind(component, view, R.layout.mine_activity_business_offer);
  }
}
