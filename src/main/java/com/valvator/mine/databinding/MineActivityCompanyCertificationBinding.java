/*
 * Exposes the views of the mine_activity_company_certification layout as typed, non-null fields on
 * a ViewDataBinding, so screen code can reach each EditText, ImageView, container and TextView
 * without looking them up by id. The static inflate methods create a new view tree from the layout
 * resource, and the bind methods wrap a tree that already exists. Each path passes a binding
 * component: DataBindingUtil's default one unless the caller supplies its own. The concrete
 * subclass fills every field in the constructor before any caller receives the object.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

/**
 * Abstract, so only the subclass that maps the layout's view ids can build it; callers hold this
 * type and read its fields.
 */
public abstract class MineActivityCompanyCertificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etLegalRepresentative;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llRengong;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTv1;

  @NonNull
  public final LinearLayout llTv2;

  @NonNull
  public final RelativeLayout rlImg1;

  @NonNull
  public final RelativeLayout rlImg2;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTv2;

  @NonNull
  public final TextView tvZi;

  @NonNull
  public final View vwLine1;

  @NonNull
  public final View vwLine2;

  @NonNull
  public final View vwLine3;

  /**
   * Called once by the subclass with views already found in the inflated tree. The fields are
   * final, so they can never be pointed at other views later, and _localFieldCount goes to the
   * base class as the number of observed local fields.
   */
  protected MineActivityCompanyCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCompanyName, EditText etLegalRepresentative, ImageView ivImg1,
      ImageView ivImg2, LinearLayout llImg, LinearLayout llItem, LinearLayout llItem1,
      LinearLayout llRengong, LinearLayout llTop, LinearLayout llTv1, LinearLayout llTv2,
      RelativeLayout rlImg1, RelativeLayout rlImg2, RelativeLayout rlInfo, RelativeLayout rlItem,
      TextView tvCode, TextView tvDownload, TextView tvName, TextView tvPhone, TextView tvSubmit,
      TextView tvTv2, TextView tvZi, View vwLine1, View vwLine2, View vwLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyName = etCompanyName;
    this.etLegalRepresentative = etLegalRepresentative;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.llImg = llImg;
    this.llItem = llItem;
    this.llItem1 = llItem1;
    this.llRengong = llRengong;
    this.llTop = llTop;
    this.llTv1 = llTv1;
    this.llTv2 = llTv2;
    this.rlImg1 = rlImg1;
    this.rlImg2 = rlImg2;
    this.rlInfo = rlInfo;
    this.rlItem = rlItem;
    this.tvCode = tvCode;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvTv2 = tvTv2;
    this.tvZi = tvZi;
    this.vwLine1 = vwLine1;
    this.vwLine2 = vwLine2;
    this.vwLine3 = vwLine3;
  }

  /**
   * Inflates a fresh tree. With attachToRoot true the new tree is added to root; with false, root
   * only supplies layout parameters and may be null.
   */
  @NonNull
  public static MineActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The full form that the three-argument overload delegates to, passing the default component.
   */
  @Deprecated
  @NonNull
  public static MineActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCompanyCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_company_certification, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the tree stays detached and its root takes no layout parameters
   * from a container until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static MineActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCompanyCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_company_certification, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static MineActivityCompanyCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call takes the layout id and returns a general ViewDataBinding, so the result is
   * cast to this class.
   */
  @Deprecated
  public static MineActivityCompanyCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityCompanyCertificationBinding)bind(component, view, R.layout.mine_activity_company_certification);
  }
}
