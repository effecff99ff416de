/*
 * Abstract binding for the chat_activity_call layout, giving one final public field per id'd view:
 * LinearLayouts, RelativeLayouts, TextViews, a ListView, a SmartRefreshLayout and a
 * CommonEmptyView from the common library. A subclass fills the fields once through the protected
 * constructor. The static inflate and bind methods build that subclass via ViewDataBinding, with
 * the default component unless one is given.
 */
package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChatActivityCallBinding extends ViewDataBinding {
  /**
   * The layout's view for ell_no_data must be a CommonEmptyView, or the subclass's cast of its
   * slot fails.
   */
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlNot;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCallAll;

  @NonNull
  public final TextView tvCallIn;

  @NonNull
  public final TextView tvCallNo;

  @NonNull
  public final TextView tvCallOut;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvNotNum;

  @NonNull
  public final View vwAllLine;

  @NonNull
  public final View vwNotLine;

  /**
   * The subclass passes views positionally, so inserting a parameter shifts every later view into
   * the wrong field unless both sides change together.
   */
  protected ChatActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView ellNoData, LinearLayout llInfo, LinearLayout llNotice, ListView lvHome,
      SmartRefreshLayout refreshLayout, RelativeLayout rlAll, RelativeLayout rlNot, TextView tvAll,
      TextView tvAllNum, TextView tvCallAll, TextView tvCallIn, TextView tvCallNo,
      TextView tvCallOut, TextView tvNot, TextView tvNotNum, View vwAllLine, View vwNotLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.llInfo = llInfo;
    this.llNotice = llNotice;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.rlAll = rlAll;
    this.rlNot = rlNot;
    this.tvAll = tvAll;
    this.tvAllNum = tvAllNum;
    this.tvCallAll = tvCallAll;
    this.tvCallIn = tvCallIn;
    this.tvCallNo = tvCallNo;
    this.tvCallOut = tvCallOut;
    this.tvNot = tvNot;
    this.tvNotNum = tvNotNum;
    this.vwAllLine = vwAllLine;
    this.vwNotLine = vwNotLine;
  }

  @NonNull
  public static ChatActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout id is fixed inside the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params and
    // leaves attaching to the caller.
    return ViewDataBinding.<ChatActivityCallBinding>inflateInternal(inflater, R.layout.chat_activity_call, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root at all, the returned view is detached.
    return ViewDataBinding.<ChatActivityCallBinding>inflateInternal(inflater, R.layout.chat_activity_call, null, false, component);
  }

  public static ChatActivityCallBinding bind(@NonNull View view) {
    // Wraps a tree that already exists, for example one set as content, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatActivityCallBinding)bind(component, view, R.layout.chat_activity_call);
  }
}
