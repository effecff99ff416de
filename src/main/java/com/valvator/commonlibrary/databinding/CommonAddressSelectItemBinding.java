/*
 * Gives typed access to the views of the common_address_select_item layout: two Buttons, an
 * ImageView, a LinearLayout and four TextViews. A caller gets an instance either by inflating that
 * layout, optionally into a parent, or by binding a tree already inflated from it. Every inflate
 * overload ends in inflateInternal with this layout id, and both bind overloads end in the base
 * bind call. In each case the library creates the concrete subclass, which fills the final fields
 * through the protected constructor.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonAddressSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddressDefault;

  @NonNull
  public final Button btnAddressEdit;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvAddressTxt;

  /**
   * Only a subclass calls this, with views it has already found in the tree. _localFieldCount goes
   * straight to the base class, and the fields are fixed from here on.
   */
  protected CommonAddressSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddressDefault, Button btnAddressEdit, ImageView ivLine,
      LinearLayout llBtn, TextView tvAddress, TextView tvAddressName, TextView tvAddressPhone,
      TextView tvAddressTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressDefault = btnAddressDefault;
    this.btnAddressEdit = btnAddressEdit;
    this.ivLine = ivLine;
    this.llBtn = llBtn;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressTxt = tvAddressTxt;
  }

  @NonNull
  public static CommonAddressSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component so callers need not pass one, and delegates
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAddressSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true. The caller gets the binding for the new tree back.
    return ViewDataBinding.<CommonAddressSelectItemBinding>inflateInternal(inflater, R.layout.common_address_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAddressSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAddressSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is neither attached nor given a
    // container's layout params.
    return ViewDataBinding.<CommonAddressSelectItemBinding>inflateInternal(inflater, R.layout.common_address_select_item, null, false, component);
  }

  public static CommonAddressSelectItemBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this one carries no @NonNull on its return value.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAddressSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind call which binding to return for view, which is why the
    // cast to this type holds.
    return (CommonAddressSelectItemBinding)bind(component, view, R.layout.common_address_select_item);
  }
}
