/*
 * Exposes the views of the common_activity_user_feedback layout. These are the binding of an
 * included title layout and a WebView of the imported SDK type. The inflate overloads route to one
 * inflateInternal call on that layout id, and bind attaches to a tree that already exists. Either
 * way, the library builds the concrete subclass, which fills these fields through the protected
 * constructor.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.tencent.smtt.sdk.WebView;

public abstract class CommonActivityUserFeedbackBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included title layout, not a raw view, so the included views
   * are reached through it.
   */
  @NonNull
  public final CommonIncludeWebviewTitleBinding includeView;

  @NonNull
  public final WebView wvLinkDetail;

  protected CommonActivityUserFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonIncludeWebviewTitleBinding includeView, WebView wvLinkDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
    this.wvLinkDetail = wvLinkDetail;
  }

  @NonNull
  public static CommonActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<CommonActivityUserFeedbackBinding>inflateInternal(inflater, R.layout.common_activity_user_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<CommonActivityUserFeedbackBinding>inflateInternal(inflater, R.layout.common_activity_user_feedback, null, false, component);
  }

  public static CommonActivityUserFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityUserFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding tied to view by this layout id, and the cast follows from that id.
    return (CommonActivityUserFeedbackBinding)bind(component, view, R.layout.common_activity_user_feedback);
  }
}
