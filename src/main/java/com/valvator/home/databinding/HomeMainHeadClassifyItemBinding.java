/*
 * Exposes the image, container and title views of the home_main_head_classify_item layout, and
 * creates the binding either by inflating that layout or by wrapping a view that is already
 * inflated. The non-deprecated factories add DataBindingUtil's default component and forward to
 * the deprecated ones. Those then call ViewDataBinding with this layout's resource id. The three
 * fields are final and are set only by the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeMainHeadClassifyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the views in field order: ivImg, llItem, tvTitle.
   */
  protected HomeMainHeadClassifyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, LinearLayout llItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeMainHeadClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachment choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainHeadClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // the new root.
    return ViewDataBinding.<HomeMainHeadClassifyItemBinding>inflateInternal(inflater, R.layout.home_main_head_classify_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainHeadClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainHeadClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is false, so the returned root has no parent until the
    // caller adds it to one.
    return ViewDataBinding.<HomeMainHeadClassifyItemBinding>inflateInternal(inflater, R.layout.home_main_head_classify_item, null, false, component);
  }

  public static HomeMainHeadClassifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainHeadClassifyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from home_main_head_classify_item.
    return (HomeMainHeadClassifyItemBinding)bind(component, view, R.layout.home_main_head_classify_item);
  }
}
