/*
 * Exposes the views of the hot-promotion-pay layout as typed final fields (a Button, a RadioGroup,
 * nine RadioButtons, two RelativeLayouts, a LinearLayout and twelve TextViews) along with the
 * static calls that produce a binding for that layout. The inflate overloads create the tree from
 * R.layout.mine_activity_hot_promotion_pay, while bind wraps a view tree already inflated from it.
 * Overloads without a component fall back to DataBindingUtil's default. A concrete subclass
 * resolves the views and hands them to the protected constructor.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityHotPromotionPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDangbaoConfirm;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * All fields here, these nine RadioButtons included, are in alphabetical order, and the
   * constructor's parameters use that same order.
   */
  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbAliyibao;

  @NonNull
  public final RadioButton rbAliyinlian;

  @NonNull
  public final RadioButton rbHuipay;

  @NonNull
  public final RadioButton rbPin;

  @NonNull
  public final RadioButton rbWexin;

  @NonNull
  public final RadioButton rbWxyinlian;

  @NonNull
  public final RadioButton rbYibao;

  @NonNull
  public final RadioButton rbYupay;

  /**
   * rgPayStyle is the only RadioGroup field; which RadioButtons it contains is set by the layout,
   * not by this class.
   */
  @NonNull
  public final RadioGroup rgPayStyle;

  @NonNull
  public final RelativeLayout rlJuan;

  @NonNull
  public final RelativeLayout rlTall;

  @NonNull
  public final TextView tvBianh;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvCenterLine;

  @NonNull
  public final TextView tvInitMoney;

  @NonNull
  public final TextView tvJianMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvPlayMoney;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView tvYouhui;

  @NonNull
  public final TextView tvYouhuiMoney;

  /**
   * Takes 26 views after the component, root and local field count; passing two views of the same
   * type in swapped order still compiles but binds the wrong views.
   */
  protected MineActivityHotPromotionPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDangbaoConfirm, LinearLayout llInfo, RadioButton rbAlipay,
      RadioButton rbAliyibao, RadioButton rbAliyinlian, RadioButton rbHuipay, RadioButton rbPin,
      RadioButton rbWexin, RadioButton rbWxyinlian, RadioButton rbYibao, RadioButton rbYupay,
      RadioGroup rgPayStyle, RelativeLayout rlJuan, RelativeLayout rlTall, TextView tvBianh,
      TextView tvBottomLine, TextView tvCenterLine, TextView tvInitMoney, TextView tvJianMoney,
      TextView tvName, TextView tvPic, TextView tvPlayMoney, TextView tvSelectType, TextView tvTui,
      TextView tvYouhui, TextView tvYouhuiMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDangbaoConfirm = btnDangbaoConfirm;
    this.llInfo = llInfo;
    this.rbAlipay = rbAlipay;
    this.rbAliyibao = rbAliyibao;
    this.rbAliyinlian = rbAliyinlian;
    this.rbHuipay = rbHuipay;
    this.rbPin = rbPin;
    this.rbWexin = rbWexin;
    this.rbWxyinlian = rbWxyinlian;
    this.rbYibao = rbYibao;
    this.rbYupay = rbYupay;
    this.rgPayStyle = rgPayStyle;
    this.rlJuan = rlJuan;
    this.rlTall = rlTall;
    this.tvBianh = tvBianh;
    this.tvBottomLine = tvBottomLine;
    this.tvCenterLine = tvCenterLine;
    this.tvInitMoney = tvInitMoney;
    this.tvJianMoney = tvJianMoney;
    this.tvName = tvName;
    this.tvPic = tvPic;
    this.tvPlayMoney = tvPlayMoney;
    this.tvSelectType = tvSelectType;
    this.tvTui = tvTui;
    this.tvYouhui = tvYouhui;
    this.tvYouhuiMoney = tvYouhuiMoney;
  }

  @NonNull
  public static MineActivityHotPromotionPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the view gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityHotPromotionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the type argument.
    return ViewDataBinding.<MineActivityHotPromotionPayBinding>inflateInternal(inflater, R.layout.mine_activity_hot_promotion_pay, null, false, component);
  }

  @NonNull
  public static MineActivityHotPromotionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument version, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityHotPromotionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only matters when it is not.
    return ViewDataBinding.<MineActivityHotPromotionPayBinding>inflateInternal(inflater, R.layout.mine_activity_hot_promotion_pay, root, attachToRoot, component);
  }

  public static MineActivityHotPromotionPayBinding bind(@NonNull View view) {
    // Looks up the binding with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityHotPromotionPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for view to this type; view is expected to be the root of this layout.
    return (MineActivityHotPromotionPayBinding)bind(component, view, R.layout.mine_activity_hot_promotion_pay);
  }
}
