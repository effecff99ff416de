/*
 * Holds nineteen views of the home_activity_map_find layout as public final fields. These include
 * a CardView, six ImageViews, a MapView, a CommonContentRecyclerView, a SmartRefreshLayout, three
 * RelativeLayouts, a CommonScrollLayout and three TextViews. A subclass finds these views and
 * passes them to the protected constructor, which assigns each field once. The static factories
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.home_activity_map_find. Overloads without a component use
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.valvator.commonlibrary.view.CommonContentRecyclerView;
import com.valvator.commonlibrary.view.CommonScrollLayout;
import com.valvator.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: the factories below return a concrete subclass for this layout.
 */
public abstract class HomeActivityMapFindBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvTop;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMapClose;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView ivTobiaozhu;
    @NonNull
    public final ImageView ivTomylocation;
    @NonNull
    public final LinearLayout llLoSe;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final CommonContentRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlUserList;
    @NonNull
    public final CommonScrollLayout scrollDownLayout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvSearchUser;
    @NonNull
    public final TextView tvSth;
    @NonNull
    public final View vwHead;
    /**
     * Views are passed positionally in this order. The six ImageViews and the three
     * RelativeLayouts or TextViews share a type, so swapping two of them would compile and bind
     * the wrong view to a field such as ivClose or rlRoot.
     */
    protected HomeActivityMapFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvTop
        , ImageView ivClose
        , ImageView ivMapClose
        , ImageView ivSearch
        , ImageView ivSwitch
        , ImageView ivTobiaozhu
        , ImageView ivTomylocation
        , LinearLayout llLoSe
        , MapView mapView
        , CommonContentRecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlBottom
        , RelativeLayout rlRoot
        , RelativeLayout rlUserList
        , CommonScrollLayout scrollDownLayout
        , TextView tvAddress
        , TextView tvSearchUser
        , TextView tvSth
        , View vwHead
    ) {
        // _localFieldCount goes to ViewDataBinding before any field is set. The nineteen
        // assignments below then run once and cannot change later, since every field is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTop = cvTop;
        this.ivClose = ivClose;
        this.ivMapClose = ivMapClose;
        this.ivSearch = ivSearch;
        this.ivSwitch = ivSwitch;
        this.ivTobiaozhu = ivTobiaozhu;
        this.ivTomylocation = ivTomylocation;
        this.llLoSe = llLoSe;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlBottom = rlBottom;
        this.rlRoot = rlRoot;
        this.rlUserList = rlUserList;
        this.scrollDownLayout = scrollDownLayout;
        this.tvAddress = tvAddress;
        this.tvSearchUser = tvSearchUser;
        this.tvSth = tvSth;
        this.vwHead = vwHead;
    }

    @NonNull
    public static HomeActivityMapFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityMapFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, yet both parent-taking inflate paths end here. component may be null.
        return ViewDataBinding.<HomeActivityMapFindBinding>inflateInternal(inflater, R.layout.home_activity_map_find, root, attachToRoot, component);
    }
    @NonNull
    public static HomeActivityMapFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the deprecated overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityMapFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params apply and
        // the root is returned detached.
        return ViewDataBinding.<HomeActivityMapFindBinding>inflateInternal(inflater, R.layout.home_activity_map_find, null, false, component);
    }
    public static HomeActivityMapFindBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityMapFindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a home_activity_map_find layout, because
        // ViewDataBinding.bind picks the binding by that layout id.
        return (HomeActivityMapFindBinding)bind(component, view, R.layout.home_activity_map_find);
    }
}
