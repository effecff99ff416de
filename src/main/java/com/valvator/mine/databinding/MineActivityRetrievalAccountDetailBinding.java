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

public abstract class MineActivityRetrievalAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  protected MineActivityRetrievalAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAccount, LinearLayout llInfo, TextView tvIdCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccount = llAccount;
    this.llInfo = llInfo;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  @NonNull
  public static MineActivityRetrievalAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityRetrievalAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityRetrievalAccountDetailBinding>inflateInternal(inflater, R.layout.mine_activity_retrieval_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityRetrievalAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityRetrievalAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityRetrievalAccountDetailBinding>inflateInternal(inflater, R.layout.mine_activity_retrieval_account_detail, null, false, component);
  }

  public static MineActivityRetrievalAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityRetrievalAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityRetrievalAccountDetailBinding)bind(component, view, R.layout.mine_activity_retrieval_account_detail);
  }
}
