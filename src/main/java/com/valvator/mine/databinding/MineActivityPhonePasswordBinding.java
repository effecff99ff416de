/*
 * Holds a typed reference to each identified view of the mine_activity_phone_password layout, so
 * callers read fields instead of searching the view tree. The static inflate overloads build the
 * views through ViewDataBinding.inflateInternal. The bind overloads wrap a tree already inflated
 * from the same layout. The short forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take a component. A concrete subclass maps the views and passes them to
 * the protected constructor, which stores each one in a final field, so the references never
 * change for the binding's life.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

/**
 * Abstract: it declares the fields and factories, while the subclass that knows the slot of each
 * view does the lookup.
 */
public abstract class MineActivityPhonePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnYzm;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPhoneCode;

  @NonNull
  public final EditText edPhonePressword;

  @NonNull
  public final ImageView ivAccountClear;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPhoneCode;

  @NonNull
  public final RelativeLayout rlPhonePressword;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvFindAccount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeftSelect;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvWx;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its tracking of observable fields.
   * Each view argument is stored in its same-named field, so a caller must pass the views in
   * exactly this order.
   */
  protected MineActivityPhonePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnYzm, EditText edAccount, EditText edPhone,
      EditText edPhoneCode, EditText edPhonePressword, ImageView ivAccountClear, ImageView ivAgree,
      ImageView ivClear, ImageView ivPassword, RelativeLayout rlAccount, RelativeLayout rlPhone,
      RelativeLayout rlPhoneCode, RelativeLayout rlPhonePressword, TextView tvAgree, TextView tvBack,
      TextView tvComfirm, TextView tvFindAccount, TextView tvHint, TextView tvLeftSelect,
      TextView tvSelect, TextView tvService, TextView tvSetting, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYzm = btnYzm;
    this.edAccount = edAccount;
    this.edPhone = edPhone;
    this.edPhoneCode = edPhoneCode;
    this.edPhonePressword = edPhonePressword;
    this.ivAccountClear = ivAccountClear;
    this.ivAgree = ivAgree;
    this.ivClear = ivClear;
    this.ivPassword = ivPassword;
    this.rlAccount = rlAccount;
    this.rlPhone = rlPhone;
    this.rlPhoneCode = rlPhoneCode;
    this.rlPhonePressword = rlPhonePressword;
    this.tvAgree = tvAgree;
    this.tvBack = tvBack;
    this.tvComfirm = tvComfirm;
    this.tvFindAccount = tvFindAccount;
    this.tvHint = tvHint;
    this.tvLeftSelect = tvLeftSelect;
    this.tvSelect = tvSelect;
    this.tvService = tvService;
    this.tvSetting = tvSetting;
    this.tvWx = tvWx;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the inflated views become its
   * children, as with LayoutInflater.
   */
  @NonNull
  public static MineActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so these factories only produce views from
    // mine_activity_phone_password. component may be null.
    return ViewDataBinding.<MineActivityPhonePasswordBinding>inflateInternal(inflater, R.layout.mine_activity_phone_password, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters until
    // it is added to a container.
    return ViewDataBinding.<MineActivityPhonePasswordBinding>inflateInternal(inflater, R.layout.mine_activity_phone_password, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static MineActivityPhonePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPhonePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the shared bind is cast to this type, which holds only when view came from
    // this layout id.
    return (MineActivityPhonePasswordBinding)bind(component, view, R.layout.mine_activity_phone_password);
  }
}
