package com.valvator.mine.databinding;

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

import com.valvator.mine.R;

public abstract class MineActivityBusinessWelcomeEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWelcome;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvWelcome;

  protected MineActivityBusinessWelcomeEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etWelcome, LinearLayout llTop, TextView tvNum, TextView tvSave, TextView tvUse, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWelcome = etWelcome;
    this.llTop = llTop;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvUse = tvUse;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static MineActivityBusinessWelcomeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBusinessWelcomeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBusinessWelcomeEditBinding>inflateInternal(inflater, R.layout.mine_activity_business_welcome_edit, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBusinessWelcomeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBusinessWelcomeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBusinessWelcomeEditBinding>inflateInternal(inflater, R.layout.mine_activity_business_welcome_edit, null, false, component);
  }

  public static MineActivityBusinessWelcomeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBusinessWelcomeEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityBusinessWelcomeEditBinding)bind(component, view, R.layout.mine_activity_business_welcome_edit);
  }
}
