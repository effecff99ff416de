/*
 * Gives typed access to the three views of layout home_fragment_foot_print: an empty-state view, a
 * ListView and a SmartRefreshLayout. Callers get an instance from an inflate overload, which
 * inflates the layout resource, or from bind, which wraps a view that is already inflated. Both
 * paths pass the layout id to the ViewDataBinding helpers, and the concrete subclass then fills
 * the three final fields.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentFootPrintBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the concrete subclass calls this, once it has located the views; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected HomeFragmentFootPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView ellNoData, ListView lvHome, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HomeFragmentFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentFootPrintBinding>inflateInternal(inflater, R.layout.home_fragment_foot_print, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it to a container.
    return ViewDataBinding.<HomeFragmentFootPrintBinding>inflateInternal(inflater, R.layout.home_fragment_foot_print, null, false, component);
  }

  public static HomeFragmentFootPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentFootPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentFootPrintBinding)bind(component, view, R.layout.home_fragment_foot_print);
  }
}
