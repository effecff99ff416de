/*
 * Holds typed, non-null references to the ten views with ids in the
 * common_activity_show_video_or_img layout, including a ViewPager, a top RelativeLayout and five
 * TextViews. Every inflate and bind route reaches a ViewDataBinding helper with
 * R.layout.common_activity_show_video_or_img. The helper picks the concrete subclass, which passes
 * the views found in the tree into the protected constructor. The non-deprecated overloads only
 * add DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.valvator.commonlibrary.databinding;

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

import com.valvator.commonlibrary.R;

@SuppressWarnings("unchecked")
public abstract class CommonActivityShowVideoOrImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Typed as the androidx ViewPager, so the layout must use that class; otherwise the cast in the
   * subclass fails when the binding is built.
   */
  @NonNull
  public final ViewPager pagerView;

  @NonNull
  public final TextView tvDdh;

  @NonNull
  public final TextView tvLyl;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSupplyPrice;

  @NonNull
  public final TextView tvSupplyTitle;

  /**
   * The argument order is this class's field order. The subclass must pass each cast view in the
   * matching slot, since the five TextView parameters accept each other's views without a compile
   * error.
   */
  protected CommonActivityShowVideoOrImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivDelete, RelativeLayout layoutTop,
      LinearLayout llSave, ViewPager pagerView, TextView tvDdh, TextView tvLyl, TextView tvNum,
      TextView tvSupplyPrice, TextView tvSupplyTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.layoutTop = layoutTop;
    this.llSave = llSave;
    this.pagerView = pagerView;
    this.tvDdh = tvDdh;
    this.tvLyl = tvLyl;
    this.tvNum = tvNum;
    this.tvSupplyPrice = tvSupplyPrice;
    this.tvSupplyTitle = tvSupplyTitle;
  }

  @NonNull
  public static CommonActivityShowVideoOrImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityShowVideoOrImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the tree is added to root (true) or only uses root for layout
    // params (false).
    return ViewDataBinding.<CommonActivityShowVideoOrImgBinding>inflateInternal(inflater, R.layout.common_activity_show_video_or_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonActivityShowVideoOrImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityShowVideoOrImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // null root and false attachment, so the returned tree is detached and has no parent-derived
    // layout params.
    return ViewDataBinding.<CommonActivityShowVideoOrImgBinding>inflateInternal(inflater, R.layout.common_activity_show_video_or_img, null, false, bindingComponent);
  }

  @NonNull
  public static CommonActivityShowVideoOrImgBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityShowVideoOrImgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base helper creates the binding for this layout id around view; the cast narrows its
    // ViewDataBinding result to this type.
    return (CommonActivityShowVideoOrImgBinding)bind(bindingComponent, view, R.layout.common_activity_show_video_or_img);
  }
}
