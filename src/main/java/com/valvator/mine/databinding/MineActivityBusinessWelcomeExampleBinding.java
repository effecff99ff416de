package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityBusinessWelcomeExampleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  protected MineActivityBusinessWelcomeExampleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
  }

  @NonNull
  public static MineActivityBusinessWelcomeExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBusinessWelcomeExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBusinessWelcomeExampleBinding>inflateInternal(inflater, R.layout.mine_activity_business_welcome_example, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBusinessWelcomeExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBusinessWelcomeExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBusinessWelcomeExampleBinding>inflateInternal(inflater, R.layout.mine_activity_business_welcome_example, null, false, component);
  }

  public static MineActivityBusinessWelcomeExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBusinessWelcomeExampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityBusinessWelcomeExampleBinding)bind(component, view, R.layout.mine_activity_business_welcome_example);
  }
}
