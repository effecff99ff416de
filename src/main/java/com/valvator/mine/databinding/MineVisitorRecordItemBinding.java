package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvator.mine.R;
import com.valvator.commonlibrary.view.CommonCircleImageView;

public abstract class MineVisitorRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CommonCircleImageView commoncircleimageview;

  @NonNull
  public final ImageView ivHeadtype;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llLyl;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTrump;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvUserHint;

  @NonNull
  public final android.view.View vwLine;

  protected MineVisitorRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clInfo, CommonCircleImageView commoncircleimageview, ImageView ivHeadtype, LinearLayout llInfo, LinearLayout llItem, LinearLayout llLyl, LinearLayout llPhone, RelativeLayout rlHead, RelativeLayout rlTrump, TextView tvAccess, TextView tvAddress, TextView tvName, TextView tvRecord, TextView tvUserHint, android.view.View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.commoncircleimageview = commoncircleimageview;
    this.ivHeadtype = ivHeadtype;
    this.llInfo = llInfo;
    this.llItem = llItem;
    this.llLyl = llLyl;
    this.llPhone = llPhone;
    this.rlHead = rlHead;
    this.rlTrump = rlTrump;
    this.tvAccess = tvAccess;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvUserHint = tvUserHint;
    this.vwLine = vwLine;
  }

  @NonNull
  public static MineVisitorRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineVisitorRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineVisitorRecordItemBinding>inflateInternal(inflater, R.layout.mine_visitor_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineVisitorRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineVisitorRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineVisitorRecordItemBinding>inflateInternal(inflater, R.layout.mine_visitor_record_item, null, false, component);
  }

  public static MineVisitorRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineVisitorRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineVisitorRecordItemBinding)bind(component, view, R.layout.mine_visitor_record_item);
  }
}
