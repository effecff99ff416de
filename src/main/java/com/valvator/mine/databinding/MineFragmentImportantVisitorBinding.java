/*
 * Declares the view fields for the mine_fragment_important_visitor layout, plus the static calls
 * that inflate it or bind a view already inflated from it. Three parallel groups named gold,
 * diamond and glory each have one ImageView, one RelativeLayout and four TextViews, and ivTag and
 * tvPhone stand alone. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads pass the same id to the library's lookup. A concrete subclass
 * fills the final fields once through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineFragmentImportantVisitorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGlory;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlGlory;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final TextView tvDiamondPrice;

  @NonNull
  public final TextView tvDiamondPriceLeft;

  @NonNull
  public final TextView tvDiamondRight;

  @NonNull
  public final TextView tvDiamondTitle;

  @NonNull
  public final TextView tvGloryPrice;

  @NonNull
  public final TextView tvGloryPriceLeft;

  @NonNull
  public final TextView tvGloryRight;

  @NonNull
  public final TextView tvGloryTitle;

  @NonNull
  public final TextView tvGoldPrice;

  @NonNull
  public final TextView tvGoldPriceLeft;

  @NonNull
  public final TextView tvGoldRight;

  @NonNull
  public final TextView tvGoldTitle;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters follow the field order. Most are TextViews, so swapping two arguments still
   * compiles but leaves the fields pointing at the wrong views. _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected MineFragmentImportantVisitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDiamond, ImageView ivGlory, ImageView ivGold,
      ImageView ivTag, RelativeLayout rlDiamond, RelativeLayout rlGlory, RelativeLayout rlGold,
      TextView tvDiamondPrice, TextView tvDiamondPriceLeft, TextView tvDiamondRight,
      TextView tvDiamondTitle, TextView tvGloryPrice, TextView tvGloryPriceLeft,
      TextView tvGloryRight, TextView tvGloryTitle, TextView tvGoldPrice, TextView tvGoldPriceLeft,
      TextView tvGoldRight, TextView tvGoldTitle, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamond = ivDiamond;
    this.ivGlory = ivGlory;
    this.ivGold = ivGold;
    this.ivTag = ivTag;
    this.rlDiamond = rlDiamond;
    this.rlGlory = rlGlory;
    this.rlGold = rlGold;
    this.tvDiamondPrice = tvDiamondPrice;
    this.tvDiamondPriceLeft = tvDiamondPriceLeft;
    this.tvDiamondRight = tvDiamondRight;
    this.tvDiamondTitle = tvDiamondTitle;
    this.tvGloryPrice = tvGloryPrice;
    this.tvGloryPriceLeft = tvGloryPriceLeft;
    this.tvGloryRight = tvGloryRight;
    this.tvGloryTitle = tvGloryTitle;
    this.tvGoldPrice = tvGoldPrice;
    this.tvGoldPriceLeft = tvGoldPriceLeft;
    this.tvGoldRight = tvGoldRight;
    this.tvGoldTitle = tvGoldTitle;
    this.tvPhone = tvPhone;
  }

  /**
   * Fills in the default component from DataBindingUtil. As with LayoutInflater, root may be null.
   * With attachToRoot false, root only supplies layout parameters; with true, the new view is
   * added to root.
   */
  @NonNull
  public static MineFragmentImportantVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentImportantVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentImportantVisitorBinding>inflateInternal(inflater, R.layout.mine_fragment_important_visitor, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view tree is attached nowhere. The caller has to add
   * the binding's root view to a container itself.
   */
  @NonNull
  public static MineFragmentImportantVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentImportantVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentImportantVisitorBinding>inflateInternal(inflater, R.layout.mine_fragment_important_visitor, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout. The cast in the next overload relies
   * on the library returning the binding type registered for
   * R.layout.mine_fragment_important_visitor.
   */
  public static MineFragmentImportantVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentImportantVisitorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineFragmentImportantVisitorBinding)bind(component, view, R.layout.mine_fragment_important_visitor);
  }
}
