/*
 * Gives typed access to the views of the community_activity_live_comment layout, among them a
 * close button, a list, a refresh layout, a bottom input bar and text views for comments and an
 * item name and price. The static inflate methods build the view tree and the binding together,
 * while bind wraps a tree inflated earlier. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and then delegates. The protected constructor keeps each
 * of the sixteen views in a public final field, so callers read them directly from the binding.
 */
package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommunityActivityLiveCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentHint;

  @NonNull
  public final ImageView ivShangpin;

  /**
   * Declared as a RelativeLayout despite the ll prefix; code that casts or styles it must use
   * RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout llBottomInput;

  @NonNull
  public final ListView lvInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLiveSp;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSpName;

  @NonNull
  public final TextView tvSpPrice;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View vwBo;

  /**
   * Parameters follow the fields in name order. Four ImageView-or-RelativeLayout pairs and six
   * TextViews share types, so a subclass that swaps two same-typed arguments still compiles but
   * binds the wrong view.
   */
  protected CommunityActivityLiveCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivCommentHint, ImageView ivShangpin,
      RelativeLayout llBottomInput, ListView lvInfo, SmartRefreshLayout refreshLayout,
      RelativeLayout rlBottom, RelativeLayout rlInfo, RelativeLayout rlLiveSp, TextView tvComment,
      TextView tvCommentNum, TextView tvHint, TextView tvSpName, TextView tvSpPrice, TextView tvTop,
      View vwBo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCommentHint = ivCommentHint;
    this.ivShangpin = ivShangpin;
    this.llBottomInput = llBottomInput;
    this.lvInfo = lvInfo;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rlInfo = rlInfo;
    this.rlLiveSp = rlLiveSp;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvHint = tvHint;
    this.tvSpName = tvSpName;
    this.tvSpPrice = tvSpPrice;
    this.tvTop = tvTop;
    this.vwBo = vwBo;
  }

  /**
   * attachToRoot true adds the tree to root. false with a non-null root only borrows root's layout
   * parameters, and a null root gives neither.
   */
  @NonNull
  public static CommunityActivityLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.community_activity_live_comment, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CommunityActivityLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityLiveCommentBinding>inflateInternal(inflater, R.layout.community_activity_live_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view has no parent layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static CommunityActivityLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.community_activity_live_comment, null, false, component)
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CommunityActivityLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityLiveCommentBinding>inflateInternal(inflater, R.layout.community_activity_live_comment, null, false, component);
  }

  /**
   * Expects a view tree inflated from community_activity_live_comment, and casts the binding the
   * library returns to this class.
   */
  public static CommunityActivityLiveCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommunityActivityLiveCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommunityActivityLiveCommentBinding)bind(component, view, R.layout.community_activity_live_comment);
  }
}
