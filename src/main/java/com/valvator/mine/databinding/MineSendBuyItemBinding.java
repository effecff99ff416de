/*
 * Gives typed access to the seven views of the mine_send_buy_item layout. Its root is a
 * CommonCheckableLayout from the common library, and it also holds a check image, a LinearLayout
 * and four text views. Layout creation goes through the inflate overloads keyed by the layout id,
 * while bind adopts an existing tree. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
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

import com.valvator.commonlibrary.view.CommonCheckableLayout;
import com.valvator.mine.R;

public abstract class MineSendBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final CommonCheckableLayout checkLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvProaddress;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvPronum;

  /**
   * Arguments follow the alphabetical order of the field names. checkLayout is the root in the
   * concrete subclass, so it must hold a CommonCheckableLayout.
   */
  protected MineSendBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bubble, CommonCheckableLayout checkLayout, ImageView ivCheck, TextView tvParam,
      TextView tvProaddress, TextView tvProname, TextView tvPronum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.checkLayout = checkLayout;
    this.ivCheck = ivCheck;
    this.tvParam = tvParam;
    this.tvProaddress = tvProaddress;
    this.tvProname = tvProname;
    this.tvPronum = tvPronum;
  }

  @NonNull
  public static MineSendBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, it provides layout params for the root; attachToRoot alone decides
    // whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineSendBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from mine_send_buy_item and returns the binding for it.
    return ViewDataBinding.<MineSendBuyItemBinding>inflateInternal(inflater, R.layout.mine_send_buy_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineSendBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineSendBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is left detached.
    return ViewDataBinding.<MineSendBuyItemBinding>inflateInternal(inflater, R.layout.mine_send_buy_item, null, false, component);
  }

  @NonNull
  public static MineSendBuyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineSendBuyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from mine_send_buy_item; any other view cannot be cast to this
    // type.
    return (MineSendBuyItemBinding)bind(component, view, R.layout.mine_send_buy_item);
  }
}
