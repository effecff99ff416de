/*
 * Holds typed references to the views of the trading_evaluate_list_item layout: ten public final
 * fields that the constructor fills once and never reassigns. The static inflate overloads build
 * the views from that layout and return a binding for them. The bind overloads wrap a view that
 * was already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, and that counterpart does the
 * work through ViewDataBinding.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonGridView;
import com.valvator.commonlibrary.view.CommonStarView;
import com.valvator.trading.R;

/**
 * Instances come from the static factories below or from a subclass, because the class is abstract
 * and its constructor protected.
 */
public abstract class TradingEvaluateListItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonGridView gvPic;

  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final CommonStarView startView;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvDa;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateInfo;

  @NonNull
  public final TextView tvEvaluateTime;

  @NonNull
  public final TextView tvName;

  /**
   * Each view is stored exactly as passed, so a subclass must supply the views in this parameter
   * order. _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected TradingEvaluateListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonGridView gvPic, CommonCircleImageView ivAvatar,
      LinearLayout llItem, CommonStarView startView, TextView tvBuyNum, TextView tvDa,
      TextView tvEvaluateContent, TextView tvEvaluateInfo, TextView tvEvaluateTime,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvPic = gvPic;
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.startView = startView;
    this.tvBuyNum = tvBuyNum;
    this.tvDa = tvDa;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateInfo = tvEvaluateInfo;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvName = tvName;
  }

  @NonNull
  public static TradingEvaluateListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case LayoutInflater ignores attachToRoot and the returned root
    // view is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static TradingEvaluateListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trading_evaluate_list_item through DataBindingUtil and returns the
    // binding created for the new view. The type argument fixes the return type, so no cast is
    // needed here.
    return ViewDataBinding.<TradingEvaluateListItemBinding>inflateInternal(inflater, R.layout.trading_evaluate_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingEvaluateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static TradingEvaluateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is never attached and gets no layout params
    // from a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<TradingEvaluateListItemBinding>inflateInternal(inflater, R.layout.trading_evaluate_list_item, null, false, component);
  }

  public static TradingEvaluateListItemBinding bind(@NonNull View view) {
    // Only meaningful for a view that was inflated from trading_evaluate_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static TradingEvaluateListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, so the result is cast. The layout
    // id tells DataBindingUtil which binding to create for the view.
    return (TradingEvaluateListItemBinding)bind(component, view, R.layout.trading_evaluate_list_item);
  }
}
