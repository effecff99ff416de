/*
 * Gives typed access to the button and the root LinearLayout of the
 * mine_activity_company_introduce layout through a ViewDataBinding. The inflate methods create a
 * new view tree from that layout, and the bind methods wrap one that exists. Each uses
 * DataBindingUtil's default component when no component is passed, and the concrete subclass sets
 * both final fields before the binding is returned.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityCompanyIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRenzhengOnce;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Receives the button and the root layout already located by the subclass; neither can be
   * replaced afterwards.
   */
  protected MineActivityCompanyIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRenzhengOnce, LinearLayout llInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenzhengOnce = btnRenzhengOnce;
    this.llInfo = llInfo;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static MineActivityCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCompanyIntroduceBinding>inflateInternal(inflater, R.layout.mine_activity_company_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated tree stays detached.
   */
  @Deprecated
  @NonNull
  public static MineActivityCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCompanyIntroduceBinding>inflateInternal(inflater, R.layout.mine_activity_company_introduce, null, false, component);
  }

  public static MineActivityCompanyIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCompanyIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned for this layout id is cast to this type.
    return (MineActivityCompanyIntroduceBinding)bind(component, view, R.layout.mine_activity_company_introduce);
  }
}
