package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityCollectMessageReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final LinearLayout llPriceSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMian;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvPriceStyle;

  @NonNull
  public final TextView tvRecoder;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUnit;

  protected MineActivityCollectMessageReportBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNum, EditText etPrice, ImageView ivArrowDown, LinearLayout llPriceSelect, LinearLayout llSelect, LinearLayout llTop, TextView tvCategory, TextView tvConfirm, TextView tvGuige, TextView tvHint, TextView tvMian, TextView tvNum, TextView tvNumUnit, TextView tvPriceStyle, TextView tvRecoder, TextView tvReport, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.ivArrowDown = ivArrowDown;
    this.llPriceSelect = llPriceSelect;
    this.llSelect = llSelect;
    this.llTop = llTop;
    this.tvCategory = tvCategory;
    this.tvConfirm = tvConfirm;
    this.tvGuige = tvGuige;
    this.tvHint = tvHint;
    this.tvMian = tvMian;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvPriceStyle = tvPriceStyle;
    this.tvRecoder = tvRecoder;
    this.tvReport = tvReport;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static MineActivityCollectMessageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCollectMessageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCollectMessageReportBinding>inflateInternal(inflater, R.layout.mine_activity_collect_message_report, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCollectMessageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCollectMessageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCollectMessageReportBinding>inflateInternal(inflater, R.layout.mine_activity_collect_message_report, null, false, component);
  }

  public static MineActivityCollectMessageReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCollectMessageReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityCollectMessageReportBinding)bind(component, view, R.layout.mine_activity_collect_message_report);
  }
}
