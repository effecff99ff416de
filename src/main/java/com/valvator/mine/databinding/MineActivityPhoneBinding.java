/*
 * Exposes the eleven views of the phone layout as public final fields, along with static methods
 * to inflate or bind mine_activity_phone. A concrete subclass finds the views and passes them to
 * the protected constructor, which stores each once. The non-deprecated inflate and bind overloads
 * fill in the default binding component and call the deprecated overloads, which go through the
 * data binding base class and cast the result.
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

public abstract class MineActivityPhoneBinding extends ViewDataBinding {

    /**
     * Each field stays non-null for the binding's lifetime, since the constructor is its only
     * assignment.
     */
    @NonNull
    public final android.widget.TextView btnYzm;
    @NonNull
    public final android.widget.EditText edPhone;
    @NonNull
    public final android.widget.EditText edPhoneCode;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.ImageView ivWx;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.RelativeLayout rlPhoneCode;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvBind;
    @NonNull
    public final android.widget.TextView tvNoBind;

  /**
   * Four parameters are TextViews and two each are EditTexts, ImageViews and RelativeLayouts;
   * same-typed arguments must keep this order, because a swap still compiles and would attach
   * handles to the wrong views.
   */
  protected MineActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnYzm, android.widget.EditText edPhone, android.widget.EditText edPhoneCode
        , android.widget.ImageView ivClear, android.widget.ImageView ivWx, android.widget.LinearLayout llBottom
        , android.widget.RelativeLayout rlBottom, android.widget.RelativeLayout rlPhoneCode
        , android.widget.TextView tvBack, android.widget.TextView tvBind, android.widget.TextView tvNoBind
    ) {
        // The local field count is the number of observable fields the base class tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnYzm = btnYzm;
        this.edPhone = edPhone;
        this.edPhoneCode = edPhoneCode;
        this.ivClear = ivClear;
        this.ivWx = ivWx;
        this.llBottom = llBottom;
        this.rlBottom = rlBottom;
        this.rlPhoneCode = rlPhoneCode;
        this.tvBack = tvBack;
        this.tvBind = tvBind;
        this.tvNoBind = tvNoBind;
    }

    //inflate
    @NonNull
    public static MineActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no layout parameters come from a parent and the tree is left unattached.
        return (MineActivityPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_phone, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MineActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_activity_phone under the given parent; with attachToRoot true the tree is
        // also added to it.
        return (MineActivityPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_phone, root, attachToRoot, component);
    }
    public static MineActivityPhoneBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from mine_activity_phone, so the base class returns this
        // binding type.
        return (MineActivityPhoneBinding)bind(component, view, R.layout.mine_activity_phone);
    }
}
