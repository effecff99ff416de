package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineDialogVoteMiaoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvChoujian;

  @NonNull
  public final TextView tvComfit;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVoteHint;

  @NonNull
  public final TextView tvVoteResult;

  @NonNull
  public final TextView tvVoteSong;

  @NonNull
  public final TextView tvVoteTitle;

  @NonNull
  public final android.view.View vwBo;

  protected MineDialogVoteMiaoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlDialog, RelativeLayout rlInfo, TextView tvChoujian, TextView tvComfit, TextView tvShare, TextView tvVoteHint, TextView tvVoteResult, TextView tvVoteSong, TextView tvVoteTitle, android.view.View vwBo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDialog = rlDialog;
    this.rlInfo = rlInfo;
    this.tvChoujian = tvChoujian;
    this.tvComfit = tvComfit;
    this.tvShare = tvShare;
    this.tvVoteHint = tvVoteHint;
    this.tvVoteResult = tvVoteResult;
    this.tvVoteSong = tvVoteSong;
    this.tvVoteTitle = tvVoteTitle;
    this.vwBo = vwBo;
  }

  @NonNull
  public static MineDialogVoteMiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogVoteMiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogVoteMiaoBinding>inflateInternal(inflater, R.layout.mine_dialog_vote_miao, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogVoteMiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogVoteMiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineDialogVoteMiaoBinding>inflateInternal(inflater, R.layout.mine_dialog_vote_miao, null, false, component);
  }

  public static MineDialogVoteMiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogVoteMiaoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineDialogVoteMiaoBinding)bind(component, view, R.layout.mine_dialog_vote_miao);
  }
}
