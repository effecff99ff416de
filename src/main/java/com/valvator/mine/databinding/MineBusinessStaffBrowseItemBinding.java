/*
 * Exposes eight views of the mine_business_staff_browse_item layout as final fields: a
 * ConstraintLayout, a RelativeLayout around an image, a number icon and four text views. The
 * protected constructor sets each field once, and the static inflate and bind overloads all end in
 * ViewDataBinding with R.layout.mine_business_staff_browse_item. Overloads without a component
 * fill in the default component first.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonServiceImageView;
import com.valvator.mine.R;

public abstract class MineBusinessStaffBrowseItemBinding extends ViewDataBinding {
  /**
   * In the concrete binding, clInfo is the root view of the layout, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CommonServiceImageView cvImg;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTui;

  /**
   * Arguments are positional, and four of them are TextViews (tvNum, tvNumber, tvTitle, tvTui).
   * Reordering them in a super call compiles but wires the fields to the wrong views.
   */
  protected MineBusinessStaffBrowseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, CommonServiceImageView cvImg,
      ImageView ivNumber, RelativeLayout rlImg, TextView tvNum, TextView tvNumber, TextView tvTitle,
      TextView tvTui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.cvImg = cvImg;
    this.ivNumber = ivNumber;
    this.rlImg = rlImg;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvTui = tvTui;
  }

  @NonNull
  public static MineBusinessStaffBrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's attachToRoot choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessStaffBrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // Inflates this layout and returns the binding built for its id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_business_staff_browse_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineBusinessStaffBrowseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessStaffBrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<MineBusinessStaffBrowseItemBinding>inflateInternal(inflater, R.layout.mine_business_staff_browse_item, null, false, component);
  }

  public static MineBusinessStaffBrowseItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBusinessStaffBrowseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result to this type for this layout id.
    return (MineBusinessStaffBrowseItemBinding)bind(component, view, R.layout.mine_business_staff_browse_item);
  }
}
