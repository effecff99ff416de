/*
 * Declares typed fields for the seven views of the member elegant item layout and the static
 * methods that produce a binding for it. inflate creates the view tree from
 * R.layout.home_member_elegant_item_view, and bind attaches to a view already built from that
 * layout. Each overload without a component fetches DataBindingUtil's default one and forwards to
 * the deprecated overload that calls ViewDataBinding. A concrete subclass supplies the views to
 * the protected constructor, which stores them in final fields.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonSupplyRoundImageView;
import com.valvator.home.R;

public abstract class HomeMemberElegantItemViewBinding extends ViewDataBinding {
    /**
     * Typed as CommonSupplyRoundImageView, so callers can use that type's own methods without
     * casting.
     */
    @NonNull
    public final CommonSupplyRoundImageView csImg;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RelativeLayout rlItem;
    /**
     * One of two RelativeLayout fields. rlItem and rlTop are distinct views, matched by their ids.
     */
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views must be passed in this field order. rlItem and rlTop share a type, so swapping them
     * compiles but fills the wrong fields.
     */
    protected HomeMemberElegantItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonSupplyRoundImageView csImg
            , ImageView ivPlay
            , RelativeLayout rlItem
            , RelativeLayout rlTop
            , TextView tvAddress
            , TextView tvInfo
            , TextView tvTitle) {
        // _localFieldCount is the number of observable slots the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.csImg = csImg;
        this.ivPlay = ivPlay;
        this.rlItem = rlItem;
        this.rlTop = rlTop;
        this.tvAddress = tvAddress;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static HomeMemberElegantItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMemberElegantItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters. With true, the new view is
        // added to root.
        return ViewDataBinding.<HomeMemberElegantItemViewBinding>inflateInternal(inflater, R.layout.home_member_elegant_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static HomeMemberElegantItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload with a null parent, so the new view starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMemberElegantItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned root without parent layout parameters and
        // unattached.
        return ViewDataBinding.<HomeMemberElegantItemViewBinding>inflateInternal(inflater, R.layout.home_member_elegant_item_view, null, false, component);
    }

    public static HomeMemberElegantItemViewBinding bind(@NonNull View view) {
        // For a view inflated outside data binding, such as one created with a plain
        // LayoutInflater.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMemberElegantItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view built from home_member_elegant_item_view, the layout id
        // the base bind looks up.
        return (HomeMemberElegantItemViewBinding)bind(component, view, R.layout.home_member_elegant_item_view);
    }
}
