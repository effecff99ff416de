/*
 * Exposes the views of layout trading_activity_add_incidentals as public final typed fields and
 * creates bindings for that layout. The inflate overloads build a new view tree from
 * R.layout.trading_activity_add_incidentals, while the bind overloads wrap a tree that was already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the ones that take it. The views reach the fields only through the protected constructor,
 * which a concrete subclass calls.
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

import com.valvator.trading.R;

public abstract class TradingActivityAddIncidentalsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText edIncidentals;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSelectpic;

  /**
   * edIncidentals and etMoney share the EditText type, as llInfo and llSelectpic share
   * LinearLayout, so passing either pair in swapped order still compiles.
   */
  protected TradingActivityAddIncidentalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditText edIncidentals, EditText etMoney,
      LinearLayout llInfo, LinearLayout llSelectpic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.edIncidentals = edIncidentals;
    this.etMoney = etMoney;
    this.llInfo = llInfo;
    this.llSelectpic = llSelectpic;
  }

  @NonNull
  public static TradingActivityAddIncidentalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityAddIncidentalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityAddIncidentalsBinding>inflateInternal(inflater, R.layout.trading_activity_add_incidentals, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityAddIncidentalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityAddIncidentalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no layout parameters from
    // a container.
    return ViewDataBinding.<TradingActivityAddIncidentalsBinding>inflateInternal(inflater, R.layout.trading_activity_add_incidentals, null, false, component);
  }

  public static TradingActivityAddIncidentalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityAddIncidentalsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradingActivityAddIncidentalsBinding)bind(component, view, R.layout.trading_activity_add_incidentals);
  }
}
