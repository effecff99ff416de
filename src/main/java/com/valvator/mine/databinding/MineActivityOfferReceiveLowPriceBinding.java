/*
 * Holds the three view handles of the low-price offer-receive layout (a LinearLayout, a ListView
 * and a SmartRefreshLayout) plus the inflate and bind entry points for that layout. A subclass
 * supplies the views through the protected constructor. The convenience overloads add the default
 * binding component and defer to the deprecated ones, which pass the layout id to the base class
 * and cast its result.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityOfferReceiveLowPriceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    public final android.widget.ListView lvHome;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Each view parameter has a distinct type, so swapped arguments fail to compile; the fields are
   * set once here and never reassigned.
   */
  protected MineActivityOfferReceiveLowPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llInfo, android.widget.ListView lvHome, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInfo = llInfo;
        this.lvHome = lvHome;
        this.refreshLayout = refreshLayout;
    }

    //inflate
    @NonNull
    public static MineActivityOfferReceiveLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineActivityOfferReceiveLowPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityOfferReceiveLowPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree that the caller must place
        // in a view group or set as content.
        return (MineActivityOfferReceiveLowPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_offer_receive_low_price, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MineActivityOfferReceiveLowPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same path with a caller-chosen parent; the cast assumes the base class built a subtype
        // of this class for this layout id.
        return (MineActivityOfferReceiveLowPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_offer_receive_low_price, root, attachToRoot, component);
    }
    public static MineActivityOfferReceiveLowPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityOfferReceiveLowPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (MineActivityOfferReceiveLowPriceBinding)bind(component, view, R.layout.mine_activity_offer_receive_low_price);
    }
}
