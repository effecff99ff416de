/*
 * Exposes eighteen views of the common_choose_specification_view layout as public final fields.
 * They include the custom CommonEmptyView, three CommonGridView instances, two EditText fields and
 * a ScrollView. Static inflate and bind methods build or attach a binding for that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which use ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.common_choose_specification_view. A subclass supplies every view through the protected
 * constructor.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonGridView;

public abstract class CommonChooseSpecificationViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  /**
   * etMax and etMin are separate EditText fields. The subclass assigns etMax from slot 8 and etMin
   * from slot 7, so their order in the constructor matters.
   */
  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final CommonGridView gvBq;

  @NonNull
  public final CommonGridView gvDistance;

  @NonNull
  public final CommonGridView gvGx;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCore;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llMore;

  /**
   * llTop is typed as a TextView, not a LinearLayout, and the subclass casts slot 1 to TextView to
   * match.
   */
  @NonNull
  public final TextView llTop;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlShou;

  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvShou;

  /**
   * Parameters of the same type, such as the three CommonGridView or four LinearLayout arguments,
   * are told apart only by position, so callers must keep this order.
   */
  protected CommonChooseSpecificationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, EditText etMax, EditText etMin,
      CommonGridView gvBq, CommonGridView gvDistance, CommonGridView gvGx, LinearLayout llBtn,
      LinearLayout llCore, LinearLayout llLabel, LinearLayout llMore, TextView llTop,
      RelativeLayout rlMore, RelativeLayout rlShou, ScrollView svInfo, TextView tvCommit,
      TextView tvMore, TextView tvReset, TextView tvShou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.etMax = etMax;
    this.etMin = etMin;
    this.gvBq = gvBq;
    this.gvDistance = gvDistance;
    this.gvGx = gvGx;
    this.llBtn = llBtn;
    this.llCore = llCore;
    this.llLabel = llLabel;
    this.llMore = llMore;
    this.llTop = llTop;
    this.rlMore = rlMore;
    this.rlShou = rlShou;
    this.svInfo = svInfo;
    this.tvCommit = tvCommit;
    this.tvMore = tvMore;
    this.tvReset = tvReset;
    this.tvShou = tvShou;
  }

  @NonNull
  public static CommonChooseSpecificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed to inflateInternal as it is, and it is marked nullable.
   */
  @Deprecated
  @NonNull
  public static CommonChooseSpecificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonChooseSpecificationViewBinding>inflateInternal(inflater, R.layout.common_choose_specification_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as the four-argument form with root
   * null and attachToRoot false.
   */
  @NonNull
  public static CommonChooseSpecificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonChooseSpecificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonChooseSpecificationViewBinding>inflateInternal(inflater, R.layout.common_choose_specification_view, null, false, component);
  }

  @NonNull
  public static CommonChooseSpecificationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static CommonChooseSpecificationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonChooseSpecificationViewBinding)bind(component, view, R.layout.common_choose_specification_view);
  }
}
