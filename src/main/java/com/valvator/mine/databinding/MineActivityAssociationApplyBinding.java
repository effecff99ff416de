package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityAssociationApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llPicgroup;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final EditText tvPresidentName;

  @NonNull
  public final TextView tvPresidentSelect;

  protected MineActivityAssociationApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnApply, EditText etName, EditText etPhone, LinearLayout llPicgroup, LinearLayout llTop, RelativeLayout rlImg, TextView tvNo, TextView tvPosition, EditText tvPresidentName, TextView tvPresidentSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llPicgroup = llPicgroup;
    this.llTop = llTop;
    this.rlImg = rlImg;
    this.tvNo = tvNo;
    this.tvPosition = tvPosition;
    this.tvPresidentName = tvPresidentName;
    this.tvPresidentSelect = tvPresidentSelect;
  }

  @NonNull
  public static MineActivityAssociationApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAssociationApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAssociationApplyBinding>inflateInternal(inflater, R.layout.mine_activity_association_apply, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAssociationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAssociationApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAssociationApplyBinding>inflateInternal(inflater, R.layout.mine_activity_association_apply, null, false, component);
  }

  public static MineActivityAssociationApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAssociationApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityAssociationApplyBinding)bind(component, view, R.layout.mine_activity_association_apply);
  }
}
