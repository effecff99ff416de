/*
 * Exposes eleven typed view references from the chat_interaction_message_item layout, one of them
 * a CommonCircleImageView. It also provides static ways to inflate that layout or bind an existing
 * view. The overloads without a component forward to their twins with DataBindingUtil's default
 * component, and the twins delegate to ViewDataBinding with the layout id. Fields are assigned
 * once in the constructor, and the calling subclass fixes which view fills which field.
 */
package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonCircleImageView;

/**
 * Abstract, so instances come only from a subclass that resolves the layout's views. Callers read
 * the public final fields directly.
 */
public abstract class ChatInteractionMessageItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivAddattation;

  /**
   * Declared as CommonCircleImageView, so the matching view in the layout must be that type for
   * the subclass cast to succeed.
   */
  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Views are stored in parameter order. Four TextViews sit next to each other, so swapping two of
   * them compiles but mislabels the fields.
   */
  protected ChatInteractionMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddattation, CommonCircleImageView ivAvatar,
      ImageView ivImg, ImageView ivType, LinearLayout llParent, LinearLayout llVideo,
      RelativeLayout rlImg, TextView tvContent, TextView tvNick, TextView tvText, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddattation = ivAddattation;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.ivType = ivType;
    this.llParent = llParent;
    this.llVideo = llVideo;
    this.rlImg = rlImg;
    this.tvContent = tvContent;
    this.tvNick = tvNick;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ChatInteractionMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the tree is added to root
    // or only uses its layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInteractionMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_interaction_message_item and returns the binding
    // built for that layout.
    return ViewDataBinding.<ChatInteractionMessageItemBinding>inflateInternal(inflater, R.layout.chat_interaction_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatInteractionMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInteractionMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no container layout parameters.
    return ViewDataBinding.<ChatInteractionMessageItemBinding>inflateInternal(inflater, R.layout.chat_interaction_message_item, null, false, component);
  }

  public static ChatInteractionMessageItemBinding bind(@NonNull View view) {
    // The view must come from chat_interaction_message_item, since that layout id picks the
    // binding type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInteractionMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatInteractionMessageItemBinding)bind(component, view, R.layout.chat_interaction_message_item);
  }
}
