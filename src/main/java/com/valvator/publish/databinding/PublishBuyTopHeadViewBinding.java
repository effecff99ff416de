/*
 * Declares typed handles for a header bar layout and three bindable string variables, num, title
 * and right. The subclass supplies the setters, while the getters here return whatever a setter
 * last stored. The static inflate and bind overloads all end in library calls keyed by
 * R.layout.publish_buy_top_head_view, using the default component when none is passed.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public abstract class PublishBuyTopHeadViewBinding extends ViewDataBinding {
  /**
   * The four views are set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mNum;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRight;

  protected PublishBuyTopHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlHead, TextView tvRight, TextView tvTitle) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides whether a change sets dirty bits and schedules a rebind.
   */
  public abstract void setNum(@Nullable String num);

  @Nullable
  public String getNum() {
    // Returns null until a value has been set.
    return mNum;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored title, not the text currently shown in tvTitle.
    return mTitle;
  }

  public abstract void setRight(@Nullable String right);

  @Nullable
  public String getRight() {
    return mRight;
  }

  @NonNull
  public static PublishBuyTopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishBuyTopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class for this view tree.
    return ViewDataBinding.<PublishBuyTopHeadViewBinding>inflateInternal(inflater, R.layout.publish_buy_top_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static PublishBuyTopHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishBuyTopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublishBuyTopHeadViewBinding>inflateInternal(inflater, R.layout.publish_buy_top_head_view, null, false, component);
  }

  public static PublishBuyTopHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishBuyTopHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the lookup and cast to succeed.
    return (PublishBuyTopHeadViewBinding)bind(component, view, R.layout.publish_buy_top_head_view);
  }
}
