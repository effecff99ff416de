/*
 * Holds typed references to the views of the mine_recent_call_detail_item layout and gives callers
 * two ways to get them: the inflate overloads build a new view tree from that layout id, while
 * bind wraps a tree that already exists. The non-deprecated overloads fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, which take the
 * component explicitly. A concrete subclass locates the views and sets every field once, through
 * the constructor.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineRecentCallDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPng;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive in the alphabetical order of their field names, not in layout order, so a
   * subclass must pass them in exactly this sequence.
   */
  protected MineRecentCallDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPng, TextView tvCallType, TextView tvSource, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPng = ivPng;
    this.tvCallType = tvCallType;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MineRecentCallDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still gives the root layout params from that parent
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineRecentCallDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineRecentCallDetailItemBinding>inflateInternal(inflater, R.layout.mine_recent_call_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineRecentCallDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineRecentCallDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root stays detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<MineRecentCallDetailItemBinding>inflateInternal(inflater, R.layout.mine_recent_call_detail_item, null, false, component);
  }

  @NonNull
  public static MineRecentCallDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineRecentCallDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (MineRecentCallDetailItemBinding)bind(component, view, R.layout.mine_recent_call_detail_item);
  }
}
