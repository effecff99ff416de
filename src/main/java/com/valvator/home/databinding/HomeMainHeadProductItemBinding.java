/*
 * Gives typed access to the image, container and name views of the home_main_head_product_item
 * layout, and carries one bindable string, name. A subclass must implement setName to store the
 * value and push it into the views. getName returns whatever was stored last. The static factories
 * inflate the layout or bind an inflated view, and the plain overloads supply DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeMainHeadProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llClassification;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mName;

  /**
   * Views arrive in field order: ivImg, llClassification, tvName.
   */
  protected HomeMainHeadProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, LinearLayout llClassification, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llClassification = llClassification;
    this.tvName = tvName;
  }

  /**
   * An implementation stores the value in mName, marks it dirty and requests a rebind. It accepts
   * null.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns the stored value, even if no rebind has applied it to the view yet.
    return mName;
  }

  @NonNull
  public static HomeMainHeadProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainHeadProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // the new root.
    return ViewDataBinding.<HomeMainHeadProductItemBinding>inflateInternal(inflater, R.layout.home_main_head_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainHeadProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainHeadProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root to a container.
    return ViewDataBinding.<HomeMainHeadProductItemBinding>inflateInternal(inflater, R.layout.home_main_head_product_item, null, false, component);
  }

  public static HomeMainHeadProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainHeadProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from home_main_head_product_item.
    return (HomeMainHeadProductItemBinding)bind(component, view, R.layout.home_main_head_product_item);
  }
}
