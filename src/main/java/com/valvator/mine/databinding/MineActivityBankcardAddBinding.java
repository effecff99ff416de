package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityBankcardAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final ImageView ivCardHint;

  @NonNull
  public final ImageView ivCardPhotoAdd;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCardAddTitle;

  @NonNull
  public final TextView tvNext;

  protected MineActivityBankcardAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCardNumber, ImageView ivCardHint, ImageView ivCardPhotoAdd, LinearLayout llInfo, TextView tvCardAddTitle, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardNumber = etCardNumber;
    this.ivCardHint = ivCardHint;
    this.ivCardPhotoAdd = ivCardPhotoAdd;
    this.llInfo = llInfo;
    this.tvCardAddTitle = tvCardAddTitle;
    this.tvNext = tvNext;
  }

  @NonNull
  public static MineActivityBankcardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBankcardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBankcardAddBinding>inflateInternal(inflater, R.layout.mine_activity_bankcard_add, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBankcardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBankcardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBankcardAddBinding>inflateInternal(inflater, R.layout.mine_activity_bankcard_add, null, false, component);
  }

  public static MineActivityBankcardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBankcardAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityBankcardAddBinding)bind(component, view, R.layout.mine_activity_bankcard_add);
  }
}
