/*
 * Gives typed access to the three views of the mine_activity_black layout: a LinearLayout root, a
 * SmartRefreshLayout and a ListView. It also supplies inflate and bind factories for that layout.
 * Calls without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those overloads let ViewDataBinding inflate or attach the layout and
 * build the concrete subclass.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineActivityBlackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ListView lvChat;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Sets the three final fields once; the concrete constructor supplies them from its mapped
   * slots.
   */
  protected MineActivityBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInfo, ListView lvChat, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.lvChat = lvChat;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MineActivityBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBlackBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Detached inflation with no parent, so the caller must add binding.getRoot() to a container
    // or set it as content.
    return ViewDataBinding.<MineActivityBlackBinding>inflateInternal(inflater, R.layout.mine_activity_black, null, false, bindingComponent);
  }

  @NonNull
  public static MineActivityBlackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBlackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the layout is added to root; otherwise root only shapes the
    // returned tree's LayoutParams.
    return ViewDataBinding.<MineActivityBlackBinding>inflateInternal(inflater, R.layout.mine_activity_black, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineActivityBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBlackBinding bind(@NonNull View view, Object bindingComponent) {
    return (MineActivityBlackBinding)bind(bindingComponent, view, R.layout.mine_activity_black);
  }
}
