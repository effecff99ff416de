/*
 * Exposes the single TextView of the mine_business_see_more_item layout and offers the usual ways
 * to create or attach the binding. Each inflate overload supplies the default binding component
 * when none is given, then calls ViewDataBinding.inflateInternal with
 * R.layout.mine_business_see_more_item. The bind overloads wrap a view tree that is already
 * inflated. The concrete subclass sets tvInfo through the protected constructor.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineBusinessSeeMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  protected MineBusinessSeeMoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static MineBusinessSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the item is added to root, and root also supplies layout
    // params for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // Returns the binding that ViewDataBinding builds for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_business_see_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineBusinessSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent leaves the inflated root detached and without parent layout params.
    return ViewDataBinding.<MineBusinessSeeMoreItemBinding>inflateInternal(inflater, R.layout.mine_business_see_more_item, null, false, component);
  }

  public static MineBusinessSeeMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBusinessSeeMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this type.
    return (MineBusinessSeeMoreItemBinding)bind(component, view, R.layout.mine_business_see_more_item);
  }
}
