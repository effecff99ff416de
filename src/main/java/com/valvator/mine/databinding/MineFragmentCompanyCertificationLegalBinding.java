/*
 * Gives typed access to the seventeen views of the mine_fragment_company_certification_legal
 * layout. These are a submit button, five images and four RelativeLayouts grouped in pairs for
 * business and awarded entries and their case images, four LinearLayouts, a service image and
 * three text views. The inflate overloads create the tree from that layout, and bind wraps a tree
 * that is already inflated. The runtime's concrete subclass sets every final field once in its
 * constructor. Unlike the other fragment bindings, llInfo here is a child view and not the top of
 * the tree, which has no public field.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineFragmentCompanyCertificationLegalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivAwarded;

  @NonNull
  public final ImageView ivAwardedCase;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final ImageView ivBusinessCase;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llAwarded;

  @NonNull
  public final LinearLayout llAwardedItem;

  @NonNull
  public final LinearLayout llBusiness;

  /**
   * Sits inside the tree rather than at its top, so it cannot stand in for the root view.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlAwarded;

  @NonNull
  public final RelativeLayout rlAwardedCase;

  @NonNull
  public final RelativeLayout rlBusiness;

  @NonNull
  public final RelativeLayout rlBusinessCase;

  @NonNull
  public final TextView tvAwarded;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvDown;

  /**
   * The arguments follow field order rather than layout order; a subclass must pass each view in
   * exactly this position, because swapping two views of the same type would not fail at compile
   * time.
   */
  protected MineFragmentCompanyCertificationLegalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView ivAwarded, ImageView ivAwardedCase,
      ImageView ivBusiness, ImageView ivBusinessCase, ImageView ivService, LinearLayout llAwarded,
      LinearLayout llAwardedItem, LinearLayout llBusiness, LinearLayout llInfo,
      RelativeLayout rlAwarded, RelativeLayout rlAwardedCase, RelativeLayout rlBusiness,
      RelativeLayout rlBusinessCase, TextView tvAwarded, TextView tvBusiness, TextView tvDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivAwarded = ivAwarded;
    this.ivAwardedCase = ivAwardedCase;
    this.ivBusiness = ivBusiness;
    this.ivBusinessCase = ivBusinessCase;
    this.ivService = ivService;
    this.llAwarded = llAwarded;
    this.llAwardedItem = llAwardedItem;
    this.llBusiness = llBusiness;
    this.llInfo = llInfo;
    this.rlAwarded = rlAwarded;
    this.rlAwardedCase = rlAwardedCase;
    this.rlBusiness = rlBusiness;
    this.rlBusinessCase = rlBusinessCase;
    this.tvAwarded = tvAwarded;
    this.tvBusiness = tvBusiness;
    this.tvDown = tvDown;
  }

  @NonNull
  public static MineFragmentCompanyCertificationLegalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentCompanyCertificationLegalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return ViewDataBinding.<MineFragmentCompanyCertificationLegalBinding>inflateInternal(inflater, R.layout.mine_fragment_company_certification_legal, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentCompanyCertificationLegalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentCompanyCertificationLegalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top element's layout_ attributes produce no layout params until the view
    // is added to a container.
    return ViewDataBinding.<MineFragmentCompanyCertificationLegalBinding>inflateInternal(inflater, R.layout.mine_fragment_company_certification_legal, null, false, component);
  }

  public static MineFragmentCompanyCertificationLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentCompanyCertificationLegalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding, so the view must be the top of this layout's tree for the
    // cast to succeed.
    return (MineFragmentCompanyCertificationLegalBinding)bind(component, view, R.layout.mine_fragment_company_certification_legal);
  }
}
