/*
 * Exposes the five id-bearing views of home_activity_plant_detail as final fields: an ImageView, a
 * LinearLayout and three TextViews. The static inflate and bind entry points return the concrete
 * binding through androidx data binding. A caller inflates or binds once and then reads the
 * fields, which never change afterwards.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeActivityPlantDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCurrentImg;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQueren;

    /**
     * The order of this signature is the one the subclass must match. ivCurrentImg comes first
     * here even though it sits in slot 3 of the subclass's bindings array.
     */
    protected HomeActivityPlantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCurrentImg, LinearLayout llTop, TextView tvDescription, TextView tvName, TextView tvQueren) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCurrentImg = ivCurrentImg;
        this.llTop = llTop;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvQueren = tvQueren;
    }

    /**
     * true returns a root already inside parent. false leaves the root detached but sized with
     * parent's layout params.
     */
    @NonNull
    public static HomeActivityPlantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityPlantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (HomeActivityPlantDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_plant_detail, parent, attachToParent, component);
    }

    /**
     * Same as the deprecated overload below with a null parent and false, so the root gets no
     * layout params from a container until the caller adds it to one.
     */
    @NonNull
    public static HomeActivityPlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityPlantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeActivityPlantDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_plant_detail, null, false, component);
    }

    /**
     * Wraps views already inflated from home_activity_plant_detail by other means, using the
     * default component.
     */
    public static HomeActivityPlantDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityPlantDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityPlantDetailBinding) bind(component, view, R.layout.home_activity_plant_detail);
    }
}
