/*
 * Holds typed references to the four named views of the mine_activity_invitation_code layout: a
 * text input, a background image, a close image and a confirm label. It also offers static
 * factories that either inflate that layout or wrap a tree that is already inflated. Each factory
 * ends in a ViewDataBinding call carrying this layout's id. The object returned is therefore the
 * concrete subclass the data binding library creates for the layout, with these fields already
 * filled by its constructor.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

@SuppressWarnings("unchecked")
public abstract class MineActivityInvitationCodeBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Stores each view exactly as passed. The subclass pulls them out of its mapped view array, so
     * the order of these parameters must match the order of the casts it supplies.
     */
    protected MineActivityInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput, ImageView ivBg, ImageView ivClose, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Supplies the library's default component and forwards to the four-argument overload. When
     * attachToRoot is true, the new tree is added to root.
     */
    @NonNull
    public static MineActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.mine_activity_invitation_code, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must put getRoot() into a
     * container itself.
     */
    @NonNull
    public static MineActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.mine_activity_invitation_code, null, false, component);
    }

    /**
     * Wraps an existing view that is the root of this layout instead of inflating a new one, using
     * the default component.
     */
    public static MineActivityInvitationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityInvitationCodeBinding)bind(component, view, R.layout.mine_activity_invitation_code);
    }
}
