/*
 * Typed holder for the views of the community_comment_detail_item layout: avatar, member icon,
 * nickname, time, content, comment text, a delete icon and the parent container. Static inflate
 * overloads inflate this layout through ViewDataBinding.inflateInternal. Static bind overloads
 * wrap an existing root through the base bind helper. Each path builds a subclass instance whose
 * constructor stores all eight final references, and no observable state is kept.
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
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.community.R;

@SuppressWarnings("unchecked")
public abstract class CommunityCommentDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDeleteComment;

  @NonNull
  public final ImageView ivMember;

  /**
   * Root container; the subclass fills it from slot 0 of the mapped array, so it is the view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass the views cast from the mapped array in this order; _localFieldCount counts
   * observable fields, 0 for this layout.
   */
  protected CommunityCommentDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCircleImageView ivAvatar, ImageView ivDeleteComment,
      ImageView ivMember, LinearLayout llParent, TextView tvComment, TextView tvContent,
      TextView tvNick, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivDeleteComment = ivDeleteComment;
    this.ivMember = ivMember;
    this.llParent = llParent;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CommunityCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers do not need one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only sized by its layout
    // parameters.
    return ViewDataBinding.<CommunityCommentDetailItemBinding>inflateInternal(inflater, R.layout.community_comment_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false returns a tree with unresolved root layout_ attributes
    // until it is placed.
    return ViewDataBinding.<CommunityCommentDetailItemBinding>inflateInternal(inflater, R.layout.community_comment_detail_item, null, false, component);
  }

  public static CommunityCommentDetailItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityCommentDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; view should be the root of community_comment_detail_item.
    return (CommunityCommentDetailItemBinding)bind(component, view, R.layout.community_comment_detail_item);
  }
}
