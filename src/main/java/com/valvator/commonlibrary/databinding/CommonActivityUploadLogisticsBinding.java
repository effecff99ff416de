package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityUploadLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnSumit;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llTop;

  protected CommonActivityUploadLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSelect, Button btnSumit, EditText etCard, EditText etName, ImageView ivImg, LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.btnSumit = btnSumit;
    this.etCard = etCard;
    this.etName = etName;
    this.ivImg = ivImg;
    this.llTop = llTop;
  }

  @NonNull
  public static CommonActivityUploadLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityUploadLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityUploadLogisticsBinding>inflateInternal(inflater, R.layout.common_activity_upload_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityUploadLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityUploadLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityUploadLogisticsBinding>inflateInternal(inflater, R.layout.common_activity_upload_logistics, null, false, component);
  }

  public static CommonActivityUploadLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityUploadLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityUploadLogisticsBinding)bind(component, view, R.layout.common_activity_upload_logistics);
  }
}
