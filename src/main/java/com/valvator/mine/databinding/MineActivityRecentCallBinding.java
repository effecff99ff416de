/*
 * Exposes the recent-call screen's views as final fields: the root, a notice row with two time
 * labels, a list, a pull-to-refresh container and an empty-state view. Static inflate overloads
 * create the binding by inflating the recent-call layout, optionally into a parent. Bind overloads
 * attach it to a view that was already inflated from that layout. The overloads without a
 * component supply the default one.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityRecentCallBinding extends ViewDataBinding {
    /**
     * Empty-state view from the shared view library.
     */
    public final com.valvator.commonlibrary.view.CommonEmptyView ellNoData;
    public final LinearLayout llInfo;
    public final LinearLayout llNotice;
    public final ListView lvHome;
    /**
     * Pull-to-refresh container from the SmartRefreshLayout library.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final TextView tvTime1;
    public final TextView tvTime2;

    /**
     * Takes views already cast to their types; subclasses must pass them in this parameter order.
     */
    protected MineActivityRecentCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valvator.commonlibrary.view.CommonEmptyView ellNoData, LinearLayout llInfo, LinearLayout llNotice
        , ListView lvHome, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, TextView tvTime1
        , TextView tvTime2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ellNoData = ellNoData;
        this.llInfo = llInfo;
        this.llNotice = llNotice;
        this.lvHome = lvHome;
        this.refreshLayout = refreshLayout;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
    }

    /**
     * With attachToRoot true, the inflated root is added to the given parent.
     */
    public static MineActivityRecentCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRecentCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MineActivityRecentCallBinding>inflateInternal(inflater, R.layout.mine_activity_recent_call, root, attachToRoot, component);
    }
    public static MineActivityRecentCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRecentCallBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<MineActivityRecentCallBinding>inflateInternal(inflater, R.layout.mine_activity_recent_call, null, false, component);
    }
    public static MineActivityRecentCallBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRecentCallBinding bind(View view, Object component) {
        // Casts the base result to this type, so the view must come from the recent-call layout.
        return (MineActivityRecentCallBinding)bind(component, view, R.layout.mine_activity_recent_call);
    }
}
