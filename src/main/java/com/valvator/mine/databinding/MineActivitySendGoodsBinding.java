/*
 * Holds typed references to the nine views of the mine_activity_send_goods layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper keyed on R.layout.mine_activity_send_goods, which
 * builds the concrete subclass. The protected constructor only receives views that the subclass
 * has already located, so callers obtain instances through inflate or bind rather than by
 * constructing one.
 */
package com.valvator.mine.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.valvator.mine.R;

public abstract class MineActivitySendGoodsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLine1;

    @NonNull
    public final ImageView ivLine2;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llTab1;

    @NonNull
    public final LinearLayout llTab2;

    @NonNull
    public final TextView tvTxt1;

    @NonNull
    public final TextView tvTxt2;

    @NonNull
    public final View vLine;

    @NonNull
    public final ViewPager vpInfo;

    /**
     * Parameters after _localFieldCount must arrive in the exact order the subclass passes them,
     * so adding or removing a view in the layout means changing this signature and that call
     * together.
     */
    protected MineActivitySendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivLine1, ImageView ivLine2, LinearLayout llInfo, LinearLayout llTab1,
                                      LinearLayout llTab2, TextView tvTxt1, TextView tvTxt2, View vLine, ViewPager vpInfo) {
        // The local field count goes to ViewDataBinding unchanged; the subclass passes 0, so no
        // observable fields are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLine1 = ivLine1;
        this.ivLine2 = ivLine2;
        this.llInfo = llInfo;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.tvTxt1 = tvTxt1;
        this.tvTxt2 = tvTxt2;
        this.vLine = vLine;
        this.vpInfo = vpInfo;
    }

    @NonNull
    public static MineActivitySendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil; with a non-null root and
        // attachToRoot false, LayoutInflater uses root only for layout parameters and does not add
        // the new view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivitySendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivitySendGoodsBinding>inflateInternal(inflater, R.layout.mine_activity_send_goods, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivitySendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivitySendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates a detached view with no parent layout parameters, which
        // the caller must attach itself.
        return ViewDataBinding.<MineActivitySendGoodsBinding>inflateInternal(inflater, R.layout.mine_activity_send_goods, null, false, component);
    }

    public static MineActivitySendGoodsBinding bind(@NonNull View view) {
        // Same lookup as the overload below, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivitySendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated mine_activity_send_goods layout for the lookup
        // by layout id to yield this type, which the cast then assumes.
        return (MineActivitySendGoodsBinding)bind(component, view, R.layout.mine_activity_send_goods);
    }
}
