package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineBusinessWelcomeQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  protected MineBusinessWelcomeQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @NonNull
  public static MineBusinessWelcomeQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessWelcomeQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineBusinessWelcomeQuestionItemBinding>inflateInternal(inflater, R.layout.mine_business_welcome_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineBusinessWelcomeQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessWelcomeQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineBusinessWelcomeQuestionItemBinding>inflateInternal(inflater, R.layout.mine_business_welcome_question_item, null, false, component);
  }

  public static MineBusinessWelcomeQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBusinessWelcomeQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineBusinessWelcomeQuestionItemBinding)bind(component, view, R.layout.mine_business_welcome_question_item);
  }
}
