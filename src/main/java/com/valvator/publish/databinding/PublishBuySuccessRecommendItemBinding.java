package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public abstract class PublishBuySuccessRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final RelativeLayout rlCheng;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCheng;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvTitle;

  protected PublishBuySuccessRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, ImageView ivQi, ImageView ivSelect, ImageView ivZuan, RelativeLayout rlCheng, RelativeLayout rlItem, TextView tvCheng, TextView tvContent, TextView tvOnline, TextView tvSecurity, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivQi = ivQi;
    this.ivSelect = ivSelect;
    this.ivZuan = ivZuan;
    this.rlCheng = rlCheng;
    this.rlItem = rlItem;
    this.tvCheng = tvCheng;
    this.tvContent = tvContent;
    this.tvOnline = tvOnline;
    this.tvSecurity = tvSecurity;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PublishBuySuccessRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishBuySuccessRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishBuySuccessRecommendItemBinding>inflateInternal(inflater, R.layout.publish_buy_success_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static PublishBuySuccessRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishBuySuccessRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishBuySuccessRecommendItemBinding>inflateInternal(inflater, R.layout.publish_buy_success_recommend_item, null, false, component);
  }

  public static PublishBuySuccessRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishBuySuccessRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishBuySuccessRecommendItemBinding)bind(component, view, R.layout.publish_buy_success_recommend_item);
  }
}
