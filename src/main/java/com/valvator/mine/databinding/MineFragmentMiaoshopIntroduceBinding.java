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
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.mine.R;
import com.valvator.commonlibrary.view.CommonGridView;

public abstract class MineFragmentMiaoshopIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final CommonGridView cgvQy;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llStreathNo;

  @NonNull
  public final LinearLayout llXinyu;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeStatus;

  @NonNull
  public final TextView tvNotrethHint;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStreath;

  @NonNull
  public final TextView tvXinyuNum;

  @NonNull
  public final TextView tvXinyuStatus;

  protected MineFragmentMiaoshopIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonGridView cgvQy, LinearLayout llOrder, LinearLayout llStreathNo, LinearLayout llXinyu, RecyclerView rvInfo, TextView tvGrade, TextView tvGradeStatus, TextView tvNotrethHint, TextView tvOrderMoney, TextView tvOrderNum, TextView tvStreath, TextView tvXinyuNum, TextView tvXinyuStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgvQy = cgvQy;
    this.llOrder = llOrder;
    this.llStreathNo = llStreathNo;
    this.llXinyu = llXinyu;
    this.rvInfo = rvInfo;
    this.tvGrade = tvGrade;
    this.tvGradeStatus = tvGradeStatus;
    this.tvNotrethHint = tvNotrethHint;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvStreath = tvStreath;
    this.tvXinyuNum = tvXinyuNum;
    this.tvXinyuStatus = tvXinyuStatus;
  }

  @NonNull
  public static MineFragmentMiaoshopIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMiaoshopIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMiaoshopIntroduceBinding>inflateInternal(inflater, R.layout.mine_fragment_miaoshop_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentMiaoshopIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMiaoshopIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMiaoshopIntroduceBinding>inflateInternal(inflater, R.layout.mine_fragment_miaoshop_introduce, null, false, component);
  }

  public static MineFragmentMiaoshopIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMiaoshopIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentMiaoshopIntroduceBinding)bind(component, view, R.layout.mine_fragment_miaoshop_introduce);
  }
}
