package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;
import com.valvator.commonlibrary.view.CommonClearableEditText;

public abstract class PublishActivitySupplySelectClassifyBinding extends ViewDataBinding {
  @NonNull
  public final CommonClearableEditText etAlert;

  @NonNull
  public final GridView gvChangy;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llCymc;

  @NonNull
  public final LinearLayout llFbmc;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final ListView lvSous;

  @NonNull
  public final TextView tvCymc;

  protected PublishActivitySupplySelectClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonClearableEditText etAlert, GridView gvChangy, LinearLayout llClassify, LinearLayout llCymc, LinearLayout llFbmc, LinearLayout llSubmit, ListView lvSous, TextView tvCymc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlert = etAlert;
    this.gvChangy = gvChangy;
    this.llClassify = llClassify;
    this.llCymc = llCymc;
    this.llFbmc = llFbmc;
    this.llSubmit = llSubmit;
    this.lvSous = lvSous;
    this.tvCymc = tvCymc;
  }

  @NonNull
  public static PublishActivitySupplySelectClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivitySupplySelectClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishActivitySupplySelectClassifyBinding>inflateInternal(inflater, R.layout.publish_activity_supply_select_classify, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivitySupplySelectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivitySupplySelectClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishActivitySupplySelectClassifyBinding>inflateInternal(inflater, R.layout.publish_activity_supply_select_classify, null, false, component);
  }

  public static PublishActivitySupplySelectClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivitySupplySelectClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishActivitySupplySelectClassifyBinding)bind(component, view, R.layout.publish_activity_supply_select_classify);
  }
}
