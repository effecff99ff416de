/*
 * Gives typed access to the eight views of the community_topic_live_item layout, including the
 * circle and top-rounded image views from the common library. Static inflate overloads create the
 * tree from the layout resource, and static bind overloads wrap an existing tree. Each overload
 * ends in a ViewDataBinding call carrying R.layout.community_topic_live_item, and that call
 * produces the concrete subclass, which fills these final fields through the protected
 * constructor. After construction the fields never change.
 */
package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonTopRoundImageView;
import com.valvator.community.R;

public abstract class CommunityTopicLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCircleImageView ivHead;

  @NonNull
  public final ImageView ivLivebg;

  @NonNull
  public final CommonTopRoundImageView ivVideo;

  @NonNull
  public final RelativeLayout rlInfo1;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Stores eight already resolved views; the caller supplies them in parameter order, and this
   * constructor does not check their types or ids.
   */
  protected CommunityTopicLiveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCircleImageView ivHead, ImageView ivLivebg,
      CommonTopRoundImageView ivVideo, RelativeLayout rlInfo1, RelativeLayout rlLive,
      TextView tvInfo, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivLivebg = ivLivebg;
    this.ivVideo = ivVideo;
    this.rlInfo1 = rlInfo1;
    this.rlLive = rlLive;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static CommunityTopicLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is supplied here, so this form is the one to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityTopicLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for the inflate call and the new tree stays
    // unattached.
    return ViewDataBinding.<CommunityTopicLiveItemBinding>inflateInternal(inflater, R.layout.community_topic_live_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityTopicLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityTopicLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the tree to a view group itself.
    return ViewDataBinding.<CommunityTopicLiveItemBinding>inflateInternal(inflater, R.layout.community_topic_live_item, null, false, component);
  }

  public static CommunityTopicLiveItemBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, typically one reused by a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityTopicLiveItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding type is built, and the result is then cast to this
    // class.
    return (CommunityTopicLiveItemBinding)bind(component, view, R.layout.community_topic_live_item);
  }
}
