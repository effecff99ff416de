/*
 * Exposes the four views of the mine_black_item layout as final fields that are set once through
 * the protected constructor: an avatar image, two text views and a RelativeLayout. The inflate
 * overloads create a new view tree from R.layout.mine_black_item, and the bind overloads wrap one
 * that already exists. Every path fills in the default component when none is given and ends in
 * ViewDataBinding, which builds the binding registered for that layout id.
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

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.mine.R;

public abstract class MineBlackItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCircleImageView cvAvatar;

  @NonNull
  public final RelativeLayout rlBlack;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and tvBlack and tvTitle are both TextView. A caller that swaps them
   * still compiles but wires each field to the other view.
   */
  protected MineBlackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCircleImageView cvAvatar, RelativeLayout rlBlack, TextView tvBlack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAvatar = cvAvatar;
    this.rlBlack = rlBlack;
    this.tvBlack = tvBlack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineBlackItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new item is added to root, while root itself is always used
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBlackItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_black_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineBlackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBlackItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with no parent, so the item is neither attached nor given parent layout params.
    return ViewDataBinding.<MineBlackItemBinding>inflateInternal(inflater, R.layout.mine_black_item, null, false, component);
  }

  public static MineBlackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBlackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this type for the mine_black_item layout id.
    return (MineBlackItemBinding)bind(component, view, R.layout.mine_black_item);
  }
}
