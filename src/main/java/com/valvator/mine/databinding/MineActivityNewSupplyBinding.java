/*
 * Exposes typed references to the 29 views of the mine_activity_new_supply layout as public final
 * fields, so callers never look a view up by id. The static inflate methods build that layout's
 * view tree, and the bind methods wrap a tree that already exists. Both hand the work to
 * ViewDataBinding, which creates the concrete subclass; that subclass's constructor fills every
 * field. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its sibling, so both calling styles end in the same library call.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because finding views in the tree and the rebind cycle live in the subclass. This class
 * fixes the set of fields, their view types and the entry points.
 */
public abstract class MineActivityNewSupplyBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfRefreshlayout;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLine3;

  @NonNull
  public final ImageView ivPublish;

  /**
   * This is the only field typed as ImageButton; the other iv fields are ImageView.
   */
  @NonNull
  public final ImageButton ivRedpacketClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearchBlack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomHot;

  @NonNull
  public final LinearLayout llBottomPromote;

  @NonNull
  public final LinearLayout llBottomTop;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTitleTab;

  @NonNull
  public final ListView lvInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRedpacket;

  /**
   * Typed as LinearLayout, while rlRedpacket is a RelativeLayout, so code using this field must
   * use LinearLayout APIs.
   */
  @NonNull
  public final LinearLayout rlTitleBlack;

  @NonNull
  public final TextView tvHallHint;

  @NonNull
  public final TextView tvHallTitle;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvStr1;

  @NonNull
  public final TextView tvStr2;

  @NonNull
  public final TextView tvStr3;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTxtNameBlack;

  /**
   * Views arrive by position, and many parameters share a type. The subclass must therefore pass
   * its casts in exactly this order. Swapping ivLine1 and ivLine2, for example, still compiles but
   * wires each field to the other view. _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected MineActivityNewSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfRefreshlayout, ImageView ivFanhui, ImageView ivLine1, ImageView ivLine2,
      ImageView ivLine3, ImageView ivPublish, ImageButton ivRedpacketClose, ImageView ivRefresh,
      ImageView ivSearchBlack, LinearLayout llBottom, LinearLayout llBottomHot,
      LinearLayout llBottomPromote, LinearLayout llBottomTop, LinearLayout llTab1,
      LinearLayout llTab2, LinearLayout llTab3, LinearLayout llTitleTab, ListView lvInfo,
      SmartRefreshLayout refreshLayout, RelativeLayout rlRedpacket, LinearLayout rlTitleBlack,
      TextView tvHallHint, TextView tvHallTitle, TextView tvHot, TextView tvStr1, TextView tvStr2,
      TextView tvStr3, TextView tvTop, TextView tvTxtNameBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and assigned only here, so each keeps pointing at the same view object
    // for the life of the binding.
    this.cfRefreshlayout = cfRefreshlayout;
    this.ivFanhui = ivFanhui;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivPublish = ivPublish;
    this.ivRedpacketClose = ivRedpacketClose;
    this.ivRefresh = ivRefresh;
    this.ivSearchBlack = ivSearchBlack;
    this.llBottom = llBottom;
    this.llBottomHot = llBottomHot;
    this.llBottomPromote = llBottomPromote;
    this.llBottomTop = llBottomTop;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTitleTab = llTitleTab;
    this.lvInfo = lvInfo;
    this.refreshLayout = refreshLayout;
    this.rlRedpacket = rlRedpacket;
    this.rlTitleBlack = rlTitleBlack;
    this.tvHallHint = tvHallHint;
    this.tvHallTitle = tvHallTitle;
    this.tvHot = tvHot;
    this.tvStr1 = tvStr1;
    this.tvStr2 = tvStr2;
    this.tvStr3 = tvStr3;
    this.tvTop = tvTop;
    this.tvTxtNameBlack = tvTxtNameBlack;
  }

  /**
   * When attachToRoot is false the new tree is not added to root, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static MineActivityNewSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityNewSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to mine_activity_new_supply. inflateInternal inflates that
    // layout and returns its binding, typed by the generic argument.
    return ViewDataBinding.<MineActivityNewSupplyBinding>inflateInternal(inflater, R.layout.mine_activity_new_supply, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must place binding.getRoot() on
   * screen itself, for example with setContentView.
   */
  @NonNull
  public static MineActivityNewSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityNewSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityNewSupplyBinding>inflateInternal(inflater, R.layout.mine_activity_new_supply, null, false, component);
  }

  /**
   * Meant for a view that is already the root of a mine_activity_new_supply tree, because the
   * result is cast to this type.
   */
  public static MineActivityNewSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityNewSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the same layout id as inflate, so a binding reached by bind has the same fields as
    // one reached by inflate.
    return (MineActivityNewSupplyBinding)bind(component, view, R.layout.mine_activity_new_supply);
  }
}
