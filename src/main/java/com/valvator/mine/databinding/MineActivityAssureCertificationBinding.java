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

public abstract class MineActivityAssureCertificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMyDangbaoRenzheng;

  @NonNull
  public final ImageView ivDangbaoSelect;

  @NonNull
  public final ImageView ivDangbaoUnselect;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvDangbaoProtocol;

  protected MineActivityAssureCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnMyDangbaoRenzheng, ImageView ivDangbaoSelect, ImageView ivDangbaoUnselect, LinearLayout llInfo, TextView tvDangbaoProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyDangbaoRenzheng = btnMyDangbaoRenzheng;
    this.ivDangbaoSelect = ivDangbaoSelect;
    this.ivDangbaoUnselect = ivDangbaoUnselect;
    this.llInfo = llInfo;
    this.tvDangbaoProtocol = tvDangbaoProtocol;
  }

  @NonNull
  public static MineActivityAssureCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAssureCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAssureCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_assure_certification, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAssureCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAssureCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAssureCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_assure_certification, null, false, component);
  }

  public static MineActivityAssureCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAssureCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityAssureCertificationBinding)bind(component, view, R.layout.mine_activity_assure_certification);
  }
}
