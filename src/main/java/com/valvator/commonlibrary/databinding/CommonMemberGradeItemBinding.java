package com.valvator.commonlibrary.databinding;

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

import com.valvator.commonlibrary.R;

public abstract class CommonMemberGradeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBao;

  @NonNull
  public final ImageView ivFu;

  @NonNull
  public final ImageView ivHuo;

  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivLyqiye;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivQiye;

  @NonNull
  public final ImageView ivShi;

  @NonNull
  public final ImageView ivShiming;

  @NonNull
  public final ImageView ivXie;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final RelativeLayout rlCheng;

  @NonNull
  public final TextView tvCheng;

  protected CommonMemberGradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBao, ImageView ivFu, ImageView ivHuo, ImageView ivKing, ImageView ivLyqiye, ImageView ivQi, ImageView ivQiye, ImageView ivShi, ImageView ivShiming, ImageView ivXie, ImageView ivZuan, RelativeLayout rlCheng, TextView tvCheng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBao = ivBao;
    this.ivFu = ivFu;
    this.ivHuo = ivHuo;
    this.ivKing = ivKing;
    this.ivLyqiye = ivLyqiye;
    this.ivQi = ivQi;
    this.ivQiye = ivQiye;
    this.ivShi = ivShi;
    this.ivShiming = ivShiming;
    this.ivXie = ivXie;
    this.ivZuan = ivZuan;
    this.rlCheng = rlCheng;
    this.tvCheng = tvCheng;
  }

  @NonNull
  public static CommonMemberGradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMemberGradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonMemberGradeItemBinding>inflateInternal(inflater, R.layout.common_member_grade_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMemberGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMemberGradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonMemberGradeItemBinding>inflateInternal(inflater, R.layout.common_member_grade_item, null, false, component);
  }

  public static CommonMemberGradeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMemberGradeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonMemberGradeItemBinding)bind(component, view, R.layout.common_member_grade_item);
  }
}
