/*
 * Gives typed access to each identified view of the mine_activity_phone_updata_password layout.
 * Its inflate overloads build the views from that fixed layout id through
 * ViewDataBinding.inflateInternal. Its bind overloads wrap a tree already inflated from the same
 * layout. The short forms supply DataBindingUtil.getDefaultComponent() to the deprecated forms.
 * The concrete subclass locates the views and hands them to the protected constructor, which
 * stores each in a final @NonNull field.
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
 * Abstract, so the slot lookup stays in the subclass while callers depend only on these fields.
 */
public abstract class MineActivityPhoneUpdataPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnYzm;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPhoneCode;

  @NonNull
  public final EditText edPhonePressword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPhoneCode;

  @NonNull
  public final RelativeLayout rlPhonePressword;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvComfirm;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view is stored in its same-named
   * field, so callers must keep the parameter order.
   */
  protected MineActivityPhoneUpdataPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnYzm, EditText edPhone, EditText edPhoneCode,
      EditText edPhonePressword, ImageView ivClear, ImageView ivPassword, RelativeLayout rlPhone,
      RelativeLayout rlPhoneCode, RelativeLayout rlPhonePressword, TextView tvBack,
      TextView tvComfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYzm = btnYzm;
    this.edPhone = edPhone;
    this.edPhoneCode = edPhoneCode;
    this.edPhonePressword = edPhonePressword;
    this.ivClear = ivClear;
    this.ivPassword = ivPassword;
    this.rlPhone = rlPhone;
    this.rlPhoneCode = rlPhoneCode;
    this.rlPhonePressword = rlPhonePressword;
    this.tvBack = tvBack;
    this.tvComfirm = tvComfirm;
  }

  @NonNull
  public static MineActivityPhoneUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPhoneUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, and the layout id never varies.
    return ViewDataBinding.<MineActivityPhoneUpdataPasswordBinding>inflateInternal(inflater, R.layout.mine_activity_phone_updata_password, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPhoneUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPhoneUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root has no layout parameters until it is added to a container.
    return ViewDataBinding.<MineActivityPhoneUpdataPasswordBinding>inflateInternal(inflater, R.layout.mine_activity_phone_updata_password, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static MineActivityPhoneUpdataPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPhoneUpdataPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from this layout id.
    return (MineActivityPhoneUpdataPasswordBinding)bind(component, view, R.layout.mine_activity_phone_updata_password);
  }
}
