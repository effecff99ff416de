/*
 * Gives typed access to each identified view of the mine_activity_phone_real_name_idcard layout.
 * The inflate overloads create the views from that fixed layout id through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree already built from the same
 * layout. The short forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms. A
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * each in a final field.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

/**
 * Abstract: the subclass supplies the slot-to-view lookup, while callers depend only on these
 * fields.
 */
public abstract class MineActivityPhoneRealNameIdcardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRenzhengOnce;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  /**
   * The concrete binding fills this field from slot 0, so it is the layout's root view rather than
   * a child.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * Each view is stored in its same-named field, so callers must keep the parameter order.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected MineActivityPhoneRealNameIdcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRenzhengOnce, EditText etIdcard, EditText etName,
      ImageView ivBack, ImageView ivHead, LinearLayout llInfo, RelativeLayout rlHead,
      TextView tvIdcard, TextView tvName, TextView tvRight, TextView tvTip1, TextView tvTip2,
      TextView tvTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenzhengOnce = btnRenzhengOnce;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llInfo = llInfo;
    this.rlHead = rlHead;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @NonNull
  public static MineActivityPhoneRealNameIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPhoneRealNameIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted. The layout id is fixed to
    // mine_activity_phone_real_name_idcard.
    return ViewDataBinding.<MineActivityPhoneRealNameIdcardBinding>inflateInternal(inflater, R.layout.mine_activity_phone_real_name_idcard, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPhoneRealNameIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPhoneRealNameIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout parameters until it is added to a container.
    return ViewDataBinding.<MineActivityPhoneRealNameIdcardBinding>inflateInternal(inflater, R.layout.mine_activity_phone_real_name_idcard, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static MineActivityPhoneRealNameIdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPhoneRealNameIdcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from this layout id.
    return (MineActivityPhoneRealNameIdcardBinding)bind(component, view, R.layout.mine_activity_phone_real_name_idcard);
  }
}
