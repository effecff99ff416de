/*
 * Exposes eighteen views of the mine_business_see_item layout as final fields. They are a round
 * head image, three small icons, five LinearLayout rows, two RelativeLayouts, five text views and
 * two divider views. The protected constructor sets each field once, and the inflate and bind
 * overloads reach the concrete binding through ViewDataBinding using
 * R.layout.mine_business_see_item. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one.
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

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.mine.R;

public abstract class MineBusinessSeeItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCircleImageView civHead;

  @NonNull
  public final ImageView ivBao;

  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final LinearLayout llLyl;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNeed;

  @NonNull
  public final LinearLayout llNeedInfo;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * In the concrete binding, rlInfo is the root view of the layout, taken from slot 0.
   */
  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * rlMain is a child RelativeLayout in slot 1, not the root.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNeedInfo;

  /**
   * Typed as plain View because the binding does not need a more specific type.
   */
  @NonNull
  public final View vwLine;

  @NonNull
  public final View vwShortLine;

  /**
   * All eighteen views are passed by position, and many share a type: five LinearLayouts, five
   * TextViews and three ImageViews. The subclass's super call must list them in exactly this
   * order, or fields get the wrong views without any compile error.
   */
  protected MineBusinessSeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCircleImageView civHead, ImageView ivBao, ImageView ivKing, ImageView ivQi,
      LinearLayout llLyl, LinearLayout llName, LinearLayout llNeed, LinearLayout llNeedInfo,
      LinearLayout llPhone, RelativeLayout rlInfo, RelativeLayout rlMain, TextView tvAddress,
      TextView tvMore, TextView tvName, TextView tvNeed, TextView tvNeedInfo, View vwLine,
      View vwShortLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.ivBao = ivBao;
    this.ivKing = ivKing;
    this.ivQi = ivQi;
    this.llLyl = llLyl;
    this.llName = llName;
    this.llNeed = llNeed;
    this.llNeedInfo = llNeedInfo;
    this.llPhone = llPhone;
    this.rlInfo = rlInfo;
    this.rlMain = rlMain;
    this.tvAddress = tvAddress;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNeed = tvNeed;
    this.tvNeedInfo = tvNeedInfo;
    this.vwLine = vwLine;
    this.vwShortLine = vwShortLine;
  }

  @NonNull
  public static MineBusinessSeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's choice of whether to attach to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessSeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // inflateInternal inflates R.layout.mine_business_see_item and returns the binding built for
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_business_see_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineBusinessSeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessSeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<MineBusinessSeeItemBinding>inflateInternal(inflater, R.layout.mine_business_see_item, null, false, component);
  }

  public static MineBusinessSeeItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBusinessSeeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this binding type for this layout id.
    return (MineBusinessSeeItemBinding)bind(component, view, R.layout.mine_business_see_item);
  }
}
