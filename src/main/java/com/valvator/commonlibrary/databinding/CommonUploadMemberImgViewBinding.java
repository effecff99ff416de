/*
 * Gives typed access to seven views of the common_upload_member_img_view layout, among them an
 * EditText, a TextView and a RecyclerView. The static inflate overloads create the view tree, and
 * bind wraps one that already exists. Both paths go through ViewDataBinding, which returns the
 * subclass bound to this layout resource. The fields are fixed in the constructor, so code that
 * fills the RecyclerView or reads the EditText can hold onto them for as long as the binding
 * exists.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;

public abstract class CommonUploadMemberImgViewBinding extends ViewDataBinding {
    /**
     * Every view field is final, non-null and set only once, by the constructor below.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlInfo;

    /**
     * A RecyclerView only draws items once a caller gives it an adapter and a layout manager;
     * nothing in this class sets either.
     */
    @NonNull
    public final RecyclerView rvSelectedImage;

    @NonNull
    public final TextView tvAdd;

    /**
     * Stores views that the subclass has already located, after the superclass constructor records
     * the component, root and local field count.
     */
    protected CommonUploadMemberImgViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etName, ImageView ivCancel, ImageView ivDelete,
            LinearLayout llTop, RelativeLayout rlInfo, RecyclerView rvSelectedImage,
            TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivCancel = ivCancel;
        this.ivDelete = ivDelete;
        this.llTop = llTop;
        this.rlInfo = rlInfo;
        this.rvSelectedImage = rvSelectedImage;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static CommonUploadMemberImgViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component; prefer this overload over the deprecated
        // one that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonUploadMemberImgViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout params; the view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<CommonUploadMemberImgViewBinding>inflateInternal(inflater, R.layout.common_upload_member_img_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommonUploadMemberImgViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant with no parent that uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonUploadMemberImgViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false; the caller attaches
        // getRoot() where it is needed.
        return ViewDataBinding.<CommonUploadMemberImgViewBinding>inflateInternal(inflater, R.layout.common_upload_member_img_view, null, false, component);
    }

    public static CommonUploadMemberImgViewBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonUploadMemberImgViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for the view by this layout id and casts it to this type.
        return (CommonUploadMemberImgViewBinding)bind(component, view, R.layout.common_upload_member_img_view);
    }
}
