package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineShopSupplyNodataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDymacNo;

  @NonNull
  public final LinearLayout llSupplyNo;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvNodynamicHint;

  @NonNull
  public final TextView tvNosupplyHint;

  protected MineShopSupplyNodataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDymacNo, LinearLayout llSupplyNo, RelativeLayout rlInfo, TextView tvNodynamicHint, TextView tvNosupplyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDymacNo = llDymacNo;
    this.llSupplyNo = llSupplyNo;
    this.rlInfo = rlInfo;
    this.tvNodynamicHint = tvNodynamicHint;
    this.tvNosupplyHint = tvNosupplyHint;
  }

  @NonNull
  public static MineShopSupplyNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineShopSupplyNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineShopSupplyNodataBinding>inflateInternal(inflater, R.layout.mine_shop_supply_nodata, root, attachToRoot, component);
  }

  @NonNull
  public static MineShopSupplyNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineShopSupplyNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineShopSupplyNodataBinding>inflateInternal(inflater, R.layout.mine_shop_supply_nodata, null, false, component);
  }

  public static MineShopSupplyNodataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineShopSupplyNodataBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineShopSupplyNodataBinding)bind(component, view, R.layout.mine_shop_supply_nodata);
  }
}
