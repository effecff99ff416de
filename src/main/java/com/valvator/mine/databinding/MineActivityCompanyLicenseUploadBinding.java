/*
 * Wraps the views of the mine_activity_company_license_upload layout (an ImageView, a top
 * LinearLayout, a RelativeLayout and two TextViews) in a ViewDataBinding with typed final fields.
 * Callers get an instance either by inflating the layout or by binding an existing tree.
 * DataBindingUtil's default component is used unless one is given, and the subclass supplies the
 * views in the constructor.
 */
package com.valvator.mine.databinding;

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

import com.valvator.mine.R;

public abstract class MineActivityCompanyLicenseUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvUpload;

  /**
   * The root view is not among these parameters, so this type offers no field for it; the subclass
   * keeps it in its own private field.
   */
  protected MineActivityCompanyLicenseUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, LinearLayout llTop, RelativeLayout rlImg,
      TextView tvImg, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llTop = llTop;
    this.rlImg = rlImg;
    this.tvImg = tvImg;
    this.tvUpload = tvUpload;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true.
   */
  @NonNull
  public static MineActivityCompanyLicenseUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityCompanyLicenseUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCompanyLicenseUploadBinding>inflateInternal(inflater, R.layout.mine_activity_company_license_upload, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCompanyLicenseUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, giving a detached tree.
   */
  @Deprecated
  @NonNull
  public static MineActivityCompanyLicenseUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCompanyLicenseUploadBinding>inflateInternal(inflater, R.layout.mine_activity_company_license_upload, null, false, component);
  }

  public static MineActivityCompanyLicenseUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base class can produce this screen's binding, then casts it.
   */
  @Deprecated
  public static MineActivityCompanyLicenseUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityCompanyLicenseUploadBinding)bind(component, view, R.layout.mine_activity_company_license_upload);
  }
}
