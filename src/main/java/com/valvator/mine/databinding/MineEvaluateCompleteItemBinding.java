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
import com.valvator.commonlibrary.view.CommonStarView;

public abstract class MineEvaluateCompleteItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final CommonStarView startView;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateInfo;

  @NonNull
  public final TextView tvEvaluateTime;

  @NonNull
  public final TextView tvEvaluateType;

  @NonNull
  public final TextView tvName;

  protected MineEvaluateCompleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem, CommonStarView startView, TextView tvEvaluateContent, TextView tvEvaluateInfo, TextView tvEvaluateTime, TextView tvEvaluateType, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.startView = startView;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateInfo = tvEvaluateInfo;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvEvaluateType = tvEvaluateType;
    this.tvName = tvName;
  }

  @NonNull
  public static MineEvaluateCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineEvaluateCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineEvaluateCompleteItemBinding>inflateInternal(inflater, R.layout.mine_evaluate_complete_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineEvaluateCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineEvaluateCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineEvaluateCompleteItemBinding>inflateInternal(inflater, R.layout.mine_evaluate_complete_item, null, false, component);
  }

  public static MineEvaluateCompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineEvaluateCompleteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineEvaluateCompleteItemBinding)bind(component, view, R.layout.mine_evaluate_complete_item);
  }
}
