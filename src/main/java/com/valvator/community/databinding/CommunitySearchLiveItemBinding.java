/*
 * Exposes the seven views of the community_search_live_item layout as public final fields, plus
 * static factories that yield a binding for that layout. The inflate overloads create a fresh
 * tree, and the bind overloads attach to an existing one. Every overload either adds the default
 * component and forwards, or calls into ViewDataBinding with R.layout.community_search_live_item,
 * which builds the matching subclass and sets the fields via the constructor. The fields are
 * assigned once and then read by callers.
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
import com.valvator.community.R;

public abstract class CommunitySearchLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCircleImageView ivHead;

  @NonNull
  public final ImageView ivLivebg;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Takes views that a subclass has already resolved and assigns them in the order given; it does
   * no lookup itself.
   */
  protected CommunitySearchLiveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCircleImageView ivHead, ImageView ivLivebg, ImageView ivStyle,
      RelativeLayout rlInfo, RelativeLayout rlLive, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivLivebg = ivLivebg;
    this.ivStyle = ivStyle;
    this.rlInfo = rlInfo;
    this.rlLive = rlLive;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static CommunitySearchLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunitySearchLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search-live layout under root, adding the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.<CommunitySearchLiveItemBinding>inflateInternal(inflater, R.layout.community_search_live_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunitySearchLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunitySearchLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is not attached anywhere.
    return ViewDataBinding.<CommunitySearchLiveItemBinding>inflateInternal(inflater, R.layout.community_search_live_item, null, false, component);
  }

  public static CommunitySearchLiveItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunitySearchLiveItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is keyed by this layout id, and the result is cast to this type.
    return (CommunitySearchLiveItemBinding)bind(component, view, R.layout.community_search_live_item);
  }
}
