package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineEvaluateWaitItem2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llStarshowview;

  @NonNull
  public final TextView tvEvaluateBtn;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateInfo;

  @NonNull
  public final TextView tvEvaluateTime;

  @NonNull
  public final TextView tvEvaluateType;

  @NonNull
  public final TextView tvEvaluateTypeName;

  @NonNull
  public final android.view.View vwLine;

  protected MineEvaluateWaitItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem, LinearLayout llStarshowview, TextView tvEvaluateBtn, TextView tvEvaluateContent, TextView tvEvaluateInfo, TextView tvEvaluateTime, TextView tvEvaluateType, TextView tvEvaluateTypeName, android.view.View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.llStarshowview = llStarshowview;
    this.tvEvaluateBtn = tvEvaluateBtn;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateInfo = tvEvaluateInfo;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvEvaluateType = tvEvaluateType;
    this.tvEvaluateTypeName = tvEvaluateTypeName;
    this.vwLine = vwLine;
  }

  @NonNull
  public static MineEvaluateWaitItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineEvaluateWaitItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineEvaluateWaitItem2Binding>inflateInternal(inflater, R.layout.mine_evaluate_wait_item2, root, attachToRoot, component);
  }

  @NonNull
  public static MineEvaluateWaitItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineEvaluateWaitItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineEvaluateWaitItem2Binding>inflateInternal(inflater, R.layout.mine_evaluate_wait_item2, null, false, component);
  }

  public static MineEvaluateWaitItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineEvaluateWaitItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MineEvaluateWaitItem2Binding)bind(component, view, R.layout.mine_evaluate_wait_item2);
  }
}
