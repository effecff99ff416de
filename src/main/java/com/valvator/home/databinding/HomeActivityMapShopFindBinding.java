/*
 * Holds final references to the sixteen id-bearing views of home_activity_map_shop_find, among
 * them a MapView, a clearable edit text and a ListView, so callers reach them without
 * findViewById. The static inflate and bind methods go through androidx data binding, which
 * returns the concrete subclass, and its constructor fills every field exactly once. Callers
 * create the binding first, then read the fields. No data variables or observed state live here,
 * so the fields always point at the same views.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.valvator.commonlibrary.view.CommonClearableEditText;
import com.valvator.home.R;

public abstract class HomeActivityMapShopFindBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvTop;

    @NonNull
    public final CommonClearableEditText edText;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCurrentLocation;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final ImageView ivTomylocation;

    @NonNull
    public final LinearLayout llSousuoIng;

    @NonNull
    public final ListView lvSous;

    /**
     * The binding only holds this reference and forwards no lifecycle calls to the map view;
     * whoever owns the binding has to drive it.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final RelativeLayout rlShousou;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCurrentLocation;

    @NonNull
    public final TextView tvMap;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSouCancel;

    @NonNull
    public final TextView tvSth;

    /**
     * Each argument is stored in the same-named field, so swapping two same-typed arguments, such
     * as any of the six TextViews, compiles but binds the wrong views. _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected HomeActivityMapShopFindBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvTop, CommonClearableEditText edText, ImageView ivClose, ImageView ivCurrentLocation, ImageView ivSwitch, ImageView ivTomylocation, LinearLayout llSousuoIng, ListView lvSous, MapView mapView, RelativeLayout rlShousou, TextView tvAddress, TextView tvCurrentLocation, TextView tvMap, TextView tvSave, TextView tvSouCancel, TextView tvSth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTop = cvTop;
        this.edText = edText;
        this.ivClose = ivClose;
        this.ivCurrentLocation = ivCurrentLocation;
        this.ivSwitch = ivSwitch;
        this.ivTomylocation = ivTomylocation;
        this.llSousuoIng = llSousuoIng;
        this.lvSous = lvSous;
        this.mapView = mapView;
        this.rlShousou = rlShousou;
        this.tvAddress = tvAddress;
        this.tvCurrentLocation = tvCurrentLocation;
        this.tvMap = tvMap;
        this.tvSave = tvSave;
        this.tvSouCancel = tvSouCancel;
        this.tvSth = tvSth;
    }

    /**
     * With attachToParent true the new root is added to parent. With false, parent only supplies
     * layout params for the root, and the caller adds getRoot() itself.
     */
    @NonNull
    public static HomeActivityMapShopFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on inflateInternal building the binding registered for this layout id.
     * component may be null.
     */
    @NonNull
    @Deprecated
    public static HomeActivityMapShopFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (HomeActivityMapShopFindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_map_shop_find, parent, attachToParent, component);
    }

    @NonNull
    public static HomeActivityMapShopFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityMapShopFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeActivityMapShopFindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_map_shop_find, null, false, component);
    }

    /**
     * Use this on a tree already inflated from home_activity_map_shop_find without data binding.
     * It uses the default component, like the other plain overloads.
     */
    public static HomeActivityMapShopFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityMapShopFindBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityMapShopFindBinding) bind(component, view, R.layout.home_activity_map_shop_find);
    }
}
