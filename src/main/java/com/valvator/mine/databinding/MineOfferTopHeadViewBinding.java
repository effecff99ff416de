package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineOfferTopHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvRight;

  @Bindable
  protected String mRight;

  @Bindable
  protected String mTitle;

  protected MineOfferTopHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RelativeLayout rlHead, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tvRight = tvRight;
  }

  public abstract void setRight(@Nullable String right);

  @Nullable
  public String getRight() {
    return mRight;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MineOfferTopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOfferTopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineOfferTopHeadViewBinding>inflateInternal(inflater, R.layout.mine_offer_top_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static MineOfferTopHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOfferTopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineOfferTopHeadViewBinding>inflateInternal(inflater, R.layout.mine_offer_top_head_view, null, false, component);
  }

  public static MineOfferTopHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineOfferTopHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineOfferTopHeadViewBinding)bind(component, view, R.layout.mine_offer_top_head_view);
  }
}
