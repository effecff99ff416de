package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;
import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonStarView;

public abstract class TradingActivityEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final EditText etEvaluateNote;

  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivHeadtype;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final CommonStarView startView;

  @NonNull
  public final TextView tvNickNames;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvStarStatus;

  protected TradingActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCommit, CommonEmptyView ellNoData, EditText etEvaluateNote, CommonCircleImageView ivAvatar, ImageView ivHeadtype, LinearLayout llTop, RelativeLayout rlUser, CommonStarView startView, TextView tvNickNames, TextView tvNum, TextView tvParams, TextView tvStarStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ellNoData = ellNoData;
    this.etEvaluateNote = etEvaluateNote;
    this.ivAvatar = ivAvatar;
    this.ivHeadtype = ivHeadtype;
    this.llTop = llTop;
    this.rlUser = rlUser;
    this.startView = startView;
    this.tvNickNames = tvNickNames;
    this.tvNum = tvNum;
    this.tvParams = tvParams;
    this.tvStarStatus = tvStarStatus;
  }

  @NonNull
  public static TradingActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityEvaluateBinding>inflateInternal(inflater, R.layout.trading_activity_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityEvaluateBinding>inflateInternal(inflater, R.layout.trading_activity_evaluate, null, false, component);
  }

  public static TradingActivityEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityEvaluateBinding)bind(component, view, R.layout.trading_activity_evaluate);
  }
}
