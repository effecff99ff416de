/*
 * Exposes the views of the mine_activity_bill_person_edit layout as public final fields and
 * provides static inflate and bind entry points for it. The overloads without a component argument
 * read DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those
 * variants ask ViewDataBinding to inflate or attach the layout and to create the concrete
 * subclass. That subclass's constructor is the only place the fields get their values, so they
 * stay fixed for the life of the binding.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityBillPersonEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvLongTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvShopName;

  /**
   * Receives the views in declaration order. Passing them in a different order would silently swap
   * which widget each field names, since several fields share the TextView type.
   */
  protected MineActivityBillPersonEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStartTime, LinearLayout llTop, ScrollView svInfo,
      TextView tvCount, TextView tvDate, TextView tvEndTime, TextView tvEndTimeTitle,
      TextView tvIdCard, TextView tvLongTime, TextView tvName, TextView tvNext, TextView tvNum1,
      TextView tvNum2, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStartTime = llStartTime;
    this.llTop = llTop;
    this.svInfo = svInfo;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvIdCard = tvIdCard;
    this.tvLongTime = tvLongTime;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static MineActivityBillPersonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBillPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the returned tree is detached, and the XML root's
    // layout_ attributes are not turned into LayoutParams.
    return ViewDataBinding.<MineActivityBillPersonEditBinding>inflateInternal(inflater, R.layout.mine_activity_bill_person_edit, null, false, bindingComponent);
  }

  @NonNull
  public static MineActivityBillPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot unchanged and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBillPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<MineActivityBillPersonEditBinding>inflateInternal(inflater, R.layout.mine_activity_bill_person_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineActivityBillPersonEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBillPersonEditBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id selects the concrete binding class; the cast holds only when that id maps to
    // this type.
    return (MineActivityBillPersonEditBinding)bind(bindingComponent, view, R.layout.mine_activity_bill_person_edit);
  }
}
