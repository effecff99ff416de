package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonFragmentVideoandimgItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBg;

  protected CommonFragmentVideoandimgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
  }

  @NonNull
  public static CommonFragmentVideoandimgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentVideoandimgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonFragmentVideoandimgItemBinding>inflateInternal(inflater, R.layout.common_fragment_videoandimg_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFragmentVideoandimgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentVideoandimgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonFragmentVideoandimgItemBinding>inflateInternal(inflater, R.layout.common_fragment_videoandimg_item, null, false, component);
  }

  public static CommonFragmentVideoandimgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentVideoandimgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonFragmentVideoandimgItemBinding)bind(component, view, R.layout.common_fragment_videoandimg_item);
  }
}
