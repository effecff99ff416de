/*
 * Declares typed, final references to the views of R.layout.mine_activity_trading_record, plus
 * static methods that inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The protected constructor only stores the views that a concrete subclass
 * passes in.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvator.mine.R;

public abstract class MineActivityTradingRecordBinding extends ViewDataBinding {
  /**
   * ivTrading1 to ivTrading3, llTrading1 to llTrading3 and tvTrading1 to tvTrading3 share the
   * suffixes 1 to 3. Each suffix picks one view from each group, so code that handles one numbered
   * entry must touch all three fields with that number.
   */
  @NonNull
  public final ImageView ivTrading1;

  @NonNull
  public final ImageView ivTrading2;

  @NonNull
  public final ImageView ivTrading3;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTrading1;

  @NonNull
  public final LinearLayout llTrading2;

  @NonNull
  public final LinearLayout llTrading3;

  @NonNull
  public final TextView tvTrading1;

  @NonNull
  public final TextView tvTrading2;

  @NonNull
  public final TextView tvTrading3;

  /**
   * The layout's ViewPager. Its pages come from whatever adapter callers set on it.
   */
  @NonNull
  public final ViewPager vpView;

  /**
   * Parameters follow the field declaration order. Several neighbouring parameters share a type,
   * so a swap still compiles but stores the wrong view.
   */
  protected MineActivityTradingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTrading1, ImageView ivTrading2, ImageView ivTrading3,
      LinearLayout llInfo, LinearLayout llTrading1, LinearLayout llTrading2,
      LinearLayout llTrading3, TextView tvTrading1, TextView tvTrading2, TextView tvTrading3,
      ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrading1 = ivTrading1;
    this.ivTrading2 = ivTrading2;
    this.ivTrading3 = ivTrading3;
    this.llInfo = llInfo;
    this.llTrading1 = llTrading1;
    this.llTrading2 = llTrading2;
    this.llTrading3 = llTrading3;
    this.tvTrading1 = tvTrading1;
    this.tvTrading2 = tvTrading2;
    this.tvTrading3 = tvTrading3;
    this.vpView = vpView;
  }

  @NonNull
  public static MineActivityTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload inflates exactly like the
    // four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityTradingRecordBinding>inflateInternal(inflater, R.layout.mine_activity_trading_record, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false matches inflate(inflater, null, false, component).
    return ViewDataBinding.<MineActivityTradingRecordBinding>inflateInternal(inflater, R.layout.mine_activity_trading_record, null, false, component);
  }

  public static MineActivityTradingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityTradingRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding find the binding class for this layout. The result is
    // cast back to this abstract type.
    return (MineActivityTradingRecordBinding)bind(component, view, R.layout.mine_activity_trading_record);
  }
}
