package com.valvator.mine.databinding;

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

import com.valvator.mine.R;

public abstract class MineActivityRelnameUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivAdd3;

  @NonNull
  public final LinearLayout llAdd1;

  @NonNull
  public final LinearLayout llAdd2;

  @NonNull
  public final LinearLayout llAdd3;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAdd1;

  @NonNull
  public final RelativeLayout rlAdd2;

  @NonNull
  public final RelativeLayout rlAdd3;

  @NonNull
  public final TextView tvPng1;

  @NonNull
  public final TextView tvPng2;

  @NonNull
  public final TextView tvPng3;

  @NonNull
  public final TextView tvSubmit;

  protected MineActivityRelnameUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd1, ImageView ivAdd2, ImageView ivAdd3, LinearLayout llAdd1, LinearLayout llAdd2, LinearLayout llAdd3, LinearLayout llTop, RelativeLayout rlAdd1, RelativeLayout rlAdd2, RelativeLayout rlAdd3, TextView tvPng1, TextView tvPng2, TextView tvPng3, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.ivAdd3 = ivAdd3;
    this.llAdd1 = llAdd1;
    this.llAdd2 = llAdd2;
    this.llAdd3 = llAdd3;
    this.llTop = llTop;
    this.rlAdd1 = rlAdd1;
    this.rlAdd2 = rlAdd2;
    this.rlAdd3 = rlAdd3;
    this.tvPng1 = tvPng1;
    this.tvPng2 = tvPng2;
    this.tvPng3 = tvPng3;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static MineActivityRelnameUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityRelnameUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityRelnameUploadBinding>inflateInternal(inflater, R.layout.mine_activity_relname_upload, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityRelnameUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityRelnameUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityRelnameUploadBinding>inflateInternal(inflater, R.layout.mine_activity_relname_upload, null, false, component);
  }

  public static MineActivityRelnameUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityRelnameUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityRelnameUploadBinding)bind(component, view, R.layout.mine_activity_relname_upload);
  }
}
