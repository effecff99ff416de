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

public abstract class MineActivityRetrievalAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvComfit;

  protected MineActivityRetrievalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etIdCard, EditText etName, LinearLayout llInfo, TextView tvComfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.llInfo = llInfo;
    this.tvComfit = tvComfit;
  }

  @NonNull
  public static MineActivityRetrievalAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityRetrievalAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityRetrievalAccountBinding>inflateInternal(inflater, R.layout.mine_activity_retrieval_account, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityRetrievalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityRetrievalAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityRetrievalAccountBinding>inflateInternal(inflater, R.layout.mine_activity_retrieval_account, null, false, component);
  }

  public static MineActivityRetrievalAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityRetrievalAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityRetrievalAccountBinding)bind(component, view, R.layout.mine_activity_retrieval_account);
  }
}
