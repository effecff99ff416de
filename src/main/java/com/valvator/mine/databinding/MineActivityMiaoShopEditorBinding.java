package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class MineActivityMiaoShopEditorBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etStrenth;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivUserinfoImg;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPicgroup;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final RelativeLayout rlBusiness;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlRole;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvCompa;

  @NonNull
  public final TextView tvCompanyScore;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceScore;

  @NonNull
  public final TextView tvMainProduct;

  @NonNull
  public final TextView tvMarkScore;

  @NonNull
  public final TextView tvPicScore;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnmark;

  protected MineActivityMiaoShopEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, EditText etNickname, EditText etStrenth, EditText etUsername, ImageView ivUserinfoImg, LinearLayout llCompany, LinearLayout llInfo, LinearLayout llParent, LinearLayout llPicgroup, LinearLayout llPlace, LinearLayout llUserinfo, RelativeLayout rlBusiness, RelativeLayout rlNickname, RelativeLayout rlRole, ScrollView scrollview, TextView tvBusiness, TextView tvCompa, TextView tvCompanyScore, TextView tvIntroduce, TextView tvIntroduceScore, TextView tvMainProduct, TextView tvMarkScore, TextView tvPicScore, TextView tvPlace, TextView tvRole, TextView tvSave, TextView tvUnmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.etNickname = etNickname;
    this.etStrenth = etStrenth;
    this.etUsername = etUsername;
    this.ivUserinfoImg = ivUserinfoImg;
    this.llCompany = llCompany;
    this.llInfo = llInfo;
    this.llParent = llParent;
    this.llPicgroup = llPicgroup;
    this.llPlace = llPlace;
    this.llUserinfo = llUserinfo;
    this.rlBusiness = rlBusiness;
    this.rlNickname = rlNickname;
    this.rlRole = rlRole;
    this.scrollview = scrollview;
    this.tvBusiness = tvBusiness;
    this.tvCompa = tvCompa;
    this.tvCompanyScore = tvCompanyScore;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceScore = tvIntroduceScore;
    this.tvMainProduct = tvMainProduct;
    this.tvMarkScore = tvMarkScore;
    this.tvPicScore = tvPicScore;
    this.tvPlace = tvPlace;
    this.tvRole = tvRole;
    this.tvSave = tvSave;
    this.tvUnmark = tvUnmark;
  }

  @NonNull
  public static MineActivityMiaoShopEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMiaoShopEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMiaoShopEditorBinding>inflateInternal(inflater, R.layout.mine_activity_miao_shop_editor, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMiaoShopEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMiaoShopEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMiaoShopEditorBinding>inflateInternal(inflater, R.layout.mine_activity_miao_shop_editor, null, false, component);
  }

  public static MineActivityMiaoShopEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMiaoShopEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMiaoShopEditorBinding)bind(component, view, R.layout.mine_activity_miao_shop_editor);
  }
}
