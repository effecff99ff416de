/*
 * Declares the typed view fields for the supply-choose layout and the static factories that
 * inflate R.layout.trading_activity_supply_choose or bind an existing view tree to it. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart calls ViewDataBinding's inflateInternal or bind with
 * the fixed layout id and casts the result. The concrete subclass constructor fills the final
 * fields once.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TradingActivitySupplyChooseBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivSearch;

    public final LinearLayout llInfo;

    public final ListView lvHome;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout rlHead;

    public final RelativeLayout rlItem;

    public final RecyclerView rvClassify;

    public final TextView tvSumit;

    public final TextView tvTitle;

    /**
     * Stores each view reference once, and the fields are final after that;
     * TradingActivitySupplyChooseBindingImpl passes its slots in exactly this parameter order.
     */
    protected TradingActivitySupplyChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView ivBack, ImageView ivSearch, LinearLayout llInfo, ListView lvHome,
                                                 SmartRefreshLayout refreshLayout, RelativeLayout rlHead, RelativeLayout rlItem,
                                                 RecyclerView rvClassify, TextView tvSumit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.llInfo = llInfo;
        this.lvHome = lvHome;
        this.refreshLayout = refreshLayout;
        this.rlHead = rlHead;
        this.rlItem = rlItem;
        this.rvClassify = rvClassify;
        this.tvSumit = tvSumit;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot has LayoutInflater's meaning: when true the inflated tree is added to root;
     * otherwise root only supplies layout parameters.
     */
    public static TradingActivitySupplyChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradingActivitySupplyChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TradingActivitySupplyChooseBinding)ViewDataBinding.<TradingActivitySupplyChooseBinding>inflateInternal(inflater, R.layout.trading_activity_supply_choose, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the result is detached until the
     * caller adds it to a container.
     */
    public static TradingActivitySupplyChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradingActivitySupplyChooseBinding inflate(LayoutInflater inflater, Object component) {
        return (TradingActivitySupplyChooseBinding)ViewDataBinding.<TradingActivitySupplyChooseBinding>inflateInternal(inflater, R.layout.trading_activity_supply_choose, null, false, component);
    }

    /**
     * The layout id passed on is fixed, so view should be the root of a tree inflated from
     * trading_activity_supply_choose.
     */
    public static TradingActivitySupplyChooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradingActivitySupplyChooseBinding bind(View view, Object component) {
        return (TradingActivitySupplyChooseBinding)bind(component, view, R.layout.trading_activity_supply_choose);
    }
}
