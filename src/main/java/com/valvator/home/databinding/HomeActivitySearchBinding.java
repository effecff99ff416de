/*
 * Holds final references to the fifteen id-bearing views of home_activity_search. These include a
 * clearable edit text, a CommonEmptyView, two GridViews, a ListView, five LinearLayouts and a
 * plain View. Static inflate and bind methods create the binding through androidx data binding,
 * and the subclass constructor sets every field once. The class keeps no data and binds no
 * expressions, so callers fill and toggle these views themselves after inflating.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonClearableEditText;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.home.R;

public abstract class HomeActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final CommonClearableEditText ccetSearch;

    @NonNull
    public final CommonEmptyView ellNoData;

    /**
     * gvLishi and gvLishi1 are separate GridView instances from two different ids; neither is
     * derived from the other.
     */
    @NonNull
    public final GridView gvLishi;

    @NonNull
    public final GridView gvLishi1;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llDrow;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llHot;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llShousou;

    @NonNull
    public final ListView lvSous;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSelecttype;

    /**
     * A plain View, so only generic View methods are reachable through it without a cast. Inside
     * the static bind methods, the parameter of the same name is the argument, not this field.
     */
    @NonNull
    public final View view;

    /**
     * Stores each argument unchanged in the same-named field. The two GridView and five
     * LinearLayout parameters share types, so the compiler cannot catch a mix-up among them.
     */
    protected HomeActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonClearableEditText ccetSearch, CommonEmptyView ellNoData, GridView gvLishi, GridView gvLishi1, ImageView ivSearch, LinearLayout llDrow, LinearLayout llHistory, LinearLayout llHot, LinearLayout llMain, LinearLayout llShousou, ListView lvSous, RelativeLayout rlSearch, TextView tvCancel, TextView tvSelecttype, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccetSearch = ccetSearch;
        this.ellNoData = ellNoData;
        this.gvLishi = gvLishi;
        this.gvLishi1 = gvLishi1;
        this.ivSearch = ivSearch;
        this.llDrow = llDrow;
        this.llHistory = llHistory;
        this.llHot = llHot;
        this.llMain = llMain;
        this.llShousou = llShousou;
        this.lvSous = lvSous;
        this.rlSearch = rlSearch;
        this.tvCancel = tvCancel;
        this.tvSelecttype = tvSelecttype;
        this.view = view;
    }

    /**
     * Uses the default component. With attachToParent false the root still takes layout params
     * from parent but is not added to it.
     */
    @NonNull
    public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal returns the binding registered for R.layout.home_activity_search, which
        // is why the downcast holds.
        return (HomeActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_search, parent, attachToParent, component);
    }

    /**
     * Parentless form that passes null and false on to inflateInternal, leaving the root detached
     * and without parent-derived layout params.
     */
    @NonNull
    public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_search, null, false, component);
    }

    /**
     * For a view tree already inflated from home_activity_search; the default component is passed
     * along.
     */
    public static HomeActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivitySearchBinding) bind(component, view, R.layout.home_activity_search);
    }
}
