/*
 * Declares typed, final references to the views of R.layout.mine_activity_task_center, plus static
 * entry points that either inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass passes every view
 * into the protected constructor, which only stores them. Because the fields are final, they never
 * change after construction.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonChatRecallView;
import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonScrrollTaskTextView;
import com.valvator.mine.R;

public abstract class MineActivityTaskCenterBinding extends ViewDataBinding {
  /**
   * Typed as the common library's CommonChatRecallView rather than a platform view, so callers
   * reach that class's own methods through this field.
   */
  @NonNull
  public final CommonChatRecallView cvMystical;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOff;

  /**
   * ivSign1 to ivSign7, tvSign1 to tvSign7, tvSignScore1 to tvSignScore7 and vwSign1 to vwSign7
   * share the suffixes 1 to 7. Each suffix picks one view from each of the four groups, so code
   * that handles one numbered slot has to update all four fields with that number.
   */
  @NonNull
  public final ImageView ivSign1;

  @NonNull
  public final ImageView ivSign2;

  @NonNull
  public final ImageView ivSign3;

  @NonNull
  public final ImageView ivSign4;

  @NonNull
  public final ImageView ivSign5;

  @NonNull
  public final ImageView ivSign6;

  @NonNull
  public final ImageView ivSign7;

  /**
   * Typed as CommonCircleImageView rather than ImageView, so code can call that class's methods
   * directly.
   */
  @NonNull
  public final CommonCircleImageView ivUser;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final LinearLayout llNewhand;

  @NonNull
  public final LinearLayout llSincerity;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Despite the rl prefix this is a LinearLayout. Casting it to RelativeLayout would throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlHint;

  @NonNull
  public final RelativeLayout rlRules;

  /**
   * The ScrollView field. Views inside it are reached through their own fields, not through this
   * one.
   */
  @NonNull
  public final ScrollView svInfo;

  /**
   * Typed as CommonScrrollTaskTextView, not android.widget.TextView, unlike the other tv fields.
   */
  @NonNull
  public final CommonScrrollTaskTextView tvHint;

  @NonNull
  public final TextView tvLei;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvMystical;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewhand;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSign1;

  @NonNull
  public final TextView tvSign2;

  @NonNull
  public final TextView tvSign3;

  @NonNull
  public final TextView tvSign4;

  @NonNull
  public final TextView tvSign5;

  @NonNull
  public final TextView tvSign6;

  @NonNull
  public final TextView tvSign7;

  @NonNull
  public final TextView tvSignContinuous;

  @NonNull
  public final TextView tvSignScore1;

  @NonNull
  public final TextView tvSignScore2;

  @NonNull
  public final TextView tvSignScore3;

  @NonNull
  public final TextView tvSignScore4;

  @NonNull
  public final TextView tvSignScore5;

  @NonNull
  public final TextView tvSignScore6;

  @NonNull
  public final TextView tvSignScore7;

  @NonNull
  public final TextView tvSignTotal;

  @NonNull
  public final TextView tvSincerity;

  /**
   * vwSign1 to vwSign7 are plain View instances. Only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vwSign1;

  @NonNull
  public final View vwSign2;

  @NonNull
  public final View vwSign3;

  @NonNull
  public final View vwSign4;

  @NonNull
  public final View vwSign5;

  @NonNull
  public final View vwSign6;

  @NonNull
  public final View vwSign7;

  @NonNull
  public final View vwTop;

  /**
   * Parameters come in the same order as the field declarations. Several neighbouring parameters
   * share a type, so swapping two of them still compiles but stores the wrong view in a field.
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields can be
   * tracked.
   */
  protected MineActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonChatRecallView cvMystical, ImageView ivBack, ImageView ivOff, ImageView ivSign1,
      ImageView ivSign2, ImageView ivSign3, ImageView ivSign4, ImageView ivSign5, ImageView ivSign6,
      ImageView ivSign7, CommonCircleImageView ivUser, LinearLayout llBottom,
      LinearLayout llMerchant, LinearLayout llNewhand, LinearLayout llSincerity,
      RelativeLayout rlHead, LinearLayout rlHint, RelativeLayout rlRules, ScrollView svInfo,
      CommonScrrollTaskTextView tvHint, TextView tvLei, TextView tvMerchant, TextView tvMystical,
      TextView tvName, TextView tvNewhand, TextView tvOff, TextView tvRule, TextView tvScore,
      TextView tvSign, TextView tvSign1, TextView tvSign2, TextView tvSign3, TextView tvSign4,
      TextView tvSign5, TextView tvSign6, TextView tvSign7, TextView tvSignContinuous,
      TextView tvSignScore1, TextView tvSignScore2, TextView tvSignScore3, TextView tvSignScore4,
      TextView tvSignScore5, TextView tvSignScore6, TextView tvSignScore7, TextView tvSignTotal,
      TextView tvSincerity, View vwSign1, View vwSign2, View vwSign3, View vwSign4, View vwSign5,
      View vwSign6, View vwSign7, View vwTop) {
    // The superclass must be set up first, because Java requires super() before the final fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMystical = cvMystical;
    this.ivBack = ivBack;
    this.ivOff = ivOff;
    this.ivSign1 = ivSign1;
    this.ivSign2 = ivSign2;
    this.ivSign3 = ivSign3;
    this.ivSign4 = ivSign4;
    this.ivSign5 = ivSign5;
    this.ivSign6 = ivSign6;
    this.ivSign7 = ivSign7;
    this.ivUser = ivUser;
    this.llBottom = llBottom;
    this.llMerchant = llMerchant;
    this.llNewhand = llNewhand;
    this.llSincerity = llSincerity;
    this.rlHead = rlHead;
    this.rlHint = rlHint;
    this.rlRules = rlRules;
    this.svInfo = svInfo;
    this.tvHint = tvHint;
    this.tvLei = tvLei;
    this.tvMerchant = tvMerchant;
    this.tvMystical = tvMystical;
    this.tvName = tvName;
    this.tvNewhand = tvNewhand;
    this.tvOff = tvOff;
    this.tvRule = tvRule;
    this.tvScore = tvScore;
    this.tvSign = tvSign;
    this.tvSign1 = tvSign1;
    this.tvSign2 = tvSign2;
    this.tvSign3 = tvSign3;
    this.tvSign4 = tvSign4;
    this.tvSign5 = tvSign5;
    this.tvSign6 = tvSign6;
    this.tvSign7 = tvSign7;
    this.tvSignContinuous = tvSignContinuous;
    this.tvSignScore1 = tvSignScore1;
    this.tvSignScore2 = tvSignScore2;
    this.tvSignScore3 = tvSignScore3;
    this.tvSignScore4 = tvSignScore4;
    this.tvSignScore5 = tvSignScore5;
    this.tvSignScore6 = tvSignScore6;
    this.tvSignScore7 = tvSignScore7;
    this.tvSignTotal = tvSignTotal;
    this.tvSincerity = tvSincerity;
    this.vwSign1 = vwSign1;
    this.vwSign2 = vwSign2;
    this.vwSign3 = vwSign3;
    this.vwSign4 = vwSign4;
    this.vwSign5 = vwSign5;
    this.vwSign6 = vwSign6;
    this.vwSign7 = vwSign7;
    this.vwTop = vwTop;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When root is null, no parent
   * is used.
   */
  @NonNull
  public static MineActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, so both
    // overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for
    // R.layout.mine_activity_task_center, so no cast is needed.
    return ViewDataBinding.<MineActivityTaskCenterBinding>inflateInternal(inflater, R.layout.mine_activity_task_center, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's layout parameters against a
   * container.
   */
  @NonNull
  public static MineActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which makes this overload match inflate(inflater, null,
    // false, component).
    return ViewDataBinding.<MineActivityTaskCenterBinding>inflateInternal(inflater, R.layout.mine_activity_task_center, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, such as one set as content through
   * another route.
   */
  public static MineActivityTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding look up the binding class for this layout. The result is
    // cast back to this abstract type.
    return (MineActivityTaskCenterBinding)bind(component, view, R.layout.mine_activity_task_center);
  }
}
