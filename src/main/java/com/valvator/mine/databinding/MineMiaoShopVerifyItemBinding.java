package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineMiaoShopVerifyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llGoods;

  protected MineMiaoShopVerifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, LinearLayout llGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llGoods = llGoods;
  }

  @NonNull
  public static MineMiaoShopVerifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMiaoShopVerifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineMiaoShopVerifyItemBinding>inflateInternal(inflater, R.layout.mine_miao_shop_verify_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineMiaoShopVerifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMiaoShopVerifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineMiaoShopVerifyItemBinding>inflateInternal(inflater, R.layout.mine_miao_shop_verify_item, null, false, component);
  }

  public static MineMiaoShopVerifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMiaoShopVerifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineMiaoShopVerifyItemBinding)bind(component, view, R.layout.mine_miao_shop_verify_item);
  }
}
