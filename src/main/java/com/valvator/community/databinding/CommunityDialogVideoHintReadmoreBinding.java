/*
 * Gives typed access to the seven views of the community_dialog_video_hint_readmore layout: a
 * circular image, the container llBo and five text views. Static inflate overloads inflate that
 * layout id through ViewDataBinding.inflateInternal. Static bind overloads wrap a view that is
 * already inflated through the base bind helper. Either way the result is a subclass instance
 * whose constructor sets the final fields once. No observable fields are tracked, so callers set
 * view contents directly.
 */
package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.community.R;

@SuppressWarnings("unchecked")
public abstract class CommunityDialogVideoHintReadmoreBinding extends ViewDataBinding {
  /**
   * Typed as the library's CommonCircleImageView; the field name mirrors the layout id rather than
   * a purpose.
   */
  @NonNull
  public final CommonCircleImageView commoncircleimageview;

  @NonNull
  public final LinearLayout llBo;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  /**
   * Subclasses supply the views in this parameter order, already cast; _localFieldCount tells the
   * base class how many observable fields to watch.
   */
  protected CommunityDialogVideoHintReadmoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCircleImageView commoncircleimageview, LinearLayout llBo,
      TextView tvAttention, TextView tvClose, TextView tvHint, TextView tvName, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commoncircleimageview = commoncircleimageview;
    this.llBo = llBo;
    this.tvAttention = tvAttention;
    this.tvClose = tvClose;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @NonNull
  public static CommunityDialogVideoHintReadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, leaving only parent and attach choice to the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityDialogVideoHintReadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree joins root; otherwise root only supplies layout
    // parameters and the view comes back detached.
    return ViewDataBinding.<CommunityDialogVideoHintReadmoreBinding>inflateInternal(inflater, R.layout.community_dialog_video_hint_readmore, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityDialogVideoHintReadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityDialogVideoHintReadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes stay unresolved until the caller adds the view
    // to a container.
    return ViewDataBinding.<CommunityDialogVideoHintReadmoreBinding>inflateInternal(inflater, R.layout.community_dialog_video_hint_readmore, null, false, component);
  }

  public static CommunityDialogVideoHintReadmoreBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityDialogVideoHintReadmoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base helper's general result; view should be the root of
    // community_dialog_video_hint_readmore.
    return (CommunityDialogVideoHintReadmoreBinding)bind(component, view, R.layout.community_dialog_video_hint_readmore);
  }
}
