/*
 * Holds direct references to the seven views of the community_live_comment_reply_item layout and
 * gives static ways to obtain them. The inflate overloads build a new view tree from that layout,
 * and the bind overloads wrap a tree that already exists. Both routes pass the layout id to
 * ViewDataBinding, which creates the concrete subclass for that layout and fills these final
 * fields through the protected constructor. Callers read the fields right after creation, and
 * nothing here reassigns them.
 */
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

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.community.R;

public abstract class CommunityLiveCommentReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCircleImageView cvUserHead;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llLiveYicomment;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZan;

  /**
   * Only stores views that a subclass has already located by id; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected CommunityLiveCommentReplyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCircleImageView cvUserHead, ImageView ivZan,
      LinearLayout llLiveYicomment, LinearLayout llZan, TextView tvUserComment,
      TextView tvUserName, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUserHead = cvUserHead;
    this.ivZan = ivZan;
    this.llLiveYicomment = llLiveYicomment;
    this.llZan = llZan;
    this.tvUserComment = tvUserComment;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
  }

  @NonNull
  public static CommunityLiveCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityLiveCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new tree is not added to root; root is annotated as nullable.
    return ViewDataBinding.<CommunityLiveCommentReplyItemBinding>inflateInternal(inflater, R.layout.community_live_comment_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityLiveCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityLiveCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree detached from any parent.
    return ViewDataBinding.<CommunityLiveCommentReplyItemBinding>inflateInternal(inflater, R.layout.community_live_comment_reply_item, null, false, component);
  }

  public static CommunityLiveCommentReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityLiveCommentReplyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chosen here decides which binding type the base class builds, so the cast
    // relies on view having come from this layout.
    return (CommunityLiveCommentReplyItemBinding)bind(component, view, R.layout.community_live_comment_reply_item);
  }
}
