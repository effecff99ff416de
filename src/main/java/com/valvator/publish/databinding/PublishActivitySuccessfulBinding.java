/*
 * Gives typed access to the 19 views of publish_activity_successful. These are a
 * CommonSupplyImageView, two ImageViews, an ImageButton, five LinearLayouts, a RelativeLayout and
 * nine TextViews. Instances come only from the static inflate and bind methods, which hand the
 * layout id to ViewDataBinding. The framework then builds the binding for that id and passes the
 * found views in through the protected constructor. Overloads without a component forward to
 * DataBindingUtil's default component.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonSupplyImageView;
import com.valvator.publish.R;

/**
 * The class holds view references only; any text, image or visibility change is made by the code
 * that owns this binding.
 */
public abstract class PublishActivitySuccessfulBinding extends ViewDataBinding {
  /**
   * CommonSupplyImageView comes from com.valvator.commonlibrary.view, so this binding depends on
   * that library.
   */
  @NonNull
  public final CommonSupplyImageView cvImg;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as ImageButton, a subclass of ImageView, so callers get ImageButton methods as well as
   * ImageView ones.
   */
  @NonNull
  public final ImageButton ivRedpacketClose;

  @NonNull
  public final LinearLayout llHaoyou;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPengyou;

  @NonNull
  public final LinearLayout llShareSupply;

  /**
   * The RelativeLayout is the single container of that type here. Showing or hiding it affects
   * every child inside it in the layout.
   */
  @NonNull
  public final RelativeLayout rlRedpacket;

  /**
   * The nine TextViews get no bound values; each one shows the layout's text until code sets
   * another.
   */
  @NonNull
  public final TextView tvHallHint;

  @NonNull
  public final TextView tvHallTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvUnit;

  /**
   * The parameters are grouped by view type and sorted by name within each group. Callers must
   * pass views in this exact order, since the nine adjacent TextView parameters would accept a
   * swap without a compile error.
   */
  protected PublishActivitySuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSupplyImageView cvImg, ImageView ivBackground, ImageView ivImg,
      ImageButton ivRedpacketClose, LinearLayout llHaoyou, LinearLayout llInfo, LinearLayout llName,
      LinearLayout llPengyou, LinearLayout llShareSupply, RelativeLayout rlRedpacket,
      TextView tvHallHint, TextView tvHallTitle, TextView tvHint, TextView tvInfo, TextView tvName,
      TextView tvPrice, TextView tvPublish, TextView tvQian, TextView tvUnit) {
    // The base class is set up first, so the root and component are recorded before any field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImg = cvImg;
    this.ivBackground = ivBackground;
    this.ivImg = ivImg;
    this.ivRedpacketClose = ivRedpacketClose;
    this.llHaoyou = llHaoyou;
    this.llInfo = llInfo;
    this.llName = llName;
    this.llPengyou = llPengyou;
    this.llShareSupply = llShareSupply;
    this.rlRedpacket = rlRedpacket;
    this.tvHallHint = tvHallHint;
    this.tvHallTitle = tvHallTitle;
    this.tvHint = tvHint;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPublish = tvPublish;
    this.tvQian = tvQian;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static PublishActivitySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PublishActivitySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.publish_activity_successful. When attachToRoot is true the tree is added
    // to root; when it is false, root only supplies layout params.
    return ViewDataBinding.<PublishActivitySuccessfulBinding>inflateInternal(inflater, R.layout.publish_activity_successful, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivitySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting tree has no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PublishActivitySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, no parent layout params are applied during inflation.
    return ViewDataBinding.<PublishActivitySuccessfulBinding>inflateInternal(inflater, R.layout.publish_activity_successful, null, false, component);
  }

  public static PublishActivitySuccessfulBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated tree of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PublishActivitySuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding registered for this layout id on the view, and
    // the cast narrows it to this type.
    return (PublishActivitySuccessfulBinding)bind(component, view, R.layout.publish_activity_successful);
  }
}
