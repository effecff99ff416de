/*
 * Gives typed access to the views of the mine_fragment_visitor_record layout. The static inflate
 * and bind methods pass that layout id to ViewDataBinding, which builds a concrete subclass. That
 * subclass then fills the final view fields through the protected constructor. Callers pick one
 * factory and then read the fields directly, since each field is assigned once and never
 * repointed.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.mine.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from the factories below. It holds twelve final view
 * references, and no setter exists for any of them.
 */
public abstract class MineFragmentVisitorRecordBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfRefreshlayout;

  @NonNull
  public final ImageView ivNoHint;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvImRecord;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTip;

  /**
   * Hands the binding component, root view and observed-field count to ViewDataBinding first, then
   * stores each view. The subclass decides which view goes into which parameter, so this parameter
   * order must match its super call.
   */
  protected MineFragmentVisitorRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter cfRefreshlayout, ImageView ivNoHint,
      LinearLayout llRecord, SmartRefreshLayout refreshLayout, RelativeLayout rlHint,
      RelativeLayout rlNoData, RecyclerView rvInfo, TextView tvHint, TextView tvImRecord,
      TextView tvOpen, TextView tvRecord, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfRefreshlayout = cfRefreshlayout;
    this.ivNoHint = ivNoHint;
    this.llRecord = llRecord;
    this.refreshLayout = refreshLayout;
    this.rlHint = rlHint;
    this.rlNoData = rlNoData;
    this.rvInfo = rvInfo;
    this.tvHint = tvHint;
    this.tvImRecord = tvImRecord;
    this.tvOpen = tvOpen;
    this.tvRecord = tvRecord;
    this.tvTip = tvTip;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, which is null
   * unless the app installed one. A non-null root also supplies layout params when attachToRoot is
   * false.
   */
  @NonNull
  public static MineFragmentVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared by both parented inflate paths. inflateInternal inflates the layout resource under root
   * and returns the binding for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static MineFragmentVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentVisitorRecordBinding>inflateInternal(inflater, R.layout.mine_fragment_visitor_record, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no parent-derived layout params until it is
   * added to a container.
   */
  @NonNull
  public static MineFragmentVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentVisitorRecordBinding>inflateInternal(inflater, R.layout.mine_fragment_visitor_record, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The layout id used in the overload below selects the
   * binding, so the view should be the root of this layout.
   */
  public static MineFragmentVisitorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default one, and casts the generic bind result to this
   * type.
   */
  @Deprecated
  public static MineFragmentVisitorRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineFragmentVisitorRecordBinding)bind(component, view, R.layout.mine_fragment_visitor_record);
  }
}
