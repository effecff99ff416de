/*
 * Holds a LinearLayout and three TextViews of the mine_activity_credit_point layout as typed final
 * fields of a ViewDataBinding. New view trees come from the inflate methods, and existing ones are
 * wrapped by the bind methods. In each case DataBindingUtil's default component is used unless the
 * caller passes one, and the subclass assigns the four views in the constructor.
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

import com.valvator.mine.R;

public abstract class MineActivityCreditPointBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvStr1;

  @NonNull
  public final TextView tvStr2;

  @NonNull
  public final TextView tvStr3;

  /**
   * Each view is stored once; the fields are final and cannot point to another view later.
   */
  protected MineActivityCreditPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInfo, TextView tvStr1, TextView tvStr2, TextView tvStr3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvStr1 = tvStr1;
    this.tvStr2 = tvStr2;
    this.tvStr3 = tvStr3;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is only used for layout
   * parameters.
   */
  @NonNull
  public static MineActivityCreditPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityCreditPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCreditPointBinding>inflateInternal(inflater, R.layout.mine_activity_credit_point, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCreditPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: there is no parent, so nothing is attached.
   */
  @Deprecated
  @NonNull
  public static MineActivityCreditPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCreditPointBinding>inflateInternal(inflater, R.layout.mine_activity_credit_point, null, false, component);
  }

  public static MineActivityCreditPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class produce the binding, which is then cast to this type.
   */
  @Deprecated
  public static MineActivityCreditPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityCreditPointBinding)bind(component, view, R.layout.mine_activity_credit_point);
  }
}
