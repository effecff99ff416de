/*
 * Holds typed references to the thirteen named views of the mine_activity_login layout: five
 * linear containers, two images and six text views. It also provides static factories that inflate
 * the layout or bind an existing tree of it. Each inflate path ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind ends in ViewDataBinding.bind, so
 * callers receive the library's concrete subclass. That subclass's constructor has already filled
 * every field.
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

import com.valvator.mine.R;

@SuppressWarnings("unchecked")
public abstract class MineActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAgree;
    @NonNull
    public final ImageView ivLoginPhone;
    @NonNull
    public final LinearLayout llAgreements;
    @NonNull
    public final LinearLayout llDisplay;
    @NonNull
    public final LinearLayout llHint;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final LinearLayout llOther;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvLoginHint;
    @NonNull
    public final TextView tvPrivate;

    /**
     * Assigns the thirteen views in the same order as the parameters. The subclass passes views
     * taken from fixed array slots, so reordering these parameters without reordering its casts
     * would store views in the wrong fields.
     */
    protected MineActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAgree, ImageView ivLoginPhone, LinearLayout llAgreements, LinearLayout llDisplay
        , LinearLayout llHint, LinearLayout llLogin, LinearLayout llOther, TextView tvAgree
        , TextView tvAgreement, TextView tvClose, TextView tvHint, TextView tvLoginHint, TextView tvPrivate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAgree = ivAgree;
        this.ivLoginPhone = ivLoginPhone;
        this.llAgreements = llAgreements;
        this.llDisplay = llDisplay;
        this.llHint = llHint;
        this.llLogin = llLogin;
        this.llOther = llOther;
        this.tvAgree = tvAgree;
        this.tvAgreement = tvAgreement;
        this.tvClose = tvClose;
        this.tvHint = tvHint;
        this.tvLoginHint = tvLoginHint;
        this.tvPrivate = tvPrivate;
    }

    /**
     * Non-deprecated entry point: supplies DataBindingUtil.getDefaultComponent() and forwards to
     * the overload that takes a component. root must be non-null here.
     */
    @NonNull
    public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id, parent, attach choice and component to inflateInternal. The parent may
     * be null in this overload.
     */
    @NonNull
    @Deprecated
    public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityLoginBinding>inflateInternal(inflater, R.layout.mine_activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent and no attaching, through the component-taking
     * overload. The caller must add getRoot() to the view hierarchy.
     */
    @NonNull
    public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityLoginBinding>inflateInternal(inflater, R.layout.mine_activity_login, null, false, component);
    }

    /**
     * Binds a view that already holds this layout's tree rather than creating a new one. The
     * default component is filled in.
     */
    public static MineActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityLoginBinding)bind(component, view, R.layout.mine_activity_login);
    }
}
