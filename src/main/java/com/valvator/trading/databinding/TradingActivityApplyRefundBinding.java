/*
 * Exposes the views of layout trading_activity_apply_refund as public final typed fields and
 * creates bindings for it. The inflate overloads that take a component hand
 * R.layout.trading_activity_apply_refund to ViewDataBinding.inflateInternal, which builds a new
 * view tree; the bind overloads wrap a tree already inflated. Shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(), and the protected constructor is the only place the seven
 * view fields are set.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonGridView;
import com.valvator.trading.R;

public abstract class TradingActivityApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CommonGridView cgvPic;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edOther;

  @NonNull
  public final CommonGridView gvReson;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSelectpic;

  /**
   * edMoney and edOther share EditText, and cgvPic and gvReson share CommonGridView, so a caller
   * swapping either pair still compiles; the argument order must match the field names.
   */
  protected TradingActivityApplyRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, CommonGridView cgvPic, EditText edMoney,
      EditText edOther, CommonGridView gvReson, LinearLayout llInfo, LinearLayout llSelectpic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.cgvPic = cgvPic;
    this.edMoney = edMoney;
    this.edOther = edOther;
    this.gvReson = gvReson;
    this.llInfo = llInfo;
    this.llSelectpic = llSelectpic;
  }

  @NonNull
  public static TradingActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app default component, which is null unless DataBindingUtil.setDefaultComponent
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityApplyRefundBinding>inflateInternal(inflater, R.layout.trading_activity_apply_refund, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without layout
    // parameters from a container.
    return ViewDataBinding.<TradingActivityApplyRefundBinding>inflateInternal(inflater, R.layout.trading_activity_apply_refund, null, false, component);
  }

  public static TradingActivityApplyRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityApplyRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout id down to this class.
    return (TradingActivityApplyRefundBinding)bind(component, view, R.layout.trading_activity_apply_refund);
  }
}
