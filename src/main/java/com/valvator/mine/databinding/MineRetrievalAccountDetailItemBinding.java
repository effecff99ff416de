/*
 * Exposes the four views of the mine_retrieval_account_detail_item layout (an arrow image, two
 * text views and the root RelativeLayout) as final typed fields. Callers either inflate a new tree
 * from that layout id or bind one that is already inflated. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload
 * that takes one. A subclass locates the views and passes them to the protected constructor.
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

public abstract class MineRetrievalAccountDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views must be given in the alphabetical order of the field names. rlItem receives the
   * layout's root in the concrete subclass.
   */
  protected MineRetrievalAccountDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRightArrow, RelativeLayout rlItem, TextView tvPhone,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.rlItem = rlItem;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineRetrievalAccountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent lets the root resolve its layout params against it, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineRetrievalAccountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and wiring of the fields happen inside inflateInternal, driven by the layout id.
    return ViewDataBinding.<MineRetrievalAccountDetailItemBinding>inflateInternal(inflater, R.layout.mine_retrieval_account_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineRetrievalAccountDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineRetrievalAccountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned unattached.
    return ViewDataBinding.<MineRetrievalAccountDetailItemBinding>inflateInternal(inflater, R.layout.mine_retrieval_account_detail_item, null, false, component);
  }

  @NonNull
  public static MineRetrievalAccountDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineRetrievalAccountDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from mine_retrieval_account_detail_item for the cast to this type to
    // hold.
    return (MineRetrievalAccountDetailItemBinding)bind(component, view, R.layout.mine_retrieval_account_detail_item);
  }
}
