/*
 * Gives typed access to the views of the mine_fragment_buy layout: a submit button, an empty-state
 * view, a RelativeLayout at the top of the tree, a top LinearLayout, a ListView and a
 * SmartRefreshLayout. The inflate overloads build the tree from that layout, and bind wraps a tree
 * that already exists. The concrete subclass chosen by the runtime sets each final field once, in
 * its constructor.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineFragmentBuyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CommonEmptyView ellNoData;

  /**
   * Typed as RelativeLayout here although the other fragment layouts use a LinearLayout under the
   * same name; code that casts it must match this type.
   */
  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass passes views it has already located; the implementation passes 0 for
   * _localFieldCount since no fields are observed.
   */
  protected MineFragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CommonEmptyView ellNoData, RelativeLayout llInfo, LinearLayout llTop,
      ListView lvHome, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ellNoData = ellNoData;
    this.llInfo = llInfo;
    this.llTop = llTop;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MineFragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, root only supplies layout params.
    return ViewDataBinding.<MineFragmentBuyBinding>inflateInternal(inflater, R.layout.mine_fragment_buy, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's layout_ attributes produce no layout params until the view
    // is placed in a container.
    return ViewDataBinding.<MineFragmentBuyBinding>inflateInternal(inflater, R.layout.mine_fragment_buy, null, false, component);
  }

  public static MineFragmentBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the top of a mine_fragment_buy
    // tree for this cast.
    return (MineFragmentBuyBinding)bind(component, view, R.layout.mine_fragment_buy);
  }
}
