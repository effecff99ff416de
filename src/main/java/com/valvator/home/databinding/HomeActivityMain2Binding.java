/*
 * Exposes the refreshLayout and tvHe views of the home_activity_main2 layout as final fields and
 * offers static factories that create a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.home_activity_main2. Both bind overloads go
 * through ViewDataBinding.bind with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeActivityMain2Binding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvHe;
    /**
     * Subclasses pass in views they have already found, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected HomeActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , TextView tvHe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.tvHe = tvHe;
    }

    @NonNull
    public static HomeActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true, the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityMain2Binding>inflateInternal(inflater, R.layout.home_activity_main2, root, attachToRoot, component);
    }
    @NonNull
    public static HomeActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned binding's root is not added
        // to any view group.
        return ViewDataBinding.<HomeActivityMain2Binding>inflateInternal(inflater, R.layout.home_activity_main2, null, false, component);
    }
    public static HomeActivityMain2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a home_activity_main2 layout, since the concrete
        // binding type comes back from ViewDataBinding.bind.
        return (HomeActivityMain2Binding)bind(component, view, R.layout.home_activity_main2);
    }
}
