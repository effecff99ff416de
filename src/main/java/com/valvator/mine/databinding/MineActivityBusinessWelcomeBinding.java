package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityBusinessWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlWelcome;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvWelcome;

  protected MineActivityBusinessWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSwitch, LinearLayout llAdd, LinearLayout llReply, LinearLayout llTop, RelativeLayout rlWelcome, TextView tvReply, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.llAdd = llAdd;
    this.llReply = llReply;
    this.llTop = llTop;
    this.rlWelcome = rlWelcome;
    this.tvReply = tvReply;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static MineActivityBusinessWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBusinessWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBusinessWelcomeBinding>inflateInternal(inflater, R.layout.mine_activity_business_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBusinessWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBusinessWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBusinessWelcomeBinding>inflateInternal(inflater, R.layout.mine_activity_business_welcome, null, false, component);
  }

  public static MineActivityBusinessWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBusinessWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityBusinessWelcomeBinding)bind(component, view, R.layout.mine_activity_business_welcome);
  }
}
