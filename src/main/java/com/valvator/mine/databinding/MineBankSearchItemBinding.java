/*
 * Holds typed references to the views of the mine_bank_search_item layout and offers static ways
 * to obtain them. Each inflate overload fills in the default binding component when the caller
 * gives none, then hands the layout id to ViewDataBinding.inflateInternal. The bind overloads do
 * the same for a view tree that is already inflated. The concrete subclass supplies the single
 * TextView through the protected constructor.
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

public abstract class MineBankSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBank;

  protected MineBankSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBank = tvBank;
  }

  @NonNull
  public static MineBankSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflater still uses root to build the item's layout params but
    // does not add the item to it. With true, the item is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBankSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_bank_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineBankSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBankSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent means the view gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<MineBankSearchItemBinding>inflateInternal(inflater, R.layout.mine_bank_search_item, null, false, component);
  }

  public static MineBankSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBankSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and view, and the cast narrows that
    // result to this type.
    return (MineBankSearchItemBinding)bind(component, view, R.layout.mine_bank_search_item);
  }
}
