package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogChooseIntegrityLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final ImageView ivSelect4;

  @NonNull
  public final ImageView ivSelect5;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlLevel1;

  @NonNull
  public final RelativeLayout rlLevel2;

  @NonNull
  public final RelativeLayout rlLevel3;

  @NonNull
  public final RelativeLayout rlLevel4;

  @NonNull
  public final RelativeLayout rlLevel5;

  protected CommonDialogChooseIntegrityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect, ImageView ivSelect1, ImageView ivSelect2, ImageView ivSelect3, ImageView ivSelect4, ImageView ivSelect5, LinearLayout llInfo, RelativeLayout rlLevel, RelativeLayout rlLevel1, RelativeLayout rlLevel2, RelativeLayout rlLevel3, RelativeLayout rlLevel4, RelativeLayout rlLevel5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.ivSelect4 = ivSelect4;
    this.ivSelect5 = ivSelect5;
    this.llInfo = llInfo;
    this.rlLevel = rlLevel;
    this.rlLevel1 = rlLevel1;
    this.rlLevel2 = rlLevel2;
    this.rlLevel3 = rlLevel3;
    this.rlLevel4 = rlLevel4;
    this.rlLevel5 = rlLevel5;
  }

  @NonNull
  public static CommonDialogChooseIntegrityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogChooseIntegrityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogChooseIntegrityLevelBinding>inflateInternal(inflater, R.layout.common_dialog_choose_integrity_level, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogChooseIntegrityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogChooseIntegrityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogChooseIntegrityLevelBinding>inflateInternal(inflater, R.layout.common_dialog_choose_integrity_level, null, false, component);
  }

  public static CommonDialogChooseIntegrityLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogChooseIntegrityLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogChooseIntegrityLevelBinding)bind(component, view, R.layout.common_dialog_choose_integrity_level);
  }
}
