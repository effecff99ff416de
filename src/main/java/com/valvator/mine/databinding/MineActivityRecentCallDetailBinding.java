/*
 * Gives typed, final access to the recent-call detail layout's views: a header block with avatar,
 * badge, name and phone labels, two time labels, a refreshable list and four action rows. Static
 * inflate overloads build the binding from that layout, either into a parent or detached. Bind
 * overloads wrap a view that was inflated from it. Overloads lacking a component fill in the
 * default one, then call the variant that takes a component and names the layout id.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityRecentCallDetailBinding extends ViewDataBinding {
    /**
     * Round avatar view from the shared view library.
     */
    public final com.valvator.commonlibrary.view.CommonCircleImageView cvHeadImgView;
    public final ImageView ivImg1;
    public final ImageView ivZuan;
    public final LinearLayout llGuanzhu;
    public final LinearLayout llGuanzhu1;
    /**
     * Declared as a RelativeLayout despite the ll prefix, so only RelativeLayout members apply to
     * it.
     */
    public final RelativeLayout llHead;
    /**
     * Root layout of the screen.
     */
    public final LinearLayout llInfo;
    public final LinearLayout llPhone;
    public final LinearLayout llTochat;
    public final ListView lvHome;
    /**
     * SmartRefreshLayout container for pull-to-refresh.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlTopInfo;
    public final TextView tvTime1;
    public final TextView tvTime2;
    public final TextView tvTxtName;
    public final TextView tvTxtTel;

    /**
     * Sixteen view parameters in field order; subclasses must supply each one with its declared
     * type.
     */
    protected MineActivityRecentCallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valvator.commonlibrary.view.CommonCircleImageView cvHeadImgView, ImageView ivImg1, ImageView ivZuan
        , LinearLayout llGuanzhu, LinearLayout llGuanzhu1, RelativeLayout llHead, LinearLayout llInfo
        , LinearLayout llPhone, LinearLayout llTochat, ListView lvHome, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , RelativeLayout rlTopInfo, TextView tvTime1, TextView tvTime2, TextView tvTxtName
        , TextView tvTxtTel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvHeadImgView = cvHeadImgView;
        this.ivImg1 = ivImg1;
        this.ivZuan = ivZuan;
        this.llGuanzhu = llGuanzhu;
        this.llGuanzhu1 = llGuanzhu1;
        this.llHead = llHead;
        this.llInfo = llInfo;
        this.llPhone = llPhone;
        this.llTochat = llTochat;
        this.lvHome = lvHome;
        this.refreshLayout = refreshLayout;
        this.rlTopInfo = rlTopInfo;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTxtName = tvTxtName;
        this.tvTxtTel = tvTxtTel;
    }

    public static MineActivityRecentCallDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRecentCallDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the detail layout and returns its binding; with attachToRoot false, the parent
        // is used only for the root's layout parameters.
        return ViewDataBinding.<MineActivityRecentCallDetailBinding>inflateInternal(inflater, R.layout.mine_activity_recent_call_detail, root, attachToRoot, component);
    }
    public static MineActivityRecentCallDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRecentCallDetailBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the caller must add the root view to a container.
        return ViewDataBinding.<MineActivityRecentCallDetailBinding>inflateInternal(inflater, R.layout.mine_activity_recent_call_detail, null, false, component);
    }
    public static MineActivityRecentCallDetailBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRecentCallDetailBinding bind(View view, Object component) {
        // Casts the base result to this type, so the view must be the root of the detail layout.
        return (MineActivityRecentCallDetailBinding)bind(component, view, R.layout.mine_activity_recent_call_detail);
    }
}
