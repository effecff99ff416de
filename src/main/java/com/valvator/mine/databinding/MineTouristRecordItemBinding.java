/*
 * Exposes the views of the tourist record item layout as final fields, and offers static factories
 * that inflate that layout or bind an existing view of it. Every inflate overload ends in
 * inflateInternal with R.layout.mine_tourist_record_item. The bind overloads cast the binding
 * found for a view. The concrete subclass fills the fields from its slot array through the
 * protected constructor.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineTouristRecordItemBinding extends ViewDataBinding {
  /**
   * Root of the layout: the subclass passes slot 0 here and clears that view's tag.
   */
  @NonNull
  public final RelativeLayout clInfo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlMore1;

  @NonNull
  public final RelativeLayout rlMore2;

  @NonNull
  public final RelativeLayout rlMore3;

  @NonNull
  public final TextView tvDian;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Parameters arrive in the order in which the subclass casts its slots, so reordering them means
   * changing the casts too. _localFieldCount counts observable fields, and the subclass passes 0.
   */
  protected MineTouristRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clInfo, ImageView ivRight, RelativeLayout rlMore1,
      RelativeLayout rlMore2, RelativeLayout rlMore3, TextView tvDian, TextView tvVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivRight = ivRight;
    this.rlMore1 = rlMore1;
    this.rlMore2 = rlMore2;
    this.rlMore3 = rlMore3;
    this.tvDian = tvDian;
    this.tvVisitor = tvVisitor;
  }

  @NonNull
  public static MineTouristRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which can be null, and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTouristRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root, though root still supplies
    // layout parameters.
    return ViewDataBinding.<MineTouristRecordItemBinding>inflateInternal(inflater, R.layout.mine_tourist_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineTouristRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTouristRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root has no parent layout
    // parameters.
    return ViewDataBinding.<MineTouristRecordItemBinding>inflateInternal(inflater, R.layout.mine_tourist_record_item, null, false, component);
  }

  public static MineTouristRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineTouristRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of mine_tourist_record_item.
    return (MineTouristRecordItemBinding)bind(component, view, R.layout.mine_tourist_record_item);
  }
}
