package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvator.home.R;
import com.valvator.commonlibrary.view.CommonFlowTagLayout;

public abstract class HomeActivityMapFindSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommonFlowTagLayout ctyHot;

  @NonNull
  public final CommonFlowTagLayout ctyRecord;

  @NonNull
  public final EditText etAlertDialog;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpItem;

  protected HomeActivityMapFindSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonFlowTagLayout ctyHot, CommonFlowTagLayout ctyRecord, EditText etAlertDialog, ImageView ivBack, LinearLayout llPoint, TextView tvRecord, TextView tvSearch, ViewPager vpItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctyHot = ctyHot;
    this.ctyRecord = ctyRecord;
    this.etAlertDialog = etAlertDialog;
    this.ivBack = ivBack;
    this.llPoint = llPoint;
    this.tvRecord = tvRecord;
    this.tvSearch = tvSearch;
    this.vpItem = vpItem;
  }

  @NonNull
  public static HomeActivityMapFindSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMapFindSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMapFindSearchBinding>inflateInternal(inflater, R.layout.home_activity_map_find_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityMapFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMapFindSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMapFindSearchBinding>inflateInternal(inflater, R.layout.home_activity_map_find_search, null, false, component);
  }

  public static HomeActivityMapFindSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityMapFindSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityMapFindSearchBinding)bind(component, view, R.layout.home_activity_map_find_search);
  }
}
