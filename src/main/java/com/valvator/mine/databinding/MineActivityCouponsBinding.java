/*
 * Exposes the ListView of the mine_activity_coupons layout and its root LinearLayout as typed
 * fields of a ViewDataBinding, reachable by inflating the layout or by binding an existing tree.
 * Each overload without a component falls back to DataBindingUtil's default component, and the
 * subclass sets the two final fields before the instance is returned.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityCouponsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ListView lvInfo;

  /**
   * llInfo receives the root view and lvInfo the list found by its id.
   */
  protected MineActivityCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInfo, ListView lvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.lvInfo = lvInfo;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static MineActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCouponsBinding>inflateInternal(inflater, R.layout.mine_activity_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCouponsBinding>inflateInternal(inflater, R.layout.mine_activity_coupons, null, false, component);
  }

  /**
   * Binds to a tree already inflated from this layout.
   */
  public static MineActivityCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityCouponsBinding)bind(component, view, R.layout.mine_activity_coupons);
  }
}
