package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityAddressEditorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddressSave;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etAddressMobile;

  @NonNull
  public final EditText etAddressName;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAddressZoneTxt;

  protected CommonActivityAddressEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddressSave, EditText etAddressDetail, EditText etAddressMobile, EditText etAddressName, LinearLayout llInfo, TextView tvAddressZoneTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressSave = btnAddressSave;
    this.etAddressDetail = etAddressDetail;
    this.etAddressMobile = etAddressMobile;
    this.etAddressName = etAddressName;
    this.llInfo = llInfo;
    this.tvAddressZoneTxt = tvAddressZoneTxt;
  }

  @NonNull
  public static CommonActivityAddressEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityAddressEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityAddressEditorBinding>inflateInternal(inflater, R.layout.common_activity_address_editor, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityAddressEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityAddressEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityAddressEditorBinding>inflateInternal(inflater, R.layout.common_activity_address_editor, null, false, component);
  }

  public static CommonActivityAddressEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityAddressEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityAddressEditorBinding)bind(component, view, R.layout.common_activity_address_editor);
  }
}
