package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;

import com.valvator.home.R;
import com.baidu.mapapi.map.MapView;
import com.valvator.commonlibrary.view.CommonListViewForScrollView;

public abstract class HomeActivityMapLocationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTop;

  @NonNull
  public final EditText edText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CommonListViewForScrollView listview;

  @NonNull
  public final LinearLayout llSousuoIng;

  @NonNull
  public final ListView lvSous;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlShousou;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSouCancel;

  @NonNull
  public final TextView tvSth;

  protected HomeActivityMapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvTop, EditText edText, ImageView ivClose, CommonListViewForScrollView listview, LinearLayout llSousuoIng, ListView lvSous, MapView mapView, RelativeLayout rlShousou, TextView tvAddress, TextView tvSend, TextView tvSouCancel, TextView tvSth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTop = cvTop;
    this.edText = edText;
    this.ivClose = ivClose;
    this.listview = listview;
    this.llSousuoIng = llSousuoIng;
    this.lvSous = lvSous;
    this.mapView = mapView;
    this.rlShousou = rlShousou;
    this.tvAddress = tvAddress;
    this.tvSend = tvSend;
    this.tvSouCancel = tvSouCancel;
    this.tvSth = tvSth;
  }

  @NonNull
  public static HomeActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMapLocationBinding>inflateInternal(inflater, R.layout.home_activity_map_location, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMapLocationBinding>inflateInternal(inflater, R.layout.home_activity_map_location, null, false, component);
  }

  public static HomeActivityMapLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityMapLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityMapLocationBinding)bind(component, view, R.layout.home_activity_map_location);
  }
}
