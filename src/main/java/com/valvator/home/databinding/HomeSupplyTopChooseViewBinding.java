package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeSupplyTopChooseViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDiqu;

  @NonNull
  public final LinearLayout llPinlei;

  @NonNull
  public final LinearLayout llShuax;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvPinlei;

  @NonNull
  public final TextView tvShaixuan;

  protected HomeSupplyTopChooseViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDiqu, LinearLayout llPinlei, LinearLayout llShuax, TextView tvDiqu, TextView tvPinlei, TextView tvShaixuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiqu = llDiqu;
    this.llPinlei = llPinlei;
    this.llShuax = llShuax;
    this.tvDiqu = tvDiqu;
    this.tvPinlei = tvPinlei;
    this.tvShaixuan = tvShaixuan;
  }

  @NonNull
  public static HomeSupplyTopChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSupplyTopChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSupplyTopChooseViewBinding>inflateInternal(inflater, R.layout.home_supply_top_choose_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSupplyTopChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSupplyTopChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeSupplyTopChooseViewBinding>inflateInternal(inflater, R.layout.home_supply_top_choose_view, null, false, component);
  }

  public static HomeSupplyTopChooseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSupplyTopChooseViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSupplyTopChooseViewBinding)bind(component, view, R.layout.home_supply_top_choose_view);
  }
}
