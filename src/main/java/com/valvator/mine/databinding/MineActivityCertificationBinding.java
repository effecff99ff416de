package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class MineActivityCertificationBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final GridView gvCer;

  @NonNull
  public final LinearLayout llInfo;

  protected MineActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, GridView gvCer, LinearLayout llInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.gvCer = gvCer;
    this.llInfo = llInfo;
  }

  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_certification, null, false, component);
  }

  public static MineActivityCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityCertificationBinding)bind(component, view, R.layout.mine_activity_certification);
  }
}
