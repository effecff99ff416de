/*
 * Gives typed access to the four views of the mine_release_sections_item layout: an image, a text
 * view and two RelativeLayouts. The inflate overloads create the tree from that layout id, and
 * bind adopts a tree that already exists. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. The fields are final and
 * are assigned only in the protected constructor.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineReleaseSectionsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTe1;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvSelect;

  /**
   * Parameters follow the alphabetical order of the field names. In the concrete subclass,
   * llLayout receives the root view itself rather than a child.
   */
  protected MineReleaseSectionsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTe1, RelativeLayout llLayout, RelativeLayout rlSelect,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTe1 = ivTe1;
    this.llLayout = llLayout;
    this.rlSelect = rlSelect;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static MineReleaseSectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent; with false, the
    // parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineReleaseSectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineReleaseSectionsItemBinding>inflateInternal(inflater, R.layout.mine_release_sections_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineReleaseSectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineReleaseSectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root comes back detached and the caller is responsible for placing
    // it.
    return ViewDataBinding.<MineReleaseSectionsItemBinding>inflateInternal(inflater, R.layout.mine_release_sections_item, null, false, component);
  }

  @NonNull
  public static MineReleaseSectionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineReleaseSectionsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from mine_release_sections_item.
    return (MineReleaseSectionsItemBinding)bind(component, view, R.layout.mine_release_sections_item);
  }
}
