/*
 * Declares the typed view handles for a dialog layout with a round image, a container and four
 * text views, plus the static factories that create or attach a binding. The inflate overloads end
 * in ViewDataBinding.inflateInternal and the bind overloads in the library's bind. All are keyed
 * by R.layout.publish_dynamic_finish_read_more_dialog and default to DataBindingUtil's default
 * component. No variables are declared, so the binding carries views only.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.publish.R;

public abstract class PublishDynamicFinishReadMoreDialogBinding extends ViewDataBinding {
  /**
   * The field keeps the layout id's name; its type comes from the common library.
   */
  @NonNull
  public final CommonCircleImageView commoncircleimageview;

  @NonNull
  public final LinearLayout llBo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  /**
   * The subclass passes views by position in this parameter order, so both sides must change
   * together.
   */
  protected PublishDynamicFinishReadMoreDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCircleImageView commoncircleimageview, LinearLayout llBo,
      TextView tvClose, TextView tvHint, TextView tvName, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commoncircleimageview = commoncircleimageview;
    this.llBo = llBo;
    this.tvClose = tvClose;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @NonNull
  public static PublishDynamicFinishReadMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishDynamicFinishReadMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class.
    return ViewDataBinding.<PublishDynamicFinishReadMoreDialogBinding>inflateInternal(inflater, R.layout.publish_dynamic_finish_read_more_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PublishDynamicFinishReadMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishDynamicFinishReadMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root-element layout params wait until the caller adds the view.
    return ViewDataBinding.<PublishDynamicFinishReadMoreDialogBinding>inflateInternal(inflater, R.layout.publish_dynamic_finish_read_more_dialog, null, false, component);
  }

  public static PublishDynamicFinishReadMoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishDynamicFinishReadMoreDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be this layout's root, or the lookup or cast fails.
    return (PublishDynamicFinishReadMoreDialogBinding)bind(component, view, R.layout.publish_dynamic_finish_read_more_dialog);
  }
}
