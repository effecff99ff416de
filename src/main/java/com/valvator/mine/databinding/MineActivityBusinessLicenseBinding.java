/*
 * Holds the two id'd views of the mine_activity_business_license layout, an ImageView and a
 * LinearLayout, and supplies inflate and bind factories for that layout. Each factory without a
 * component argument adds DataBindingUtil.getDefaultComponent() and defers to the deprecated
 * overload. There, ViewDataBinding inflates or attaches the layout and builds the concrete
 * subclass that sets both fields.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityBusinessLicenseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Called only by the concrete subclass, which passes the views it found by id.
   */
  protected MineActivityBusinessLicenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOne, LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.llTop = llTop;
  }

  @NonNull
  public static MineActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent, so the result is detached and must be placed by the caller.
    return ViewDataBinding.<MineActivityBusinessLicenseBinding>inflateInternal(inflater, R.layout.mine_activity_business_license, null, false, bindingComponent);
  }

  @NonNull
  public static MineActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<MineActivityBusinessLicenseBinding>inflateInternal(inflater, R.layout.mine_activity_business_license, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineActivityBusinessLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBusinessLicenseBinding bind(@NonNull View view, Object bindingComponent) {
    // The view must come from this layout; the layout id picks the binding class, and the cast
    // relies on it.
    return (MineActivityBusinessLicenseBinding)bind(bindingComponent, view, R.layout.mine_activity_business_license);
  }
}
