/*
 * Gives typed access to four views of the mine_integrity_item_view layout: a RelativeLayout and
 * three text views. The inflate and bind factories pass that layout id to ViewDataBinding, which
 * builds a concrete subclass. That subclass fills the final fields once through the protected
 * constructor.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

/**
 * Abstract, so instances come only from the factories. Its four view fields are final.
 */
public abstract class MineIntegrityItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Initialises ViewDataBinding before storing the views. A subclass must supply them in this
   * parameter order.
   */
  protected MineIntegrityItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlItem, TextView tvScore, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards with DataBindingUtil's default component, which is null unless one was installed.
   */
  @NonNull
  public static MineIntegrityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout under root, attaching it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static MineIntegrityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineIntegrityItemViewBinding>inflateInternal(inflater, R.layout.mine_integrity_item_view, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, so the root has no parent-derived layout params.
   */
  @NonNull
  public static MineIntegrityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate with an explicit component.
   */
  @Deprecated
  @NonNull
  public static MineIntegrityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineIntegrityItemViewBinding>inflateInternal(inflater, R.layout.mine_integrity_item_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static MineIntegrityItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component bind. The generic result is cast to this type.
   */
  @Deprecated
  public static MineIntegrityItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineIntegrityItemViewBinding)bind(component, view, R.layout.mine_integrity_item_view);
  }
}
