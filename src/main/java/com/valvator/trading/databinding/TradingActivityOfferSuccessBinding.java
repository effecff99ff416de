/*
 * Holds typed references to the views of trading_activity_offer_success, plus the static inflate
 * and bind entry points for that layout. Both inflation and binding delegate to the data binding
 * library with R.layout.trading_activity_offer_success. The library returns the concrete subclass
 * after its constructor has assigned all thirteen view fields. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonListViewForScrollView;
import com.valvator.trading.R;

public abstract class TradingActivityOfferSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLook;

  @NonNull
  public final ImageButton ibClose;

  /**
   * The concrete subclass fills this field from slot 0, the layout's root, so it is the same view
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llThreeSecondsPub;

  @NonNull
  public final CommonListViewForScrollView lvInfo;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * An androidx NestedScrollView, unlike the ScrollView held under the same name svInfo in the
   * offer layout binding.
   */
  @NonNull
  public final NestedScrollView svInfo;

  @NonNull
  public final TextView tvHallHint;

  @NonNull
  public final TextView tvHallTitle;

  @NonNull
  public final TextView tvLyl;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvThreeSecondsPub;

  /**
   * Arguments are matched to fields by position, so any change to this list must be mirrored in
   * the subclass constructor's casts.
   */
  protected TradingActivityOfferSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLook, ImageButton ibClose, LinearLayout llBg,
      LinearLayout llInfo, LinearLayout llThreeSecondsPub, CommonListViewForScrollView lvInfo,
      RelativeLayout rlBottom, NestedScrollView svInfo, TextView tvHallHint, TextView tvHallTitle,
      TextView tvLyl, TextView tvPhone, TextView tvThreeSecondsPub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLook = btnLook;
    this.ibClose = ibClose;
    this.llBg = llBg;
    this.llInfo = llInfo;
    this.llThreeSecondsPub = llThreeSecondsPub;
    this.lvInfo = lvInfo;
    this.rlBottom = rlBottom;
    this.svInfo = svInfo;
    this.tvHallHint = tvHallHint;
    this.tvHallTitle = tvHallTitle;
    this.tvLyl = tvLyl;
    this.tvPhone = tvPhone;
    this.tvThreeSecondsPub = tvThreeSecondsPub;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static TradingActivityOfferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOfferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityOfferSuccessBinding>inflateInternal(inflater, R.layout.trading_activity_offer_success, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree whose root layout_ attributes are not applied until the caller adds it
   * to a parent.
   */
  @NonNull
  public static TradingActivityOfferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOfferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingActivityOfferSuccessBinding>inflateInternal(inflater, R.layout.trading_activity_offer_success, null, false, component);
  }

  /**
   * Builds or looks up the binding for a view that already holds this layout; nothing is inflated.
   */
  public static TradingActivityOfferSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityOfferSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds, which is what makes the cast
    // to this type hold.
    return (TradingActivityOfferSuccessBinding)bind(component, view, R.layout.trading_activity_offer_success);
  }
}
