package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityCertificationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnTui;

  @NonNull
  public final ImageView ivCertified;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCertified1;

  @NonNull
  public final TextView tvCertified2;

  @NonNull
  public final TextView tvCertified3;

  @NonNull
  public final TextView tvCertified5;

  @NonNull
  public final TextView tvCompany;

  protected MineActivityCertificationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack, Button btnTui, ImageView ivCertified, LinearLayout llBottom, LinearLayout llInfo, TextView tvCertified1, TextView tvCertified2, TextView tvCertified3, TextView tvCertified5, TextView tvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTui = btnTui;
    this.ivCertified = ivCertified;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.tvCertified1 = tvCertified1;
    this.tvCertified2 = tvCertified2;
    this.tvCertified3 = tvCertified3;
    this.tvCertified5 = tvCertified5;
    this.tvCompany = tvCompany;
  }

  @NonNull
  public static MineActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCertificationSuccessBinding>inflateInternal(inflater, R.layout.mine_activity_certification_success, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCertificationSuccessBinding>inflateInternal(inflater, R.layout.mine_activity_certification_success, null, false, component);
  }

  public static MineActivityCertificationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCertificationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityCertificationSuccessBinding)bind(component, view, R.layout.mine_activity_certification_success);
  }
}
