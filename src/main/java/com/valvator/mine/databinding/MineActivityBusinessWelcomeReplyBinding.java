package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityBusinessWelcomeReplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivStyleOff;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvSave;

  protected MineActivityBusinessWelcomeReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etQuestion, EditText etReply, ImageView ivStyleOff, LinearLayout llQuestion, LinearLayout llTop, TextView tvDelete, TextView tvQuestionNum, TextView tvReplyNum, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuestion = etQuestion;
    this.etReply = etReply;
    this.ivStyleOff = ivStyleOff;
    this.llQuestion = llQuestion;
    this.llTop = llTop;
    this.tvDelete = tvDelete;
    this.tvQuestionNum = tvQuestionNum;
    this.tvReplyNum = tvReplyNum;
    this.tvSave = tvSave;
  }

  @NonNull
  public static MineActivityBusinessWelcomeReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBusinessWelcomeReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBusinessWelcomeReplyBinding>inflateInternal(inflater, R.layout.mine_activity_business_welcome_reply, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBusinessWelcomeReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBusinessWelcomeReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBusinessWelcomeReplyBinding>inflateInternal(inflater, R.layout.mine_activity_business_welcome_reply, null, false, component);
  }

  public static MineActivityBusinessWelcomeReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBusinessWelcomeReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityBusinessWelcomeReplyBinding)bind(component, view, R.layout.mine_activity_business_welcome_reply);
  }
}
