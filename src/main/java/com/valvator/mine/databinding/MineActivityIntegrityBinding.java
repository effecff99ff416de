package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityIntegrityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cseScroll;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llCgs;

  @NonNull
  public final LinearLayout llCompeleteAuth;

  @NonNull
  public final LinearLayout llCompeleteShop;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDengji;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvGuiz;

  @NonNull
  public final TextView tvJut;

  @NonNull
  public final TextView tvLeiji;

  @NonNull
  public final TextView tvLiangh;

  @NonNull
  public final TextView tvZaixian;

  protected MineActivityIntegrityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View cseScroll, LinearLayout llAuth, LinearLayout llCgs, LinearLayout llCompeleteAuth, LinearLayout llCompeleteShop, LinearLayout llOther, LinearLayout llShop, LinearLayout llTop, TextView tvDengji, TextView tvFen, TextView tvGuiz, TextView tvJut, TextView tvLeiji, TextView tvLiangh, TextView tvZaixian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cseScroll = cseScroll;
    this.llAuth = llAuth;
    this.llCgs = llCgs;
    this.llCompeleteAuth = llCompeleteAuth;
    this.llCompeleteShop = llCompeleteShop;
    this.llOther = llOther;
    this.llShop = llShop;
    this.llTop = llTop;
    this.tvDengji = tvDengji;
    this.tvFen = tvFen;
    this.tvGuiz = tvGuiz;
    this.tvJut = tvJut;
    this.tvLeiji = tvLeiji;
    this.tvLiangh = tvLiangh;
    this.tvZaixian = tvZaixian;
  }

  @NonNull
  public static MineActivityIntegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityIntegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityIntegrityBinding>inflateInternal(inflater, R.layout.mine_activity_integrity, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityIntegrityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityIntegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityIntegrityBinding>inflateInternal(inflater, R.layout.mine_activity_integrity, null, false, component);
  }

  public static MineActivityIntegrityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityIntegrityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityIntegrityBinding)bind(component, view, R.layout.mine_activity_integrity);
  }
}
