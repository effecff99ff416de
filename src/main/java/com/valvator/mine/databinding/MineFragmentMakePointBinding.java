package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class MineFragmentMakePointBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ListView lvHome;

  protected MineFragmentMakePointBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, ListView lvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.lvHome = lvHome;
  }

  @NonNull
  public static MineFragmentMakePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMakePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMakePointBinding>inflateInternal(inflater, R.layout.mine_fragment_make_point, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentMakePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMakePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMakePointBinding>inflateInternal(inflater, R.layout.mine_fragment_make_point, null, false, component);
  }

  public static MineFragmentMakePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMakePointBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentMakePointBinding)bind(component, view, R.layout.mine_fragment_make_point);
  }
}
