/*
 * Gives typed access to the input, list and info views of the community_activity_video_report
 * layout. Static inflate and bind helpers return an instance whose constructor stores the four
 * final view references. The root view is not exposed here. The four-argument inflate and
 * two-argument bind overloads carry @Deprecated and take an explicit component; the shorter
 * overloads pass DataBindingUtil's default component to them.
 */
package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonListViewForScrollView;
import com.valvator.community.R;

@SuppressWarnings("unchecked")
public abstract class CommunityActivityVideoReportBinding extends ViewDataBinding {
  /**
   * Text entry view from the layout's ed_text id; set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final EditText edText;

  @NonNull
  public final CommonListViewForScrollView listview;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvNumberIndicator;

  /**
   * Subclasses pass views cast from their mapped array in this exact parameter order;
   * _localFieldCount is the number of observable fields to watch.
   */
  protected CommunityActivityVideoReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edText, CommonListViewForScrollView listview,
      LinearLayout llInfo, TextView tvNumberIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edText = edText;
    this.listview = listview;
    this.llInfo = llInfo;
    this.tvNumberIndicator = tvNumberIndicator;
  }

  @NonNull
  public static CommunityActivityVideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so a caller only chooses the parent and
    // whether to attach.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityVideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new view is returned detached and root only shapes its layout
    // parameters.
    return ViewDataBinding.<CommunityActivityVideoReportBinding>inflateInternal(inflater, R.layout.community_activity_video_report, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivityVideoReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityVideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the result is detached and its root layout_
    // attributes are not measured against a container.
    return ViewDataBinding.<CommunityActivityVideoReportBinding>inflateInternal(inflater, R.layout.community_activity_video_report, null, false, component);
  }

  public static CommunityActivityVideoReportBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivityVideoReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base helper's ViewDataBinding result; view should be the root of
    // community_activity_video_report.
    return (CommunityActivityVideoReportBinding)bind(component, view, R.layout.community_activity_video_report);
  }
}
