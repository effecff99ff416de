/*
 * Holds the eleven named views of the home_activity_main layout as public final fields and
 * provides static factories that return a binding for that layout. A subclass passes the four
 * CommonSmartMallBtn views, the FrameLayout container and the remaining image, layout, text and
 * plain views into the protected constructor, which assigns each one once. All inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.home_activity_main. The bind overloads reach
 * ViewDataBinding.bind with the same id. The variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonSmartMallBtn;
import com.valvator.home.R;

/**
 * Abstract: instances come from the factories below, which supply a concrete subclass for this
 * layout.
 */
public abstract class HomeActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CommonSmartMallBtn cbChat;
    @NonNull
    public final CommonSmartMallBtn cbCommu;
    @NonNull
    public final CommonSmartMallBtn cbHome;
    @NonNull
    public final CommonSmartMallBtn cbMy;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivFabu;
    @NonNull
    public final LinearLayout llFabu;
    @NonNull
    public final LinearLayout mainRadio;
    @NonNull
    public final TextView tvFabu;
    @NonNull
    public final View vwCo;
    /**
     * Views are passed positionally. Swapping two CommonSmartMallBtn arguments would compile and
     * silently swap cbChat, cbCommu, cbHome or cbMy, and the same holds for the two ImageViews and
     * the two LinearLayouts.
     */
    protected HomeActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonSmartMallBtn cbChat
        , CommonSmartMallBtn cbCommu
        , CommonSmartMallBtn cbHome
        , CommonSmartMallBtn cbMy
        , FrameLayout container
        , ImageView ivCamera
        , ImageView ivFabu
        , LinearLayout llFabu
        , LinearLayout mainRadio
        , TextView tvFabu
        , View vwCo
    ) {
        // The parent is set up first, and only then is each final field assigned, once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChat = cbChat;
        this.cbCommu = cbCommu;
        this.cbHome = cbHome;
        this.cbMy = cbMy;
        this.container = container;
        this.ivCamera = ivCamera;
        this.ivFabu = ivFabu;
        this.llFabu = llFabu;
        this.mainRadio = mainRadio;
        this.tvFabu = tvFabu;
        this.vwCo = vwCo;
    }

    @NonNull
    public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, yet every inflate overload ends here. component may be null.
        return ViewDataBinding.<HomeActivityMainBinding>inflateInternal(inflater, R.layout.home_activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout params are applied and the root stays
        // detached.
        return ViewDataBinding.<HomeActivityMainBinding>inflateInternal(inflater, R.layout.home_activity_main, null, false, component);
    }
    public static HomeActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a home_activity_main layout.
        return (HomeActivityMainBinding)bind(component, view, R.layout.home_activity_main);
    }
}
