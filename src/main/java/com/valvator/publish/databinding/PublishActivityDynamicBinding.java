package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public abstract class PublishActivityDynamicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPublish;

  @NonNull
  public final android.view.View cvSelectGongyin;

  @NonNull
  public final EditText edText;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSupplyAdd;

  @NonNull
  public final ImageView ivSupplyClose;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelectInfo;

  @NonNull
  public final LinearLayout llSelectLocation;

  @NonNull
  public final LinearLayout llSelectTopic;

  @NonNull
  public final LinearLayout llSupplyPrice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVideoHint;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvDySupplyM;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNumberIndicator;

  @NonNull
  public final TextView tvSupplyHint;

  @NonNull
  public final TextView tvSupplyHint1;

  @NonNull
  public final TextView tvSupplyPrice;

  @NonNull
  public final TextView tvSupplyStart;

  @NonNull
  public final TextView tvSupplyTitle;

  @NonNull
  public final TextView tvSupplyUnit;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVideoHint;

  protected PublishActivityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPublish, android.view.View cvSelectGongyin, EditText edText, ImageView ivImg, ImageView ivPlay, ImageView ivSupplyAdd, ImageView ivSupplyClose, LinearLayout llBottomBtn, LinearLayout llSelect, LinearLayout llSelectInfo, LinearLayout llSelectLocation, LinearLayout llSelectTopic, LinearLayout llSupplyPrice, LinearLayout llTop, LinearLayout llVideoHint, ProgressBar pbProgress, ScrollView svInfo, TextView tvDySupplyM, TextView tvLocation, TextView tvNumberIndicator, TextView tvSupplyHint, TextView tvSupplyHint1, TextView tvSupplyPrice, TextView tvSupplyStart, TextView tvSupplyTitle, TextView tvSupplyUnit, TextView tvTopic, TextView tvVideoHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.cvSelectGongyin = cvSelectGongyin;
    this.edText = edText;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.ivSupplyAdd = ivSupplyAdd;
    this.ivSupplyClose = ivSupplyClose;
    this.llBottomBtn = llBottomBtn;
    this.llSelect = llSelect;
    this.llSelectInfo = llSelectInfo;
    this.llSelectLocation = llSelectLocation;
    this.llSelectTopic = llSelectTopic;
    this.llSupplyPrice = llSupplyPrice;
    this.llTop = llTop;
    this.llVideoHint = llVideoHint;
    this.pbProgress = pbProgress;
    this.svInfo = svInfo;
    this.tvDySupplyM = tvDySupplyM;
    this.tvLocation = tvLocation;
    this.tvNumberIndicator = tvNumberIndicator;
    this.tvSupplyHint = tvSupplyHint;
    this.tvSupplyHint1 = tvSupplyHint1;
    this.tvSupplyPrice = tvSupplyPrice;
    this.tvSupplyStart = tvSupplyStart;
    this.tvSupplyTitle = tvSupplyTitle;
    this.tvSupplyUnit = tvSupplyUnit;
    this.tvTopic = tvTopic;
    this.tvVideoHint = tvVideoHint;
  }

  @NonNull
  public static PublishActivityDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityDynamicBinding>inflateInternal(inflater, R.layout.publish_activity_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityDynamicBinding>inflateInternal(inflater, R.layout.publish_activity_dynamic, null, false, component);
  }

  public static PublishActivityDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivityDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishActivityDynamicBinding)bind(component, view, R.layout.publish_activity_dynamic);
  }
}
