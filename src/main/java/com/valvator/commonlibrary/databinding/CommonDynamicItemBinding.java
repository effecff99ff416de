package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonCircleImageView;

public abstract class CommonDynamicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArticleBackimg;

  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llAttetion;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentGood;

  @NonNull
  public final LinearLayout llCommentNum;

  @NonNull
  public final LinearLayout llGoodNum;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMemberGrade;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvCommentnum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodnum;

  @NonNull
  public final TextView tvHadattetion;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToattetion;

  protected CommonDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArticleBackimg, CommonCircleImageView ivAvatar, ImageView ivGood, ImageView ivMember, LinearLayout linearlayout, LinearLayout llAttetion, LinearLayout llComment, LinearLayout llCommentGood, LinearLayout llCommentNum, LinearLayout llGoodNum, LinearLayout llInfo, LinearLayout llMemberGrade, LinearLayout llParent, TextView tvAddress, TextView tvComment, TextView tvCommentAll, TextView tvCommentnum, TextView tvContent, TextView tvGoodnum, TextView tvHadattetion, TextView tvHistory, TextView tvNick, TextView tvTime, TextView tvToattetion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleBackimg = ivArticleBackimg;
    this.ivAvatar = ivAvatar;
    this.ivGood = ivGood;
    this.ivMember = ivMember;
    this.linearlayout = linearlayout;
    this.llAttetion = llAttetion;
    this.llComment = llComment;
    this.llCommentGood = llCommentGood;
    this.llCommentNum = llCommentNum;
    this.llGoodNum = llGoodNum;
    this.llInfo = llInfo;
    this.llMemberGrade = llMemberGrade;
    this.llParent = llParent;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvCommentAll = tvCommentAll;
    this.tvCommentnum = tvCommentnum;
    this.tvContent = tvContent;
    this.tvGoodnum = tvGoodnum;
    this.tvHadattetion = tvHadattetion;
    this.tvHistory = tvHistory;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
    this.tvToattetion = tvToattetion;
  }

  @NonNull
  public static CommonDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDynamicItemBinding>inflateInternal(inflater, R.layout.common_dynamic_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDynamicItemBinding>inflateInternal(inflater, R.layout.common_dynamic_item, null, false, component);
  }

  public static CommonDynamicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDynamicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDynamicItemBinding)bind(component, view, R.layout.common_dynamic_item);
  }
}
