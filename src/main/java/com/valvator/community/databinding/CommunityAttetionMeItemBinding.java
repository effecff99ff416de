/*
 * Exposes typed references to the eight id'd views of the community_attetion_me_item layout:
 * avatar, member icon, nickname, address and the two text views tvToattetion and tvHadattetion.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in the
 * base bind helper. Both hand back a subclass instance whose constructor stores the views in final
 * fields. The class tracks no observable fields and exposes no variables.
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
public abstract class CommunityAttetionMeItemBinding extends ViewDataBinding {
  /**
   * Avatar view from the iv_avatar id, typed as the library's CommonCircleImageView rather than a
   * plain ImageView.
   */
  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHadattetion;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvToattetion;

  /**
   * Subclasses supply views cast from the mapped array; argument order must match this signature
   * or a ClassCastException or a swapped view results.
   */
  protected CommunityAttetionMeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCircleImageView ivAvatar, ImageView ivMember, LinearLayout llInfo,
      LinearLayout llMember, TextView tvAddress, TextView tvHadattetion, TextView tvNick,
      TextView tvToattetion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMember = ivMember;
    this.llInfo = llInfo;
    this.llMember = llMember;
    this.tvAddress = tvAddress;
    this.tvHadattetion = tvHadattetion;
    this.tvNick = tvNick;
    this.tvToattetion = tvToattetion;
  }

  @NonNull
  public static CommunityAttetionMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so only parent and attach choice are needed.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityAttetionMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false returns it detached, with root used
    // only for layout parameters.
    return ViewDataBinding.<CommunityAttetionMeItemBinding>inflateInternal(inflater, R.layout.community_attetion_me_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityAttetionMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityAttetionMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved until the caller
    // places the view.
    return ViewDataBinding.<CommunityAttetionMeItemBinding>inflateInternal(inflater, R.layout.community_attetion_me_item, null, false, component);
  }

  public static CommunityAttetionMeItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityAttetionMeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper's ViewDataBinding result is cast here; view should be the root of
    // community_attetion_me_item.
    return (CommunityAttetionMeItemBinding)bind(component, view, R.layout.community_attetion_me_item);
  }
}
