/*
 * Gives typed access to the views of the mine_evaluate_wait_item layout: an avatar image, the row
 * container and three text views. The static inflate methods build the view tree from that layout,
 * and bind wraps a tree that already exists. In both cases the data binding runtime picks the
 * concrete subclass, and its constructor fills the fields. The fields are final and set once, so
 * they can be read as soon as inflate or bind returns.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.mine.R;

public abstract class MineEvaluateWaitItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvEvaluateBtn;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateType;

  /**
   * Only a subclass calls this, passing views it has already found in the tree; _localFieldCount
   * is the number of observed fields, which the implementation passes as 0.
   */
  protected MineEvaluateWaitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCircleImageView ivAvatar, LinearLayout llItem, TextView tvEvaluateBtn,
      TextView tvEvaluateContent, TextView tvEvaluateType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.tvEvaluateBtn = tvEvaluateBtn;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateType = tvEvaluateType;
  }

  @NonNull
  public static MineEvaluateWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineEvaluateWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for the top view.
    return ViewDataBinding.<MineEvaluateWaitItemBinding>inflateInternal(inflater, R.layout.mine_evaluate_wait_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineEvaluateWaitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineEvaluateWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the top element produce no layout params
    // until the view is added to a container.
    return ViewDataBinding.<MineEvaluateWaitItemBinding>inflateInternal(inflater, R.layout.mine_evaluate_wait_item, null, false, component);
  }

  public static MineEvaluateWaitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineEvaluateWaitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, so the view must be the top of a
    // mine_evaluate_wait_item tree for this cast to hold.
    return (MineEvaluateWaitItemBinding)bind(component, view, R.layout.mine_evaluate_wait_item);
  }
}
