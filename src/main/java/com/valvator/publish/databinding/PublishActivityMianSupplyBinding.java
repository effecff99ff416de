/*
 * Gives typed access to the 21 views of publish_activity_mian_supply: three EditText inputs, three
 * ImageViews, seven LinearLayouts and eight TextViews. Instances come only from the static inflate
 * and bind methods, which resolve the layout id through ViewDataBinding. Overloads without a
 * component use DataBindingUtil's default component. The concrete subclass supplies every view
 * through the protected constructor, so all fields are set before any caller sees the binding.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

/**
 * Holds only view references, with no bound variables, so screen code must read and write each
 * view directly.
 */
public abstract class PublishActivityMianSupplyBinding extends ViewDataBinding {
  /**
   * The three EditText fields hold user input as typed. No binding expression copies their text
   * into a model, so code must read getText() itself.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  /**
   * The three arrow ImageViews are plain ImageViews. Nothing in the binding swaps their images;
   * any change happens in code that holds this binding.
   */
  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowIssue;

  @NonNull
  public final ImageView ivArrowNoissue;

  @NonNull
  public final LinearLayout llArrowIssue;

  @NonNull
  public final LinearLayout llArrowNoissue;

  @NonNull
  public final LinearLayout llDeleteSave;

  @NonNull
  public final LinearLayout llGuige;

  @NonNull
  public final LinearLayout llPicgroup;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The TextViews receive no bound values, so their text stays as the layout declares it until
   * code sets it.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYuan;

  /**
   * Parameters are grouped by view type and sorted by name within each group. The concrete
   * subclass must pass views in exactly this order, since adjacent parameters of one type would
   * accept a swap without a compile error.
   */
  protected PublishActivityMianSupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNote, EditText etNum, EditText etPrice, ImageView ivArrowDown,
      ImageView ivArrowIssue, ImageView ivArrowNoissue, LinearLayout llArrowIssue,
      LinearLayout llArrowNoissue, LinearLayout llDeleteSave, LinearLayout llGuige,
      LinearLayout llPicgroup, LinearLayout llSelect, LinearLayout llTop, TextView tvDelete,
      TextView tvGuige, TextView tvName, TextView tvPlace, TextView tvPublish, TextView tvSave,
      TextView tvUnit, TextView tvYuan) {
    // The base class is set up before any field is stored, so its root and component are available
    // as soon as construction ends.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNote = etNote;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowIssue = ivArrowIssue;
    this.ivArrowNoissue = ivArrowNoissue;
    this.llArrowIssue = llArrowIssue;
    this.llArrowNoissue = llArrowNoissue;
    this.llDeleteSave = llDeleteSave;
    this.llGuige = llGuige;
    this.llPicgroup = llPicgroup;
    this.llSelect = llSelect;
    this.llTop = llTop;
    this.tvDelete = tvDelete;
    this.tvGuige = tvGuige;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.tvPublish = tvPublish;
    this.tvSave = tvSave;
    this.tvUnit = tvUnit;
    this.tvYuan = tvYuan;
  }

  @NonNull
  public static PublishActivityMianSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PublishActivityMianSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.publish_activity_mian_supply. With attachToRoot true the tree is added to
    // root. With false, root only provides layout params.
    return ViewDataBinding.<PublishActivityMianSupplyBinding>inflateInternal(inflater, R.layout.publish_activity_mian_supply, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivityMianSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated tree stays detached, and the caller adds getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PublishActivityMianSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the new tree has no parent layout params; width and height
    // come from the layout's own defaults.
    return ViewDataBinding.<PublishActivityMianSupplyBinding>inflateInternal(inflater, R.layout.publish_activity_mian_supply, null, false, component);
  }

  public static PublishActivityMianSupplyBinding bind(@NonNull View view) {
    // Used when the layout is already inflated, for example by setContentView, to attach a binding
    // to that existing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PublishActivityMianSupplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses this layout id to find or create the binding for the view, and the cast
    // returns it as this type.
    return (PublishActivityMianSupplyBinding)bind(component, view, R.layout.publish_activity_mian_supply);
  }
}
