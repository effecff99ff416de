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

public abstract class MineActivityCompanyBankcardAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBankAccountName;

  @NonNull
  public final EditText etBankPhone;

  @NonNull
  public final EditText etBankUserName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final ImageView ivCardPhotoAdd;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlBankName;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvBankSelect;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvXieyi;

  protected MineActivityCompanyBankcardAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBankAccountName, EditText etBankPhone, EditText etBankUserName, EditText etCardNumber, ImageView ivCardPhotoAdd, ImageView ivSelect, LinearLayout llInfo, RelativeLayout rlBankName, RelativeLayout rlSelect, TextView tvBankSelect, TextView tvNext, TextView tvXieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankAccountName = etBankAccountName;
    this.etBankPhone = etBankPhone;
    this.etBankUserName = etBankUserName;
    this.etCardNumber = etCardNumber;
    this.ivCardPhotoAdd = ivCardPhotoAdd;
    this.ivSelect = ivSelect;
    this.llInfo = llInfo;
    this.rlBankName = rlBankName;
    this.rlSelect = rlSelect;
    this.tvBankSelect = tvBankSelect;
    this.tvNext = tvNext;
    this.tvXieyi = tvXieyi;
  }

  @NonNull
  public static MineActivityCompanyBankcardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCompanyBankcardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCompanyBankcardAddBinding>inflateInternal(inflater, R.layout.mine_activity_company_bankcard_add, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCompanyBankcardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCompanyBankcardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCompanyBankcardAddBinding>inflateInternal(inflater, R.layout.mine_activity_company_bankcard_add, null, false, component);
  }

  public static MineActivityCompanyBankcardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCompanyBankcardAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityCompanyBankcardAddBinding)bind(component, view, R.layout.mine_activity_company_bankcard_add);
  }
}
