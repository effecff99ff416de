/*
 * Declares the view handles of the offer-receive activity layout and the static entry points that
 * inflate or bind that layout. Each public final field is set once by the protected constructor,
 * which a concrete subclass calls with views it has found in the inflated tree. The shorter
 * inflate and bind overloads pass the default binding component to the deprecated overloads. Those
 * hand the layout resource id to the data binding base class and cast the binding it returns to
 * this type.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityOfferReceiveBinding extends ViewDataBinding {

    /**
     * Fields can be marked non-null because each is assigned in the constructor from a view found
     * in the layout and never reassigned.
     */
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.widget.ImageView ivAi;
    @NonNull
    public final android.widget.LinearLayout llFooter;
    @NonNull
    public final android.widget.RelativeLayout llInfo;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final android.widget.LinearLayout llNo;
    @NonNull
    public final android.widget.ListView lvHome;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlAi;
    @NonNull
    public final android.widget.RelativeLayout rlOffHead;
    @NonNull
    public final android.widget.ScrollView svScroll;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAiContent;
    @NonNull
    public final android.widget.TextView tvAiTip;
    @NonNull
    public final android.widget.TextView tvAiTitle;
    @NonNull
    public final android.widget.TextView tvBaojia;
    @NonNull
    public final android.widget.TextView tvDetail;
    @NonNull
    public final android.widget.TextView tvFilter;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvToSupply;
    @NonNull
    public final android.widget.TextView tvVarieties;

  /**
   * Parameter order must match the argument order in the subclass constructor, because same-typed
   * parameters such as the many TextViews can be swapped without a compile error and would point
   * handles at the wrong views; _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected MineActivityOfferReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSubmit, android.widget.ImageView ivAi, android.widget.LinearLayout llFooter
        , android.widget.RelativeLayout llInfo, android.widget.LinearLayout llName, android.widget.LinearLayout llNo
        , android.widget.ListView lvHome, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlAi, android.widget.RelativeLayout rlOffHead, android.widget.ScrollView svScroll
        , android.widget.TextView tvAddress, android.widget.TextView tvAiContent, android.widget.TextView tvAiTip
        , android.widget.TextView tvAiTitle, android.widget.TextView tvBaojia, android.widget.TextView tvDetail
        , android.widget.TextView tvFilter, android.widget.TextView tvName, android.widget.TextView tvNum
        , android.widget.TextView tvTime, android.widget.TextView tvToSupply, android.widget.TextView tvVarieties
    ) {
        // The base constructor runs first, so the root and component are recorded before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ivAi = ivAi;
        this.llFooter = llFooter;
        this.llInfo = llInfo;
        this.llName = llName;
        this.llNo = llNo;
        this.lvHome = lvHome;
        this.refreshLayout = refreshLayout;
        this.rlAi = rlAi;
        this.rlOffHead = rlOffHead;
        this.svScroll = svScroll;
        this.tvAddress = tvAddress;
        this.tvAiContent = tvAiContent;
        this.tvAiTip = tvAiTip;
        this.tvAiTitle = tvAiTitle;
        this.tvBaojia = tvBaojia;
        this.tvDetail = tvDetail;
        this.tvFilter = tvFilter;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvToSupply = tvToSupply;
        this.tvVarieties = tvVarieties;
    }

    //inflate
    @NonNull
    public static MineActivityOfferReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component, then goes through the overload that inflates with no parent
        // and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineActivityOfferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityOfferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned binding's root is
        // not added to any view group.
        return (MineActivityOfferReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_offer_receive, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MineActivityOfferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so the base class builds the binding class for that layout; the
        // cast relies on it being a subtype of this class.
        return (MineActivityOfferReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_offer_receive, root, attachToRoot, component);
    }
    public static MineActivityOfferReceiveBinding bind(@NonNull View view) {
        // For a view that is already inflated, gets its binding using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityOfferReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to build for the given view.
        return (MineActivityOfferReceiveBinding)bind(component, view, R.layout.mine_activity_offer_receive);
    }
}
