/*
 * Holds typed references to the id-bearing views of the evaluate-received layout, including a
 * SmartRefreshLayout, a RecyclerView, a CommonStarView and a CommonEmptyView, and offers static
 * ways to obtain them. inflate builds the view tree from R.layout.mine_activity_evaluate_received,
 * and bind attaches to a tree that already exists; both go through ViewDataBinding and use
 * DataBindingUtil's default component unless one is given. The protected constructor receives
 * views that a concrete subclass has already resolved.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonStarView;
import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineActivityEvaluateReceivedBinding extends ViewDataBinding {
  /**
   * ellNoData and startView use commonlibrary view types; the subclass casts to these, so a type
   * change in the layout must be matched here.
   */
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonStarView startView;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeScore;

  @NonNull
  public final TextView tvHeigher;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  /**
   * vwLine is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vwLine;

  /**
   * Nineteen view parameters in field order, each copied to its matching field; none is checked
   * for null.
   */
  protected MineActivityEvaluateReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, ImageView ivImg1, ImageView ivImg2,
      ImageView ivLine1, ImageView ivLine2, LinearLayout llInfo, LinearLayout llScore,
      LinearLayout llTab1, LinearLayout llTab2, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CommonStarView startView, TextView tvGrade,
      TextView tvGradeScore, TextView tvHeigher, TextView tvNum, TextView tvTxt1, TextView tvTxt2,
      View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.llInfo = llInfo;
    this.llScore = llScore;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.startView = startView;
    this.tvGrade = tvGrade;
    this.tvGradeScore = tvGradeScore;
    this.tvHeigher = tvHeigher;
    this.tvNum = tvNum;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.vwLine = vwLine;
  }

  @NonNull
  public static MineActivityEvaluateReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityEvaluateReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout params of the XML root are not resolved against
    // a parent.
    return ViewDataBinding.<MineActivityEvaluateReceivedBinding>inflateInternal(inflater, R.layout.mine_activity_evaluate_received, null, false, component);
  }

  @NonNull
  public static MineActivityEvaluateReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityEvaluateReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root supplies layout params only.
    return ViewDataBinding.<MineActivityEvaluateReceivedBinding>inflateInternal(inflater, R.layout.mine_activity_evaluate_received, root, attachToRoot, component);
  }

  public static MineActivityEvaluateReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityEvaluateReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (MineActivityEvaluateReceivedBinding)bind(component, view, R.layout.mine_activity_evaluate_received);
  }
}
