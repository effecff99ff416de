/*
 * Gives typed access to the views of the common_activity_upload_member_info layout. It can do this
 * by inflating the layout or by attaching to a view tree already built from it. The inflate and
 * bind overloads each end in one library call keyed on that layout id. The library then creates
 * the concrete subclass, which fills the public fields through the protected constructor. The
 * fields are final, so an instance stays tied to one view tree for its whole life.
 */
package com.valvator.commonlibrary.databinding;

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

import com.valvator.commonlibrary.R;

public abstract class CommonActivityUploadMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCall;

  @NonNull
  public final EditText etCallName;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etGoods;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final LinearLayout llUpExample;

  @NonNull
  public final LinearLayout llWeixinExample;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNext;

  /**
   * Only a subclass calls this, passing views it has already located in the tree. _localFieldCount
   * tells the base class how many observable fields to track, and the shown subclass passes zero.
   */
  protected CommonActivityUploadMemberInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCall, EditText etCallName, EditText etCompanyName,
      EditText etGoods, ImageView ivAdd, LinearLayout llAdd, LinearLayout llTop, LinearLayout llUp,
      LinearLayout llUpExample, LinearLayout llWeixinExample, TextView tvAdd, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCall = etCall;
    this.etCallName = etCallName;
    this.etCompanyName = etCompanyName;
    this.etGoods = etGoods;
    this.ivAdd = ivAdd;
    this.llAdd = llAdd;
    this.llTop = llTop;
    this.llUp = llUp;
    this.llUpExample = llUpExample;
    this.llWeixinExample = llWeixinExample;
    this.tvAdd = tvAdd;
    this.tvNext = tvNext;
  }

  @NonNull
  public static CommonActivityUploadMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component so callers need not pass one. The
    // four-argument overload does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityUploadMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true. It returns the binding built for that tree, not a bare view.
    return ViewDataBinding.<CommonActivityUploadMemberInfoBinding>inflateInternal(inflater, R.layout.common_activity_upload_member_info, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityUploadMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityUploadMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The root therefore gets no container layout
    // params until it is added to one.
    return ViewDataBinding.<CommonActivityUploadMemberInfoBinding>inflateInternal(inflater, R.layout.common_activity_upload_member_info, null, false, component);
  }

  public static CommonActivityUploadMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityUploadMemberInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from this layout. The cast holds
    // because the layout id decides the binding class.
    return (CommonActivityUploadMemberInfoBinding)bind(component, view, R.layout.common_activity_upload_member_info);
  }
}
