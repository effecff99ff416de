/*
 * Gives typed access to each identified view of the mine_activity_point layout. Besides plain
 * image, linear-layout and text views, these include a CommonEmptyView from the common library and
 * an androidx ViewPager. The inflate overloads create the views from that fixed layout id through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree already inflated from the same
 * layout. The short forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms that
 * take a component. A subclass finds the views and passes them to the protected constructor, which
 * keeps each one in a final field.
 */
package com.valvator.mine.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;

/**
 * Abstract: a subclass supplies the view lookup, while callers use only these fields and
 * factories.
 */
public abstract class MineActivityPointBinding extends ViewDataBinding {
  /**
   * Typed as CommonEmptyView, so its own methods can be called without a cast.
   */
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivBj;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLine3;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  /**
   * Typed as the androidx ViewPager, so paging methods are available directly.
   */
  @NonNull
  public final ViewPager vpInfo;

  /**
   * Each of the 18 view arguments is stored in its same-named field, so callers must keep the
   * parameter order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected MineActivityPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, ImageView ivBj, ImageView ivLine1,
      ImageView ivLine2, ImageView ivLine3, LinearLayout llParent, LinearLayout llTab1,
      LinearLayout llTab2, LinearLayout llTab3, LinearLayout llTop, TextView tvHint, TextView tvNum,
      TextView tvRecharge, TextView tvTitle, TextView tvTxt1, TextView tvTxt2, TextView tvTxt3,
      ViewPager vpInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivBj = ivBj;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.llParent = llParent;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTop = llTop;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
    this.vpInfo = vpInfo;
  }

  @NonNull
  public static MineActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, and the layout id is fixed to mine_activity_point.
    return ViewDataBinding.<MineActivityPointBinding>inflateInternal(inflater, R.layout.mine_activity_point, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no layout parameters until it is added to a container.
    return ViewDataBinding.<MineActivityPointBinding>inflateInternal(inflater, R.layout.mine_activity_point, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static MineActivityPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from this layout id.
    return (MineActivityPointBinding)bind(component, view, R.layout.mine_activity_point);
  }
}
