/*
 * Gives typed access to the seven named views of the mine_activity_market_praise layout: a button,
 * three images, the root linear container and two text views. It also provides static factories
 * that inflate or bind that layout. Each factory ends in a ViewDataBinding call carrying this
 * layout's id, so callers receive the library's concrete subclass with the fields filled by its
 * constructor.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

@SuppressWarnings("unchecked")
public abstract class MineActivityMarketPraiseBinding extends ViewDataBinding {

    @NonNull
    public final Button btnGoPraise;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivEx;
    @NonNull
    public final ImageView ivUpload;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Assigns the seven views in parameter order. The subclass feeds them from fixed slots of its
     * mapped array, so this order and its cast order must change together.
     */
    protected MineActivityMarketPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnGoPraise, ImageView ivAdd, ImageView ivEx, ImageView ivUpload, LinearLayout llRoot
        , TextView tvAdd, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoPraise = btnGoPraise;
        this.ivAdd = ivAdd;
        this.ivEx = ivEx;
        this.ivUpload = ivUpload;
        this.llRoot = llRoot;
        this.tvAdd = tvAdd;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Uses the default component and forwards. With attachToRoot true, the inflated tree becomes a
     * child of root.
     */
    @NonNull
    public static MineActivityMarketPraiseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id, the parent, the attach flag and the component to inflateInternal.
     * The parent may be null.
     */
    @NonNull
    @Deprecated
    public static MineActivityMarketPraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMarketPraiseBinding>inflateInternal(inflater, R.layout.mine_activity_market_praise, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so getRoot() must be added to a container by the
     * caller.
     */
    @NonNull
    public static MineActivityMarketPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityMarketPraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMarketPraiseBinding>inflateInternal(inflater, R.layout.mine_activity_market_praise, null, false, component);
    }

    /**
     * Binds an existing view of this layout with the default component instead of creating a new
     * tree.
     */
    public static MineActivityMarketPraiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMarketPraiseBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityMarketPraiseBinding)bind(component, view, R.layout.mine_activity_market_praise);
    }
}
