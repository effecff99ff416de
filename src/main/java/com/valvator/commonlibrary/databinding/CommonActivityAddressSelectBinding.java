package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class CommonActivityAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddressAdd;

  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ListView lvAddress;

  protected CommonActivityAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddressAdd, CommonEmptyView ellNoData, LinearLayout llInfo, ListView lvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressAdd = btnAddressAdd;
    this.ellNoData = ellNoData;
    this.llInfo = llInfo;
    this.lvAddress = lvAddress;
  }

  @NonNull
  public static CommonActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityAddressSelectBinding>inflateInternal(inflater, R.layout.common_activity_address_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityAddressSelectBinding>inflateInternal(inflater, R.layout.common_activity_address_select, null, false, component);
  }

  public static CommonActivityAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityAddressSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityAddressSelectBinding)bind(component, view, R.layout.common_activity_address_select);
  }
}
