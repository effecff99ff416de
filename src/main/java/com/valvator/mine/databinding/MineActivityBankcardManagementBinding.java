/*
 * Holds typed references to the views of the mine_activity_bankcard_management layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate and bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. Those twins call into
 * ViewDataBinding, which builds the concrete subclass, and that subclass fills the final fields
 * through the protected constructor. Callers read the fields after inflation to fill in or change
 * the card details shown on screen.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityBankcardManagementBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the concrete constructor passes the view it finds in binding slot 0
   * here.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlBankBranch;

  @NonNull
  public final RelativeLayout rlBankPhone;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvBankCompany;

  @NonNull
  public final TextView tvBankNumberTitle;

  @NonNull
  public final TextView tvBankPhoneTitle;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvBankTypeTitle;

  @NonNull
  public final TextView tvBranchAdd;

  @NonNull
  public final TextView tvCardBankname;

  @NonNull
  public final TextView tvCardBranchname;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardPhone;

  @NonNull
  public final TextView tvCardUsername;

  /**
   * Stores each view reference once, and the fields are final, so a binding never points at
   * different views later. _localFieldCount goes to ViewDataBinding to size its table of observed
   * fields.
   */
  protected MineActivityBankcardManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInfo, RelativeLayout rlBankBranch,
      RelativeLayout rlBankPhone, TextView tvBankAccount, TextView tvBankBranch,
      TextView tvBankCompany, TextView tvBankNumberTitle, TextView tvBankPhoneTitle,
      TextView tvBankType, TextView tvBankTypeTitle, TextView tvBranchAdd, TextView tvCardBankname,
      TextView tvCardBranchname, TextView tvCardNumber, TextView tvCardPhone,
      TextView tvCardUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.rlBankBranch = rlBankBranch;
    this.rlBankPhone = rlBankPhone;
    this.tvBankAccount = tvBankAccount;
    this.tvBankBranch = tvBankBranch;
    this.tvBankCompany = tvBankCompany;
    this.tvBankNumberTitle = tvBankNumberTitle;
    this.tvBankPhoneTitle = tvBankPhoneTitle;
    this.tvBankType = tvBankType;
    this.tvBankTypeTitle = tvBankTypeTitle;
    this.tvBranchAdd = tvBranchAdd;
    this.tvCardBankname = tvCardBankname;
    this.tvCardBranchname = tvCardBranchname;
    this.tvCardNumber = tvCardNumber;
    this.tvCardPhone = tvCardPhone;
    this.tvCardUsername = tvCardUsername;
  }

  @NonNull
  public static MineActivityBankcardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBankcardManagementBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Passing a null parent with attachToRoot false returns a detached hierarchy, and the XML
    // root's layout_ attributes are not turned into LayoutParams until the caller adds the root to
    // a container.
    return ViewDataBinding.<MineActivityBankcardManagementBinding>inflateInternal(inflater, R.layout.mine_activity_bankcard_management, null, false, bindingComponent);
  }

  @NonNull
  public static MineActivityBankcardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBankcardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // LayoutParams for the returned tree.
    return ViewDataBinding.<MineActivityBankcardManagementBinding>inflateInternal(inflater, R.layout.mine_activity_bankcard_management, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineActivityBankcardManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBankcardManagementBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Looks up the binding by layout id, so the view must be the root of a
    // mine_activity_bankcard_management hierarchy; the cast relies on that id mapping to this
    // type.
    return (MineActivityBankcardManagementBinding)bind(bindingComponent, view, R.layout.mine_activity_bankcard_management);
  }
}
