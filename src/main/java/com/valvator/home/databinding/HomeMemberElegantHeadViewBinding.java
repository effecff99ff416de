/*
 * Declares typed fields for the six views of the member elegant head layout, along with the static
 * inflate and bind methods for it. The inflate methods create the view tree from
 * R.layout.home_member_elegant_head_view, and bind attaches to a view already built from that
 * layout. Overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which call into ViewDataBinding. ViewDataBinding creates the concrete
 * subclass, which fills the fields through the protected constructor.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvator.home.R;

public abstract class HomeMemberElegantHeadViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNoData;
    /**
     * A LinearLayout held by reference. This binding adds no children to it.
     */
    @NonNull
    public final LinearLayout llPoint;
    @NonNull
    public final RelativeLayout rlMemberItem;
    @NonNull
    public final TextView tvJoin;
    @NonNull
    public final TextView tvNoData;
    /**
     * The binding only holds the ViewPager reference and sets no adapter on it.
     */
    @NonNull
    public final ViewPager vpItem;

    /**
     * Views must be passed in field order. ivNoData comes first even though its mapped slot is 5.
     */
    protected HomeMemberElegantHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivNoData
            , LinearLayout llPoint
            , RelativeLayout rlMemberItem
            , TextView tvJoin
            , TextView tvNoData
            , ViewPager vpItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.llPoint = llPoint;
        this.rlMemberItem = rlMemberItem;
        this.tvJoin = tvJoin;
        this.tvNoData = tvNoData;
        this.vpItem = vpItem;
    }

    @NonNull
    public static HomeMemberElegantHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMemberElegantHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<HomeMemberElegantHeadViewBinding>inflateInternal(inflater, R.layout.home_member_elegant_head_view, root, attachToRoot, component);
    }

    @NonNull
    public static HomeMemberElegantHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMemberElegantHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new root detached and without parent
        // layout parameters.
        return ViewDataBinding.<HomeMemberElegantHeadViewBinding>inflateInternal(inflater, R.layout.home_member_elegant_head_view, null, false, component);
    }

    public static HomeMemberElegantHeadViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMemberElegantHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was built from home_member_elegant_head_view, the layout id
        // used for the lookup.
        return (HomeMemberElegantHeadViewBinding)bind(component, view, R.layout.home_member_elegant_head_view);
    }
}
