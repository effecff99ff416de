/*
 * Holds typed references to the eight views of the common_top_head_view layout and to the three
 * strings it shows, plus static factories that inflate that layout or wrap a view already inflated
 * from it. Callers get an instance through inflate or bind, then pass text to setNum, setTitle and
 * setRight. CommonTopHeadViewBindingImpl stores each value and later copies it into its text view
 * when a rebind runs.
 */
package com.valvator.commonlibrary.databinding;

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

import com.valvator.commonlibrary.R;

public abstract class CommonTopHeadViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setNum. getNum returns this stored value, which can be ahead of
   * the text on screen until the pending rebind runs.
   */
  @Bindable
  protected String mNum;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRight;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * already cast from the subclass's bindings array.
   */
  protected CommonTopHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCall, ImageView ivShare, RelativeLayout rlHead,
      TextView tvMessageNum, TextView tvRight, TextView tvRightText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivShare = ivShare;
    this.rlHead = rlHead;
    this.tvMessageNum = tvMessageNum;
    this.tvRight = tvRight;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the subclass can store the value and also mark it dirty for the next rebind.
   */
  public abstract void setNum(@Nullable String num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setRight(@Nullable String right);

  @Nullable
  public String getRight() {
    return mRight;
  }

  @NonNull
  public static CommonTopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<CommonTopHeadViewBinding>inflateInternal(inflater, R.layout.common_top_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTopHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<CommonTopHeadViewBinding>inflateInternal(inflater, R.layout.common_top_head_view, null, false, component);
  }

  @NonNull
  public static CommonTopHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTopHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from common_top_head_view instead of inflating a new one.
    // The library picks the binding type by that layout id.
    return (CommonTopHeadViewBinding)bind(component, view, R.layout.common_top_head_view);
  }
}
