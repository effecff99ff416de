/*
 * Gives typed access to eight views of the common_upload_progress_item layout: two ImageViews,
 * three LinearLayouts, a ProgressBar, a RelativeLayout and a TextView. The layout can be inflated
 * fresh through the static inflate overloads, or an existing view can be wrapped with bind. In
 * both cases ViewDataBinding supplies the subclass registered for the layout resource. Each field
 * is set once, so an adapter holding this binding can update the views on every bind without
 * looking them up again.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonUploadProgressItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, and only the constructor assigns it.
     */
    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivGridaImage;

    @NonNull
    public final LinearLayout llAgain;

    @NonNull
    public final LinearLayout llPb;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final ProgressBar pbUpload;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvImgSelect;

    /**
     * Takes the views found by the subclass and stores each one under its field, after the
     * required superclass call.
     */
    protected CommonUploadProgressItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivFirst, ImageView ivGridaImage, LinearLayout llAgain,
            LinearLayout llPb, LinearLayout llVideo, ProgressBar pbUpload, RelativeLayout rlItem,
            TextView tvImgSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivGridaImage = ivGridaImage;
        this.llAgain = llAgain;
        this.llPb = llPb;
        this.llVideo = llVideo;
        this.pbUpload = pbUpload;
        this.rlItem = rlItem;
        this.tvImgSelect = tvImgSelect;
    }

    @NonNull
    public static CommonUploadProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonUploadProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params, and attachToRoot controls whether the view is also added to
        // it. Item views in a list normally pass false and let the list attach them.
        return ViewDataBinding.<CommonUploadProgressItemBinding>inflateInternal(inflater, R.layout.common_upload_progress_item, root, attachToRoot, component);
    }

    @NonNull
    public static CommonUploadProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless overload that uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonUploadProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached view with no layout params, because the parent is null and
        // attachToRoot is false.
        return ViewDataBinding.<CommonUploadProgressItemBinding>inflateInternal(inflater, R.layout.common_upload_progress_item, null, false, component);
    }

    public static CommonUploadProgressItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonUploadProgressItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding by this layout id and casts it to this class.
        return (CommonUploadProgressItemBinding)bind(component, view, R.layout.common_upload_progress_item);
    }
}
