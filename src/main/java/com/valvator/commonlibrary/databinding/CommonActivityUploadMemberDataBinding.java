package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityUploadMemberDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCall;

  @NonNull
  public final EditText etCallName;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etGoods;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUpExample;

  @NonNull
  public final LinearLayout llUpImg;

  @NonNull
  public final TextView tvNext;

  protected CommonActivityUploadMemberDataBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCall, EditText etCallName, EditText etCompanyName, EditText etGoods, LinearLayout llTop, LinearLayout llUpExample, LinearLayout llUpImg, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCall = etCall;
    this.etCallName = etCallName;
    this.etCompanyName = etCompanyName;
    this.etGoods = etGoods;
    this.llTop = llTop;
    this.llUpExample = llUpExample;
    this.llUpImg = llUpImg;
    this.tvNext = tvNext;
  }

  @NonNull
  public static CommonActivityUploadMemberDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityUploadMemberDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityUploadMemberDataBinding>inflateInternal(inflater, R.layout.common_activity_upload_member_data, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityUploadMemberDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityUploadMemberDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityUploadMemberDataBinding>inflateInternal(inflater, R.layout.common_activity_upload_member_data, null, false, component);
  }

  public static CommonActivityUploadMemberDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityUploadMemberDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityUploadMemberDataBinding)bind(component, view, R.layout.common_activity_upload_member_data);
  }
}
