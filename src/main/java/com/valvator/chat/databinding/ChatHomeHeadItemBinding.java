/*
 * Exposes sixteen typed view references from the chat_home_head_item layout: a ViewPager, a
 * LinearLayout, and repeated groups of RelativeLayout, ImageView and TextView. It also offers
 * static ways to inflate that layout or bind an existing view. Each overload without a component
 * argument calls its twin with DataBindingUtil's default component, and the twin delegates to
 * ViewDataBinding with the layout id. All fields are set once in the constructor, so the mapping
 * of view to field is decided by the subclass that calls it.
 */
package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvator.chat.R;

/**
 * Abstract, so instances come only from a subclass that resolves the layout's views. Callers use
 * the public final fields directly.
 */
public abstract class ChatHomeHeadItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivInteract;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final ImageView ivVistor;

  @NonNull
  public final RelativeLayout rlContact;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout fields sharing its rl prefix, so code
   * treating it as a RelativeLayout will not compile.
   */
  @NonNull
  public final LinearLayout rlHead;

  @NonNull
  public final RelativeLayout rlInteract;

  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final RelativeLayout rlVistor;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvInteract;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final ViewPager vpTop;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged. The sixteen views are assigned in
   * parameter order, and several share a type, so an argument swap is not caught by the compiler.
   */
  protected ChatHomeHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContact, ImageView ivInteract, ImageView ivNodata, ImageView ivSystem,
      ImageView ivVistor, RelativeLayout rlContact, LinearLayout rlHead, RelativeLayout rlInteract,
      RelativeLayout rlSystem, RelativeLayout rlVistor, TextView tvContact, TextView tvInteract,
      TextView tvNodata, TextView tvSystem, TextView tvVisitor, ViewPager vpTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContact = ivContact;
    this.ivInteract = ivInteract;
    this.ivNodata = ivNodata;
    this.ivSystem = ivSystem;
    this.ivVistor = ivVistor;
    this.rlContact = rlContact;
    this.rlHead = rlHead;
    this.rlInteract = rlInteract;
    this.rlSystem = rlSystem;
    this.rlVistor = rlVistor;
    this.tvContact = tvContact;
    this.tvInteract = tvInteract;
    this.tvNodata = tvNodata;
    this.tvSystem = tvSystem;
    this.tvVisitor = tvVisitor;
    this.vpTop = vpTop;
  }

  @NonNull
  public static ChatHomeHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the new tree to root, while false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHomeHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_home_head_item and returns the matching binding, cast
    // to this type.
    return ViewDataBinding.<ChatHomeHeadItemBinding>inflateInternal(inflater, R.layout.chat_home_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatHomeHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHomeHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ChatHomeHeadItemBinding>inflateInternal(inflater, R.layout.chat_home_head_item, null, false, component);
  }

  public static ChatHomeHeadItemBinding bind(@NonNull View view) {
    // Forwards with the default component. The view must have been inflated from
    // chat_home_head_item.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatHomeHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view's class, determines which binding is created for the
    // view.
    return (ChatHomeHeadItemBinding)bind(component, view, R.layout.chat_home_head_item);
  }
}
