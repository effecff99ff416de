/*
 * Exposes the 22 views of the mine_increase_completion_degree_item layout as final fields. The
 * layout mixes two custom views from commonlibrary with standard images, layouts and text views.
 * The static inflate and bind methods pass the layout id to ViewDataBinding. The subclass it
 * produces then fills every field through the protected constructor, and the root view itself is
 * among the fields. Callers obtain an instance from a factory and read the fields directly.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonArcPercentageView;
import com.valvator.commonlibrary.view.CommonSupplyImageView;
import com.valvator.mine.R;

/**
 * Abstract holder for 22 final view references. None can be reassigned after construction.
 */
public abstract class MineIncreaseCompletionDegreeItemBinding extends ViewDataBinding {
  /**
   * A CommonArcPercentageView, typed as the library class, so its own API is available without a
   * cast.
   */
  @NonNull
  public final CommonArcPercentageView cvScore;

  /**
   * A CommonSupplyImageView rather than a plain ImageView.
   */
  @NonNull
  public final CommonSupplyImageView ivImg;

  /**
   * Typed as TextView despite the iv prefix, so ImageView methods do not apply to it.
   */
  @NonNull
  public final TextView ivOgSupply;

  @NonNull
  public final ImageView ivRecomend;

  @NonNull
  public final ImageView ivShoutuCover;

  /**
   * The subclass fills this from slot 0, so this field is the layout's root view.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRefresh;

  /**
   * A RelativeLayout despite the ll prefix.
   */
  @NonNull
  public final RelativeLayout llWanshan;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final TextView tvAddScore;

  @NonNull
  public final TextView tvClearing;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWanshan;

  @NonNull
  public final TextView tvZhu;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores all 22
   * views. The subclass's super call must match this parameter order exactly.
   */
  protected MineIncreaseCompletionDegreeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonArcPercentageView cvScore, CommonSupplyImageView ivImg,
      TextView ivOgSupply, ImageView ivRecomend, ImageView ivShoutuCover, LinearLayout llInfo,
      LinearLayout llRefresh, RelativeLayout llWanshan, RelativeLayout rlScore,
      TextView tvAddScore, TextView tvClearing, TextView tvLook, TextView tvName, TextView tvName1,
      TextView tvName2, TextView tvPerfect, TextView tvPromotion, TextView tvScore, TextView tvUnit,
      TextView tvVideo, TextView tvWanshan, TextView tvZhu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvScore = cvScore;
    this.ivImg = ivImg;
    this.ivOgSupply = ivOgSupply;
    this.ivRecomend = ivRecomend;
    this.ivShoutuCover = ivShoutuCover;
    this.llInfo = llInfo;
    this.llRefresh = llRefresh;
    this.llWanshan = llWanshan;
    this.rlScore = rlScore;
    this.tvAddScore = tvAddScore;
    this.tvClearing = tvClearing;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPerfect = tvPerfect;
    this.tvPromotion = tvPromotion;
    this.tvScore = tvScore;
    this.tvUnit = tvUnit;
    this.tvVideo = tvVideo;
    this.tvWanshan = tvWanshan;
    this.tvZhu = tvZhu;
  }

  /**
   * Forwards with DataBindingUtil's default component, which is null unless the app installed one.
   */
  @NonNull
  public static MineIncreaseCompletionDegreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout under root and returns the typed binding. The root is
   * attached only if attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static MineIncreaseCompletionDegreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineIncreaseCompletionDegreeItemBinding>inflateInternal(inflater, R.layout.mine_increase_completion_degree_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static MineIncreaseCompletionDegreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate with an explicit component instead of the default.
   */
  @Deprecated
  @NonNull
  public static MineIncreaseCompletionDegreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineIncreaseCompletionDegreeItemBinding>inflateInternal(inflater, R.layout.mine_increase_completion_degree_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MineIncreaseCompletionDegreeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component bind. The layout id chooses the binding, and the result is cast to this
   * type.
   */
  @Deprecated
  public static MineIncreaseCompletionDegreeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineIncreaseCompletionDegreeItemBinding)bind(component, view, R.layout.mine_increase_completion_degree_item);
  }
}
