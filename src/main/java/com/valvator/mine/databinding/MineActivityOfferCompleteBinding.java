/*
 * Exposes typed references to the 15 views of the mine_activity_offer_complete layout as public
 * final fields, among them a ListView, a SmartRefreshLayout and a CommonEmptyView. The static
 * inflate overloads build the layout's view tree, and the bind overloads wrap a tree that already
 * exists. Both hand the work to ViewDataBinding, which creates the concrete subclass whose
 * constructor passes each view to the constructor here. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the lookup of views in the tree and the rebind cycle belong to the subclass.
 * This class fixes the fields and the entry points.
 */
public abstract class MineActivityOfferCompleteBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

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
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvPinlei;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvUse;

  /**
   * Views are passed by position, and seven parameters are LinearLayout. The subclass must keep
   * this exact order, or a field such as llDiqu would silently receive another LinearLayout.
   */
  protected MineActivityOfferCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, ImageView ivSaixuan, LinearLayout llDiqu,
      LinearLayout llInfo, LinearLayout llPinlei, LinearLayout llSelect, LinearLayout llShuax,
      LinearLayout llTop, LinearLayout llUse, ListView lvHome, SmartRefreshLayout refreshLayout,
      TextView tvDiqu, TextView tvPinlei, TextView tvShaixuan, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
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
    this.tvDiqu = tvDiqu;
    this.tvPinlei = tvPinlei;
    this.tvShaixuan = tvShaixuan;
    this.tvUse = tvUse;
  }

  @NonNull
  public static MineActivityOfferCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the new tree is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityOfferCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to mine_activity_offer_complete.
    return ViewDataBinding.<MineActivityOfferCompleteBinding>inflateInternal(inflater, R.layout.mine_activity_offer_complete, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityOfferCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a null parent and attachToRoot false, so the caller must add binding.getRoot() to
    // the screen itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityOfferCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityOfferCompleteBinding>inflateInternal(inflater, R.layout.mine_activity_offer_complete, null, false, component);
  }

  /**
   * Meant for a view that is already the root of a mine_activity_offer_complete tree, because the
   * result is cast to this type.
   */
  public static MineActivityOfferCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityOfferCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityOfferCompleteBinding)bind(component, view, R.layout.mine_activity_offer_complete);
  }
}
