package com.valvator.publish.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.valvator.publish.R;

public abstract class PublishBuySuccessfulHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llQuestionContainer;

  @NonNull
  public final LinearLayout llVerifyCard;

  @NonNull
  public final LinearLayout llVerifyFormContent;

  @NonNull
  public final LinearLayout llVerifySuccessContent;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvBuyFast;

  @NonNull
  public final TextView tvConfirmVerify;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvProductAddress;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductParam;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVerifyHeader;

  @NonNull
  public final TextView tvVerifySuccessNote;

  @NonNull
  public final ViewPager vpItem;

  protected PublishBuySuccessfulHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackground, LinearLayout llHead, LinearLayout llPoint, LinearLayout llQuestionContainer, LinearLayout llVerifyCard, LinearLayout llVerifyFormContent, LinearLayout llVerifySuccessContent, RelativeLayout rlBanner, TextView tvBuyFast, TextView tvConfirmVerify, TextView tvContinue, TextView tvManage, TextView tvProductAddress, TextView tvProductName, TextView tvProductNum, TextView tvProductParam, TextView tvShare, TextView tvVerifyHeader, TextView tvVerifySuccessNote, ViewPager vpItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.llHead = llHead;
    this.llPoint = llPoint;
    this.llQuestionContainer = llQuestionContainer;
    this.llVerifyCard = llVerifyCard;
    this.llVerifyFormContent = llVerifyFormContent;
    this.llVerifySuccessContent = llVerifySuccessContent;
    this.rlBanner = rlBanner;
    this.tvBuyFast = tvBuyFast;
    this.tvConfirmVerify = tvConfirmVerify;
    this.tvContinue = tvContinue;
    this.tvManage = tvManage;
    this.tvProductAddress = tvProductAddress;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductParam = tvProductParam;
    this.tvShare = tvShare;
    this.tvVerifyHeader = tvVerifyHeader;
    this.tvVerifySuccessNote = tvVerifySuccessNote;
    this.vpItem = vpItem;
  }

  @NonNull
  public static PublishBuySuccessfulHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishBuySuccessfulHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishBuySuccessfulHeadBinding>inflateInternal(inflater, R.layout.publish_buy_successful_head, root, attachToRoot, component);
  }

  @NonNull
  public static PublishBuySuccessfulHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishBuySuccessfulHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishBuySuccessfulHeadBinding>inflateInternal(inflater, R.layout.publish_buy_successful_head, null, false, component);
  }

  public static PublishBuySuccessfulHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishBuySuccessfulHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishBuySuccessfulHeadBinding)bind(component, view, R.layout.publish_buy_successful_head);
  }
}
