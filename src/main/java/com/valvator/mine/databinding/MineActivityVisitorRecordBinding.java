package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvator.mine.R;

public abstract class MineActivityVisitorRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlImportant;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final android.view.View vwAllLine;

  @NonNull
  public final android.view.View vwImportantLine;

  protected MineActivityVisitorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, RelativeLayout rlAll, RelativeLayout rlImportant, TextView tvAll, TextView tvImportant, ViewPager viewPager, android.view.View vwAllLine, android.view.View vwImportantLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.rlAll = rlAll;
    this.rlImportant = rlImportant;
    this.tvAll = tvAll;
    this.tvImportant = tvImportant;
    this.viewPager = viewPager;
    this.vwAllLine = vwAllLine;
    this.vwImportantLine = vwImportantLine;
  }

  @NonNull
  public static MineActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityVisitorRecordBinding>inflateInternal(inflater, R.layout.mine_activity_visitor_record, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityVisitorRecordBinding>inflateInternal(inflater, R.layout.mine_activity_visitor_record, null, false, component);
  }

  public static MineActivityVisitorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityVisitorRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityVisitorRecordBinding)bind(component, view, R.layout.mine_activity_visitor_record);
  }
}
