package com.valvator.community.databinding;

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

import com.valvator.community.R;
import com.valvator.commonlibrary.view.CommonCircleImageView;

public abstract class CommunityLiveCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCircleImageView cvUserHead;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llCommentErcomment;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvLiveMorecomment;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZan;

  protected CommunityLiveCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonCircleImageView cvUserHead, ImageView ivZan, LinearLayout llCommentErcomment, LinearLayout llZan, TextView tvLiveMorecomment, TextView tvUserComment, TextView tvUserName, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUserHead = cvUserHead;
    this.ivZan = ivZan;
    this.llCommentErcomment = llCommentErcomment;
    this.llZan = llZan;
    this.tvLiveMorecomment = tvLiveMorecomment;
    this.tvUserComment = tvUserComment;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
  }

  @NonNull
  public static CommunityLiveCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityLiveCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityLiveCommentItemBinding>inflateInternal(inflater, R.layout.community_live_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityLiveCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityLiveCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityLiveCommentItemBinding>inflateInternal(inflater, R.layout.community_live_comment_item, null, false, component);
  }

  public static CommunityLiveCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityLiveCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityLiveCommentItemBinding)bind(component, view, R.layout.community_live_comment_item);
  }
}
