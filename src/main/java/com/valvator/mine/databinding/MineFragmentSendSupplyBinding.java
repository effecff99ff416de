package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class MineFragmentSendSupplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final ListView lvSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout searchRefresh;

  @NonNull
  public final TextView tvSend;

  protected MineFragmentSendSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSearch, CommonEmptyView ellNoData, EditText etSearch, ImageView ivSearch, ListView lvHome, ListView lvSearch, SmartRefreshLayout refreshLayout, com.scwang.smart.refresh.layout.SmartRefreshLayout searchRefresh, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.ellNoData = ellNoData;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.lvHome = lvHome;
    this.lvSearch = lvSearch;
    this.refreshLayout = refreshLayout;
    this.searchRefresh = searchRefresh;
    this.tvSend = tvSend;
  }

  @NonNull
  public static MineFragmentSendSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentSendSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentSendSupplyBinding>inflateInternal(inflater, R.layout.mine_fragment_send_supply, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentSendSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentSendSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentSendSupplyBinding>inflateInternal(inflater, R.layout.mine_fragment_send_supply, null, false, component);
  }

  public static MineFragmentSendSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentSendSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentSendSupplyBinding)bind(component, view, R.layout.mine_fragment_send_supply);
  }
}
