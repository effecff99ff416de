/*
 * Holds typed references to the views of the community_activity_video_list layout and gives static
 * ways to inflate that layout or wrap a view that is already inflated. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in the base
 * class's bind helper. Either path returns a subclass instance whose constructor fills the seven
 * final view fields once. No observable fields are tracked, so these view references are all the
 * class exposes.
 */
package com.valvator.community.databinding;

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

import com.valvator.community.R;
import com.valvator.community.view.videolist.AlivcVideoPlayView;

@SuppressWarnings("unchecked")
public abstract class CommunityActivityVideoListBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass passes slot 0 of the mapped bindings here, not an
   * id-mapped slot.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llCuowu;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AlivcVideoPlayView videoPlay;

  /**
   * Subclasses call this with views already cast from the mapped array; _localFieldCount is how
   * many observable fields the base class must watch, which the subclass passes as 0.
   */
  protected CommunityActivityVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flContent, ImageView ivClose, ImageView ivDelete,
      LinearLayout llCuowu, TextView tvInfo, TextView tvTitle, AlivcVideoPlayView videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.llCuowu = llCuowu;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.videoPlay = videoPlay;
  }

  @NonNull
  public static CommunityActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters for the new root view.
    return ViewDataBinding.<CommunityActivityVideoListBinding>inflateInternal(inflater, R.layout.community_activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the layout's root layout_ attributes are not resolved
    // against any container until the caller adds the view somewhere.
    return ViewDataBinding.<CommunityActivityVideoListBinding>inflateInternal(inflater, R.layout.community_activity_video_list, null, false, component);
  }

  public static CommunityActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general ViewDataBinding, hence the cast; view is expected to be
    // the root of community_activity_video_list.
    return (CommunityActivityVideoListBinding)bind(component, view, R.layout.community_activity_video_list);
  }
}
