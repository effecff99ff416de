/*
 * Gives typed access to two LinearLayouts and three TextViews of the
 * common_activity_web_upload_img layout. Instances come from inflating that layout or from binding
 * an existing tree built from it. All overloads meet in inflateInternal or the base bind call, and
 * the library supplies the concrete subclass. That subclass fills these final fields once, through
 * the protected constructor.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityWebUploadImgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPicgroup;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRenzhen;

  @NonNull
  public final TextView tvShenhe;

  /**
   * Only a subclass calls this, with views it has already located. Every field is assigned here
   * and never reassigned.
   */
  protected CommonActivityWebUploadImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInfo, LinearLayout llPicgroup, TextView tvHint,
      TextView tvRenzhen, TextView tvShenhe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.llPicgroup = llPicgroup;
    this.tvHint = tvHint;
    this.tvRenzhen = tvRenzhen;
    this.tvShenhe = tvShenhe;
  }

  @NonNull
  public static CommonActivityWebUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityWebUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<CommonActivityWebUploadImgBinding>inflateInternal(inflater, R.layout.common_activity_web_upload_img, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityWebUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityWebUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no container layout params
    // yet.
    return ViewDataBinding.<CommonActivityWebUploadImgBinding>inflateInternal(inflater, R.layout.common_activity_web_upload_img, null, false, component);
  }

  public static CommonActivityWebUploadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityWebUploadImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of a view inflated from this layout id, which is what makes the cast
    // valid.
    return (CommonActivityWebUploadImgBinding)bind(component, view, R.layout.common_activity_web_upload_img);
  }
}
