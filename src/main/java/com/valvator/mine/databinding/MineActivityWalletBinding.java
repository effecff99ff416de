package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class MineActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlCompletion;

  @NonNull
  public final android.view.View scrollview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCarddraw;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCrashAmount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKabao;

  @NonNull
  public final TextView tvKeyong;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWithdraw;

  protected MineActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, LinearLayout llInfo, RelativeLayout rlCompletion, android.view.View scrollview, TextView tvAmount, TextView tvCarddraw, TextView tvComplete, TextView tvCrashAmount, TextView tvInfo, TextView tvKabao, TextView tvKeyong, TextView tvRecharge, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.llInfo = llInfo;
    this.rlCompletion = rlCompletion;
    this.scrollview = scrollview;
    this.tvAmount = tvAmount;
    this.tvCarddraw = tvCarddraw;
    this.tvComplete = tvComplete;
    this.tvCrashAmount = tvCrashAmount;
    this.tvInfo = tvInfo;
    this.tvKabao = tvKabao;
    this.tvKeyong = tvKeyong;
    this.tvRecharge = tvRecharge;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static MineActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityWalletBinding>inflateInternal(inflater, R.layout.mine_activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityWalletBinding>inflateInternal(inflater, R.layout.mine_activity_wallet, null, false, component);
  }

  public static MineActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityWalletBinding)bind(component, view, R.layout.mine_activity_wallet);
  }
}
