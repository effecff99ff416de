/*
 * Holds thirteen views of the home_activity_map_find2 layout as public final fields, among them a
 * MapView, a SmartRefreshLayout, a CommonContentRecyclerView and a CommonScrollLayout. It also
 * supplies static factories for a binding of that layout. A subclass passes the found views to the
 * protected constructor, which assigns each field once. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.home_activity_map_find2, binding an existing view
 * goes through ViewDataBinding.bind with the same id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.valvator.commonlibrary.view.CommonContentRecyclerView;
import com.valvator.commonlibrary.view.CommonScrollLayout;
import com.valvator.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: the factories below return a concrete subclass for this layout.
 */
public abstract class HomeActivityMapFind2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTomylocation;
    @NonNull
    public final LinearLayout llSearchAddress;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final CommonContentRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final CommonScrollLayout scrollDownLayout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvListHead;
    @NonNull
    public final TextView tvSrTop;
    @NonNull
    public final TextView tvTextFoot;
    @NonNull
    public final View viewLine;
    /**
     * Views arrive in the order of the parameter list. If a caller reordered two arguments of one
     * type, such as the four TextViews or the two RelativeLayouts, they would swap without a
     * compile error.
     */
    protected HomeActivityMapFind2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTomylocation
        , LinearLayout llSearchAddress
        , MapView mapView
        , CommonContentRecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlRoot
        , RelativeLayout rlTop
        , CommonScrollLayout scrollDownLayout
        , TextView tvAddress
        , TextView tvListHead
        , TextView tvSrTop
        , TextView tvTextFoot
        , View viewLine
    ) {
        // The parent is built before any field is set. The thirteen assignments below then run
        // once, since every field is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTomylocation = ivTomylocation;
        this.llSearchAddress = llSearchAddress;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlRoot = rlRoot;
        this.rlTop = rlTop;
        this.scrollDownLayout = scrollDownLayout;
        this.tvAddress = tvAddress;
        this.tvListHead = tvListHead;
        this.tvSrTop = tvSrTop;
        this.tvTextFoot = tvTextFoot;
        this.viewLine = viewLine;
    }

    @NonNull
    public static HomeActivityMapFind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate. With attachToRoot true, the new
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityMapFind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, yet both parent-taking inflate paths end here. component may be null.
        return ViewDataBinding.<HomeActivityMapFind2Binding>inflateInternal(inflater, R.layout.home_activity_map_find2, root, attachToRoot, component);
    }
    @NonNull
    public static HomeActivityMapFind2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the deprecated overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityMapFind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the tree is returned detached.
        return ViewDataBinding.<HomeActivityMapFind2Binding>inflateInternal(inflater, R.layout.home_activity_map_find2, null, false, component);
    }
    public static HomeActivityMapFind2Binding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityMapFind2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a home_activity_map_find2 layout.
        return (HomeActivityMapFind2Binding)bind(component, view, R.layout.home_activity_map_find2);
    }
}
