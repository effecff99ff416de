/*
 * Gives typed access to the views of the mine_fragment_business_offer layout: an empty-state view,
 * the outer LinearLayout, a ListView and a SmartRefreshLayout. The inflate overloads build the
 * tree from that layout, and bind wraps a tree that is already inflated. The runtime's concrete
 * subclass fills the final fields once, in its constructor.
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

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineFragmentBusinessOfferBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives views that a subclass has already found; the implementation passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected MineFragmentBusinessOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, LinearLayout llInfo, ListView lvHome,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.llInfo = llInfo;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MineFragmentBusinessOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBusinessOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes its layout params from
    // it.
    return ViewDataBinding.<MineFragmentBusinessOfferBinding>inflateInternal(inflater, R.layout.mine_fragment_business_offer, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBusinessOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBusinessOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's layout_ attributes produce no layout params until the view
    // is added to a container.
    return ViewDataBinding.<MineFragmentBusinessOfferBinding>inflateInternal(inflater, R.layout.mine_fragment_business_offer, null, false, component);
  }

  public static MineFragmentBusinessOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBusinessOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding; the view passed in must be the top of a
    // mine_fragment_business_offer tree for the cast to succeed.
    return (MineFragmentBusinessOfferBinding)bind(component, view, R.layout.mine_fragment_business_offer);
  }
}
