package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityBankcardAddConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.AutoCompleteTextView autoBranchName;

  @NonNull
  public final EditText etBranchName;

  @NonNull
  public final EditText etCardPhone;

  @NonNull
  public final ImageView ivCardAgree;

  @NonNull
  public final LinearLayout llCardAgree;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlBankBranch;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvCardBank;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUserAgree;

  protected MineActivityBankcardAddConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.AutoCompleteTextView autoBranchName, EditText etBranchName, EditText etCardPhone, ImageView ivCardAgree, LinearLayout llCardAgree, LinearLayout llInfo, RelativeLayout rlBankBranch, TextView tvBankNumber, TextView tvCardBank, TextView tvNext, TextView tvUserAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoBranchName = autoBranchName;
    this.etBranchName = etBranchName;
    this.etCardPhone = etCardPhone;
    this.ivCardAgree = ivCardAgree;
    this.llCardAgree = llCardAgree;
    this.llInfo = llInfo;
    this.rlBankBranch = rlBankBranch;
    this.tvBankNumber = tvBankNumber;
    this.tvCardBank = tvCardBank;
    this.tvNext = tvNext;
    this.tvUserAgree = tvUserAgree;
  }

  @NonNull
  public static MineActivityBankcardAddConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBankcardAddConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBankcardAddConfirmBinding>inflateInternal(inflater, R.layout.mine_activity_bankcard_add_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBankcardAddConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBankcardAddConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBankcardAddConfirmBinding>inflateInternal(inflater, R.layout.mine_activity_bankcard_add_confirm, null, false, component);
  }

  public static MineActivityBankcardAddConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBankcardAddConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityBankcardAddConfirmBinding)bind(component, view, R.layout.mine_activity_bankcard_add_confirm);
  }
}
