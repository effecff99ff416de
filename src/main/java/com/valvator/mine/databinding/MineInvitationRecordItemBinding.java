package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;
import com.valvator.commonlibrary.view.CommonCircleImageView;

public abstract class MineInvitationRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCircleImageView commoncircleimageview;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  protected MineInvitationRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonCircleImageView commoncircleimageview, TextView tvBind, TextView tvMember, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commoncircleimageview = commoncircleimageview;
    this.tvBind = tvBind;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MineInvitationRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineInvitationRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineInvitationRecordItemBinding>inflateInternal(inflater, R.layout.mine_invitation_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineInvitationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineInvitationRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineInvitationRecordItemBinding>inflateInternal(inflater, R.layout.mine_invitation_record_item, null, false, component);
  }

  public static MineInvitationRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineInvitationRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineInvitationRecordItemBinding)bind(component, view, R.layout.mine_invitation_record_item);
  }
}
