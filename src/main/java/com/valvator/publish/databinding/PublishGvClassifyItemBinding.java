/*
 * Declares the typed handle for a one-text-view item layout and a bindable contentText string that
 * the layout's expression can read. The setter is left to the subclass, and the getter returns the
 * stored value. The inflate and bind overloads go to library calls keyed by
 * R.layout.publish_gv_classify_item, using the default component when none is given.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public abstract class PublishGvClassifyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Backing field for contentText, and null until a setter stores a value.
   */
  @Bindable
  protected String mContentText;

  protected PublishGvClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * The subclass decides how a new value marks dirty state and reaches tvText.
   */
  public abstract void setContentText(@Nullable String contentText);

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  @NonNull
  public static PublishGvClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishGvClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class.
    return ViewDataBinding.<PublishGvClassifyItemBinding>inflateInternal(inflater, R.layout.publish_gv_classify_item, root, attachToRoot, component);
  }

  @NonNull
  public static PublishGvClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishGvClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout params wait until the caller adds the view.
    return ViewDataBinding.<PublishGvClassifyItemBinding>inflateInternal(inflater, R.layout.publish_gv_classify_item, null, false, component);
  }

  public static PublishGvClassifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishGvClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (PublishGvClassifyItemBinding)bind(component, view, R.layout.publish_gv_classify_item);
  }
}
