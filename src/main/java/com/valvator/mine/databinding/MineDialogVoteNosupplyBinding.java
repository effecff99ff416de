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

public abstract class MineDialogVoteNosupplyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvComfit;

  protected MineDialogVoteNosupplyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlInfo, TextView tvComfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInfo = rlInfo;
    this.tvComfit = tvComfit;
  }

  @NonNull
  public static MineDialogVoteNosupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogVoteNosupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogVoteNosupplyBinding>inflateInternal(inflater, R.layout.mine_dialog_vote_nosupply, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogVoteNosupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogVoteNosupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineDialogVoteNosupplyBinding>inflateInternal(inflater, R.layout.mine_dialog_vote_nosupply, null, false, component);
  }

  public static MineDialogVoteNosupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogVoteNosupplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineDialogVoteNosupplyBinding)bind(component, view, R.layout.mine_dialog_vote_nosupply);
  }
}
