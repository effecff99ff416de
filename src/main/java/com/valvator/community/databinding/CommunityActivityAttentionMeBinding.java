/*
 * Gives typed access to the views of the community_activity_attention_me layout through a binding
 * object. The static inflate methods create the view tree and its binding together, while bind
 * wraps a tree that already exists. A concrete subclass passes the four located views to the
 * protected constructor, which stores them in public final fields that never change afterwards.
 * Every overload that takes no component argument fills in DataBindingUtil.getDefaultComponent()
 * and then calls the overload that does.
 */
package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommunityActivityAttentionMeBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives views the subclass has already found and assigns each one exactly once.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected CommunityActivityAttentionMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView ellNoData, LinearLayout llInfo, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only lends its
   * layout parameters, and a null root gives neither.
   */
  @NonNull
  public static CommunityActivityAttentionMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.community_activity_attention_me, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CommunityActivityAttentionMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityAttentionMeBinding>inflateInternal(inflater, R.layout.community_activity_attention_me, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivityAttentionMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.community_activity_attention_me, null, false, component)
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CommunityActivityAttentionMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityAttentionMeBinding>inflateInternal(inflater, R.layout.community_activity_attention_me, null, false, component);
  }

  /**
   * Expects a view tree inflated from community_activity_attention_me, and casts the binding the
   * library returns to this class.
   */
  public static CommunityActivityAttentionMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommunityActivityAttentionMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityActivityAttentionMeBinding)bind(component, view, R.layout.community_activity_attention_me);
  }
}
