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

public abstract class MineActivityBankcardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCardAddPersonal;

  @NonNull
  public final RelativeLayout rlCardInfo;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardUsername;

  @NonNull
  public final TextView tvChange;

  protected MineActivityBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCard, LinearLayout llInfo, RelativeLayout rlCard, RelativeLayout rlCardAddPersonal, RelativeLayout rlCardInfo, TextView tvBankBranch, TextView tvCardName, TextView tvCardNumber, TextView tvCardUsername, TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.llInfo = llInfo;
    this.rlCard = rlCard;
    this.rlCardAddPersonal = rlCardAddPersonal;
    this.rlCardInfo = rlCardInfo;
    this.tvBankBranch = tvBankBranch;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardUsername = tvCardUsername;
    this.tvChange = tvChange;
  }

  @NonNull
  public static MineActivityBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBankcardBinding>inflateInternal(inflater, R.layout.mine_activity_bankcard, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBankcardBinding>inflateInternal(inflater, R.layout.mine_activity_bankcard, null, false, component);
  }

  public static MineActivityBankcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBankcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityBankcardBinding)bind(component, view, R.layout.mine_activity_bankcard);
  }
}
