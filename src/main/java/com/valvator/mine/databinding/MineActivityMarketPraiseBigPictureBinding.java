/*
 * Exposes the two named views of the mine_activity_market_praise_big_picture layout, an image and
 * its root linear container, and supplies static factories to inflate or bind that layout. All
 * factories end in ViewDataBinding calls carrying this layout's id. They return the concrete
 * subclass the library creates, with both fields set by its constructor.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

@SuppressWarnings("unchecked")
public abstract class MineActivityMarketPraiseBigPictureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llRoot;

    /**
     * Stores the image and root as passed. The subclass supplies them from array slots 1 and 0, so
     * the argument order here must match its casts.
     */
    protected MineActivityMarketPraiseBigPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImg, LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.llRoot = llRoot;
    }

    /**
     * Adds the default component and forwards to the component-taking overload. root is required
     * and receives the tree when attachToRoot is true.
     */
    @NonNull
    public static MineActivityMarketPraiseBigPictureBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands this layout's id with the given parent, attach flag and component to inflateInternal.
     * The parent may be null here.
     */
    @NonNull
    @Deprecated
    public static MineActivityMarketPraiseBigPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMarketPraiseBigPictureBinding>inflateInternal(inflater, R.layout.mine_activity_market_praise_big_picture, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false. The caller must place
     * getRoot() into a container.
     */
    @NonNull
    public static MineActivityMarketPraiseBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityMarketPraiseBigPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMarketPraiseBigPictureBinding>inflateInternal(inflater, R.layout.mine_activity_market_praise_big_picture, null, false, component);
    }

    /**
     * Binds a view that already holds this layout, without inflating, using the default component.
     */
    public static MineActivityMarketPraiseBigPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMarketPraiseBigPictureBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityMarketPraiseBigPictureBinding)bind(component, view, R.layout.mine_activity_market_praise_big_picture);
    }
}
