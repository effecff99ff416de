/*
 * Gives typed access to five views of the common_upload_big_img_item layout, including a
 * CommonRoundedImageView and a ProgressBar. A caller gets an instance in one of two ways: an
 * inflate overload builds the view tree, or bind wraps a view that is already inflated. Both paths
 * go through ViewDataBinding, which picks the concrete subclass registered for the layout
 * resource. The view references are set once in the constructor, so they stay valid for as long as
 * the binding lives.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonRoundedImageView;

public abstract class CommonUploadBigImgItemBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned only by the constructor, so a field can never point
     * at a different view later.
     */
    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final CommonRoundedImageView ivImg;

    @NonNull
    public final LinearLayout llAgain;

    @NonNull
    public final ProgressBar progressBarLoading;

    @NonNull
    public final RelativeLayout rlItem;

    /**
     * Stores views that the subclass has already located. The superclass call must run first, and
     * _localFieldCount tells ViewDataBinding how many observable fields it has to track.
     */
    protected CommonUploadBigImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCancel, CommonRoundedImageView ivImg, LinearLayout llAgain,
            ProgressBar progressBarLoading, RelativeLayout rlItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivImg = ivImg;
        this.llAgain = llAgain;
        this.progressBarLoading = progressBarLoading;
        this.rlItem = rlItem;
    }

    @NonNull
    public static CommonUploadBigImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, which makes this the overload to call instead of
        // the deprecated one that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonUploadBigImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the new view, and the view is added to root only when
        // attachToRoot is true. With a null root and false, the view comes back detached.
        return ViewDataBinding.<CommonUploadBigImgItemBinding>inflateInternal(inflater, R.layout.common_upload_big_img_item, root, attachToRoot, component);
    }

    @NonNull
    public static CommonUploadBigImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view has no layout params until a caller
        // adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonUploadBigImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag mean nothing is attached here; the caller has to add
        // getRoot() to a parent itself.
        return ViewDataBinding.<CommonUploadBigImgItemBinding>inflateInternal(inflater, R.layout.common_upload_big_img_item, null, false, component);
    }

    public static CommonUploadBigImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonUploadBigImgItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view passed in must come from common_upload_big_img_item, because the cast relies on
        // ViewDataBinding returning the binding class for that layout.
        return (CommonUploadBigImgItemBinding)bind(component, view, R.layout.common_upload_big_img_item);
    }
}
