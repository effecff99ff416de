/*
 * Gives typed, non-null references to the views of the mine_receive_offer_item layout, so callers
 * reach them without findViewById. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that was already inflated from it.
 * The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, so every path uses the same layout id. The fields are
 * final and are filled once by the protected constructor, which a subclass calls with views it has
 * already located in the tree.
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

public abstract class MineReceiveOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBao;

  @NonNull
  public final ImageView ivHuo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final RelativeLayout rlCheng;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAssure;

  @NonNull
  public final TextView tvChakan;

  @NonNull
  public final TextView tvCheng;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStyle;

  /**
   * Each view argument is assigned directly to the field of the same name, with no type or null
   * check. A subclass must therefore pass the views in exactly this parameter order, and each one
   * must already be cast to the declared type.
   */
  protected MineReceiveOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBao, ImageView ivHuo, ImageView ivPhone, ImageView ivQi, ImageView ivZuan,
      RelativeLayout rlCheng, RelativeLayout rlGrade, TextView tvAddress, TextView tvAssure,
      TextView tvChakan, TextView tvCheng, TextView tvNote, TextView tvPrice, TextView tvStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBao = ivBao;
    this.ivHuo = ivHuo;
    this.ivPhone = ivPhone;
    this.ivQi = ivQi;
    this.ivZuan = ivZuan;
    this.rlCheng = rlCheng;
    this.rlGrade = rlGrade;
    this.tvAddress = tvAddress;
    this.tvAssure = tvAssure;
    this.tvChakan = tvChakan;
    this.tvCheng = tvCheng;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvStyle = tvStyle;
  }

  @NonNull
  public static MineReceiveOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineReceiveOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineReceiveOfferItemBinding>inflateInternal(inflater, R.layout.mine_receive_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineReceiveOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineReceiveOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back detached and
    // the caller must add it to a hierarchy itself.
    return ViewDataBinding.<MineReceiveOfferItemBinding>inflateInternal(inflater, R.layout.mine_receive_offer_item, null, false, component);
  }

  public static MineReceiveOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineReceiveOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // mine_receive_offer_item.
    return (MineReceiveOfferItemBinding)bind(component, view, R.layout.mine_receive_offer_item);
  }
}
