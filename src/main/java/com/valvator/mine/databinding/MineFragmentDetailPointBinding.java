/*
 * Gives typed access to three views of the mine_fragment_detail_point layout: an empty-state view,
 * a ListView and a SmartRefreshLayout. The inflate overloads build the tree from that layout, and
 * bind wraps a tree that is already inflated. The runtime's concrete subclass sets the final
 * fields once, in its constructor. No field holds the top view of the tree, so callers reach it
 * through the binding's root.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineFragmentDetailPointBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass passes views it has already found, in this parameter order, along with its count of
   * observed fields.
   */
  protected MineFragmentDetailPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, ListView lvHome,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MineFragmentDetailPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentDetailPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, root only supplies the top view's
    // layout params.
    return ViewDataBinding.<MineFragmentDetailPointBinding>inflateInternal(inflater, R.layout.mine_fragment_detail_point, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentDetailPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentDetailPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's layout_ attributes produce no layout params until the view
    // is put into a container.
    return ViewDataBinding.<MineFragmentDetailPointBinding>inflateInternal(inflater, R.layout.mine_fragment_detail_point, null, false, component);
  }

  public static MineFragmentDetailPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentDetailPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build, so the view must be the top of a
    // mine_fragment_detail_point tree for the cast to hold.
    return (MineFragmentDetailPointBinding)bind(component, view, R.layout.mine_fragment_detail_point);
  }
}
