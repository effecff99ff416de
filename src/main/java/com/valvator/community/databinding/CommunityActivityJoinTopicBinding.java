/*
 * Gives typed access to the views of the community_activity_join_topic layout: a button, a top
 * bar, a refresh layout and a RecyclerView. The static inflate methods build the view tree and the
 * binding together, while bind wraps a tree inflated earlier. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the four views in final
 * fields. The root view has no public field here; the subclass keeps it privately.
 */
package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommunityActivityJoinTopicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPublic;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * The subclass passes btnPublic, llTop, refreshLayout and rvInfo from slots 4, 1, 2 and 3 in
   * that order, so the parameter order and slot casts must stay in step.
   */
  protected CommunityActivityJoinTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPublic, LinearLayout llTop, SmartRefreshLayout refreshLayout,
      RecyclerView rvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublic = btnPublic;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvInfo = rvInfo;
  }

  /**
   * attachToRoot true adds the tree to root. false with a non-null root only borrows root's layout
   * parameters.
   */
  @NonNull
  public static CommunityActivityJoinTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.community_activity_join_topic, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CommunityActivityJoinTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityJoinTopicBinding>inflateInternal(inflater, R.layout.community_activity_join_topic, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivityJoinTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.community_activity_join_topic, null, false, component)
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CommunityActivityJoinTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityJoinTopicBinding>inflateInternal(inflater, R.layout.community_activity_join_topic, null, false, component);
  }

  /**
   * Expects a view tree inflated from community_activity_join_topic, and casts the binding the
   * library returns to this class.
   */
  public static CommunityActivityJoinTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommunityActivityJoinTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommunityActivityJoinTopicBinding)bind(component, view, R.layout.community_activity_join_topic);
  }
}
