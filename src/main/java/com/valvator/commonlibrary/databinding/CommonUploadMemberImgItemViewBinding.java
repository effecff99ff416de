/*
 * Gives typed access to six views of the common_upload_member_img_item_view layout: two
 * ImageViews, two LinearLayouts, a ProgressBar and a RelativeLayout. An instance comes either from
 * an inflate overload, which builds the layout, or from bind, which wraps a view that is already
 * inflated. Both paths delegate to ViewDataBinding, which creates the subclass tied to the layout
 * resource. The layout's root view has no field here and is reached through getRoot(); rlDelete is
 * a separate child view.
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

public abstract class CommonUploadMemberImgItemViewBinding extends ViewDataBinding {
    /**
     * Each field is final and filled once by the constructor, so callers can keep a reference for
     * the binding's whole lifetime.
     */
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout llAgain;

    @NonNull
    public final LinearLayout llPb;

    @NonNull
    public final ProgressBar pbUpload;

    @NonNull
    public final RelativeLayout rlDelete;

    /**
     * Receives views the subclass has already found and stores each one in its matching field
     * after the required superclass call.
     */
    protected CommonUploadMemberImgItemViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivDelete, ImageView ivPhoto, LinearLayout llAgain,
            LinearLayout llPb, ProgressBar pbUpload, RelativeLayout rlDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
        this.llAgain = llAgain;
        this.llPb = llPb;
        this.pbUpload = pbUpload;
        this.rlDelete = rlDelete;
    }

    @NonNull
    public static CommonUploadMemberImgItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonUploadMemberImgItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params, and attachToRoot decides whether the inflated view is also
        // added to it. Passing false lets a list adapter attach the view itself later.
        return ViewDataBinding.<CommonUploadMemberImgItemViewBinding>inflateInternal(inflater, R.layout.common_upload_member_img_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommonUploadMemberImgItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant that forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonUploadMemberImgItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned view has no layout params
        // yet.
        return ViewDataBinding.<CommonUploadMemberImgItemViewBinding>inflateInternal(inflater, R.layout.common_upload_member_img_item_view, null, false, component);
    }

    public static CommonUploadMemberImgItemViewBinding bind(@NonNull View view) {
        // Uses the default component to wrap a view inflated from this layout elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonUploadMemberImgItemViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, which looks up the binding class by the layout
        // id given here.
        return (CommonUploadMemberImgItemViewBinding)bind(component, view, R.layout.common_upload_member_img_item_view);
    }
}
