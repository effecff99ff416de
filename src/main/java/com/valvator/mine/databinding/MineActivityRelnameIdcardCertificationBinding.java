package com.valvator.mine.databinding;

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

import com.valvator.mine.R;

public abstract class MineActivityRelnameIdcardCertificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRenzhengOnce;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvRight;

  protected MineActivityRelnameIdcardCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRenzhengOnce, EditText etIdcard, EditText etName, ImageView ivBack, ImageView ivHead, LinearLayout llPeople, RelativeLayout rlHead, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenzhengOnce = btnRenzhengOnce;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llPeople = llPeople;
    this.rlHead = rlHead;
    this.tvRight = tvRight;
  }

  @NonNull
  public static MineActivityRelnameIdcardCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityRelnameIdcardCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityRelnameIdcardCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_relname_idcard_certification, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityRelnameIdcardCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityRelnameIdcardCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityRelnameIdcardCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_relname_idcard_certification, null, false, component);
  }

  public static MineActivityRelnameIdcardCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityRelnameIdcardCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityRelnameIdcardCertificationBinding)bind(component, view, R.layout.mine_activity_relname_idcard_certification);
  }
}
