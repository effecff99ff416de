/*
 * Stores typed references to the views of the publish_activity_video_editor layout and builds such
 * a holder through static factories. Besides framework widgets such as a SurfaceView, a
 * ProgressBar and a FrameLayout, two fields use custom view types: CommonRoundedImageView from the
 * common library and PublishOverlayThumbLineBar from this module's view package. The inflate
 * overloads create a new copy of the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing tree. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The constructor only assigns the views it is given.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonRoundedImageView;
import com.valvator.publish.R;
import com.valvator.publish.view.PublishOverlayThumbLineBar;

/**
 * Abstract, so instances come from a subclass that resolves the views. Code using the editor
 * screen reaches each widget through these final fields.
 */
public abstract class PublishActivityVideoEditorBinding extends ViewDataBinding {
  public final TextView aliyunFilterTxt;

  public final SurfaceView aliyunPreview;

  public final ImageView ivAdd;

  public final ImageView ivClose;

  public final ImageView ivFrist;

  public final ImageView ivPlay;

  /**
   * Typed as CommonRoundedImageView rather than ImageView, so the matching view in the layout must
   * be of that type for the binding to hold it.
   */
  public final CommonRoundedImageView ivSupply;

  public final ImageView ivSupplyRight;

  public final ImageView ivYinyue;

  public final LinearLayout llBottom;

  public final LinearLayout llFenmian;

  public final LinearLayout llYinyue;

  public final RelativeLayout rlBianji;

  public final RelativeLayout rlPrice;

  public final RelativeLayout rlSupply;

  /**
   * Typed as PublishOverlayThumbLineBar, so the matching view in the layout must be declared with
   * that exact type.
   */
  public final PublishOverlayThumbLineBar simplethumblinebar;

  public final ProgressBar transcodeProgress;

  public final FrameLayout transcodeTip;

  public final TextView tvAdd;

  public final TextView tvDySupplyM;

  public final TextView tvProInfo;

  public final TextView tvSupply;

  public final TextView tvSupplyPrice;

  public final TextView tvSupplySee;

  public final TextView tvSupplyUnit;

  public final TextView tvTip;

  public final TextView tvXia;

  /**
   * The subclass must pass the views in this parameter order; each one is stored in the field of
   * the same name. _localFieldCount is handed to ViewDataBinding as the count of observable fields
   * it should track.
   */
  protected PublishActivityVideoEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aliyunFilterTxt, SurfaceView aliyunPreview, ImageView ivAdd,
      ImageView ivClose, ImageView ivFrist, ImageView ivPlay, CommonRoundedImageView ivSupply,
      ImageView ivSupplyRight, ImageView ivYinyue, LinearLayout llBottom, LinearLayout llFenmian,
      LinearLayout llYinyue, RelativeLayout rlBianji, RelativeLayout rlPrice,
      RelativeLayout rlSupply, PublishOverlayThumbLineBar simplethumblinebar,
      ProgressBar transcodeProgress, FrameLayout transcodeTip, TextView tvAdd, TextView tvDySupplyM,
      TextView tvProInfo, TextView tvSupply, TextView tvSupplyPrice, TextView tvSupplySee,
      TextView tvSupplyUnit, TextView tvTip, TextView tvXia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliyunFilterTxt = aliyunFilterTxt;
    this.aliyunPreview = aliyunPreview;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivFrist = ivFrist;
    this.ivPlay = ivPlay;
    this.ivSupply = ivSupply;
    this.ivSupplyRight = ivSupplyRight;
    this.ivYinyue = ivYinyue;
    this.llBottom = llBottom;
    this.llFenmian = llFenmian;
    this.llYinyue = llYinyue;
    this.rlBianji = rlBianji;
    this.rlPrice = rlPrice;
    this.rlSupply = rlSupply;
    this.simplethumblinebar = simplethumblinebar;
    this.transcodeProgress = transcodeProgress;
    this.transcodeTip = transcodeTip;
    this.tvAdd = tvAdd;
    this.tvDySupplyM = tvDySupplyM;
    this.tvProInfo = tvProInfo;
    this.tvSupply = tvSupply;
    this.tvSupplyPrice = tvSupplyPrice;
    this.tvSupplySee = tvSupplySee;
    this.tvSupplyUnit = tvSupplyUnit;
    this.tvTip = tvTip;
    this.tvXia = tvXia;
  }

  /**
   * Inflates with root as the parent. If attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view.
   */
  @NonNull
  public static PublishActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the publish_activity_video_editor layout by its id and returns the
    // binding made for it, cast to this type.
    return ViewDataBinding.<PublishActivityVideoEditorBinding>inflateInternal(inflater, R.layout.publish_activity_video_editor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and has no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static PublishActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false with an explicit component, matching the
    // detached result of the overload above.
    return ViewDataBinding.<PublishActivityVideoEditorBinding>inflateInternal(inflater, R.layout.publish_activity_video_editor, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated, for example by setContentView, whose root view is this
   * layout.
   */
  public static PublishActivityVideoEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivityVideoEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind helper returns the binding for this view and layout id. The cast holds
    // because that binding is made for the video editor layout.
    return (PublishActivityVideoEditorBinding)bind(component, view, R.layout.publish_activity_video_editor);
  }
}
