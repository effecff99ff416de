package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText edValue7;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPicgroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final TextView tvQueding;

  protected CommonActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edValue7, LinearLayout llInfo, LinearLayout llPicgroup, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioGroup rgStyle, TextView tvQueding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edValue7 = edValue7;
    this.llInfo = llInfo;
    this.llPicgroup = llPicgroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgStyle = rgStyle;
    this.tvQueding = tvQueding;
  }

  @NonNull
  public static CommonActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityReportBinding>inflateInternal(inflater, R.layout.common_activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityReportBinding>inflateInternal(inflater, R.layout.common_activity_report, null, false, component);
  }

  public static CommonActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityReportBinding)bind(component, view, R.layout.common_activity_report);
  }
}
