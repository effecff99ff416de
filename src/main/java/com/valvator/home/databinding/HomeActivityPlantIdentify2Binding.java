/*
 * Gives final references to the twenty id-bearing views of home_activity_plant_identify2: six
 * ImageViews, six LinearLayouts, six TextViews, one SurfaceView and one ViewPager. The static
 * inflate and bind methods obtain the concrete binding from androidx data binding, and its
 * constructor assigns every field once. Callers then show, hide or fill these views themselves,
 * because the binding stores no data and runs no expressions.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvator.home.R;

public abstract class HomeActivityPlantIdentify2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBuy;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivContinue;

    @NonNull
    public final ImageView ivCurrentImg;

    @NonNull
    public final ImageView ivImgClose;

    @NonNull
    public final ImageView ivTakePhoto;

    @NonNull
    public final LinearLayout llBottomBtn;

    @NonNull
    public final LinearLayout llProductinfo;

    @NonNull
    public final LinearLayout llRecognitionfaild;

    @NonNull
    public final LinearLayout llRecognitioning;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final LinearLayout llStart;

    /**
     * Only the view is held here. No surface callback is registered by the binding, so creating
     * and tearing down the surface is left to its owner.
     */
    @NonNull
    public final SurfaceView svShoot;

    @NonNull
    public final TextView tvAlbum;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvContinuePlant;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvSimilarity;

    /**
     * No adapter is set by the binding, so the pager shows no pages until the owner supplies one.
     */
    @NonNull
    public final ViewPager vpInfo;

    /**
     * Arguments arrive grouped by type: ImageViews, then LinearLayouts, the SurfaceView, TextViews
     * and the ViewPager. Each is stored unchanged, so any reordering must be mirrored in the
     * subclass's super call.
     */
    protected HomeActivityPlantIdentify2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBuy, ImageView ivClose, ImageView ivContinue, ImageView ivCurrentImg, ImageView ivImgClose, ImageView ivTakePhoto, LinearLayout llBottomBtn, LinearLayout llProductinfo, LinearLayout llRecognitionfaild, LinearLayout llRecognitioning, LinearLayout llResult, LinearLayout llStart, SurfaceView svShoot, TextView tvAlbum, TextView tvChange, TextView tvContinuePlant, TextView tvName, TextView tvResult, TextView tvSimilarity, ViewPager vpInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBuy = ivBuy;
        this.ivClose = ivClose;
        this.ivContinue = ivContinue;
        this.ivCurrentImg = ivCurrentImg;
        this.ivImgClose = ivImgClose;
        this.ivTakePhoto = ivTakePhoto;
        this.llBottomBtn = llBottomBtn;
        this.llProductinfo = llProductinfo;
        this.llRecognitionfaild = llRecognitionfaild;
        this.llRecognitioning = llRecognitioning;
        this.llResult = llResult;
        this.llStart = llStart;
        this.svShoot = svShoot;
        this.tvAlbum = tvAlbum;
        this.tvChange = tvChange;
        this.tvContinuePlant = tvContinuePlant;
        this.tvName = tvName;
        this.tvResult = tvResult;
        this.tvSimilarity = tvSimilarity;
        this.vpInfo = vpInfo;
    }

    /**
     * Delegates with the default component. attachToParent decides whether the root is added to
     * parent or only given its layout params.
     */
    @NonNull
    public static HomeActivityPlantIdentify2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityPlantIdentify2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.home_activity_plant_identify2 and returns the binding
        // registered for it, hence the cast.
        return (HomeActivityPlantIdentify2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_plant_identify2, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent at all, so the returned root is detached and its XML size attributes
     * apply only once it is added somewhere.
     */
    @NonNull
    public static HomeActivityPlantIdentify2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityPlantIdentify2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeActivityPlantIdentify2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_plant_identify2, null, false, component);
    }

    /**
     * For a tree that was inflated from this layout without data binding; the default component is
     * used.
     */
    public static HomeActivityPlantIdentify2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityPlantIdentify2Binding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityPlantIdentify2Binding) bind(component, view, R.layout.home_activity_plant_identify2);
    }
}
