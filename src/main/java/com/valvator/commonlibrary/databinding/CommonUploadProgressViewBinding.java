/*
 * Gives typed access to five views of the common_upload_progress_view layout: two ImageViews, a
 * LinearLayout, a RelativeLayout and a RecyclerView. Callers either inflate the layout through a
 * static inflate overload or wrap an existing view with bind. Both paths defer to ViewDataBinding,
 * which returns the subclass registered for this layout resource. The fields are assigned once in
 * the constructor and never reassigned.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;

public abstract class CommonUploadProgressViewBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, and the constructor alone assigns it.
     */
    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final ImageView ivSortClose;

    @NonNull
    public final LinearLayout llSort;

    @NonNull
    public final RelativeLayout rlSelectedImage;

    /**
     * The RecyclerView draws nothing until a caller gives it an adapter and a layout manager; this
     * class sets neither.
     */
    @NonNull
    public final RecyclerView rvSelectedImage;

    /**
     * Stores views that the subclass has already located, after the superclass constructor records
     * the component, root and local field count.
     */
    protected CommonUploadProgressViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivAddImage, ImageView ivSortClose, LinearLayout llSort,
            RelativeLayout rlSelectedImage, RecyclerView rvSelectedImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddImage = ivAddImage;
        this.ivSortClose = ivSortClose;
        this.llSort = llSort;
        this.rlSelectedImage = rlSelectedImage;
        this.rvSelectedImage = rvSelectedImage;
    }

    @NonNull
    public static CommonUploadProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component; prefer this overload over the deprecated
        // one that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonUploadProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout params, and the view is attached to root only when attachToRoot
        // is true.
        return ViewDataBinding.<CommonUploadProgressViewBinding>inflateInternal(inflater, R.layout.common_upload_progress_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommonUploadProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant with no parent that supplies the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonUploadProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view that the caller must add
        // somewhere itself.
        return ViewDataBinding.<CommonUploadProgressViewBinding>inflateInternal(inflater, R.layout.common_upload_progress_view, null, false, component);
    }

    public static CommonUploadProgressViewBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonUploadProgressViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding by this layout id; the cast assumes the view came from
        // common_upload_progress_view.
        return (CommonUploadProgressViewBinding)bind(component, view, R.layout.common_upload_progress_view);
    }
}
