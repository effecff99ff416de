/*
 * Gives typed access to the 33 views of the community_activity_detail layout, among them a refresh
 * layout, a scroll view, a web view, a comment list, an avatar and a comment input row. The static
 * inflate methods build the view tree and the binding together, while bind wraps a tree inflated
 * earlier. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * and ends in inflateInternal or ViewDataBinding.bind with the same layout id. The protected
 * constructor receives the located views from a subclass and keeps each one in a public final
 * field for the life of the binding.
 */
package com.valvator.community.databinding;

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

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonListViewForScrollView;
import com.valvator.commonlibrary.view.CommonWebView;
import com.valvator.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommunityActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDeleteCommunity;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llBottomInput;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llGuanzhu;

  @NonNull
  public final LinearLayout llGuanzhu1;

  /**
   * This is the only RelativeLayout here, and the subclass fills it from slot 0 of its bindings
   * array, which holds the root of the inflated tree. If the layout's root element changes type,
   * this field's type must change to match.
   */
  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final LinearLayout llLyl;

  @NonNull
  public final LinearLayout llMemberGrade;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CommonListViewForScrollView lvComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final CommonWebView wvArticle;

  /**
   * Parameters follow the fields in name order, not the slot order of the subclass's bindings
   * array, so the subclass must pass its slots in this same sequence. There are nine TextView and
   * eleven LinearLayout parameters, so swapping two of the same type still compiles but binds the
   * wrong view to a field.
   */
  protected CommunityActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView ellNoData, EditText etComment, CommonCircleImageView ivAvatar,
      ImageView ivDeleteCommunity, ImageView ivGood, ImageView ivMember, LinearLayout linearlayout,
      LinearLayout llBottomInput, LinearLayout llFail, LinearLayout llGuanzhu,
      LinearLayout llGuanzhu1, RelativeLayout llInfo, LinearLayout llLyl, LinearLayout llMemberGrade,
      LinearLayout llPhone, LinearLayout llPic, LinearLayout llTop,
      CommonListViewForScrollView lvComment, SmartRefreshLayout refreshLayout, ScrollView svInfo,
      LinearLayout textPanel, TextView tvAddress, TextView tvContent, TextView tvHint,
      TextView tvNick, TextView tvOther, TextView tvPublish, TextView tvRecord, TextView tvSend,
      TextView tvTime, View view, View viewBottom, CommonWebView wvArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.etComment = etComment;
    this.ivAvatar = ivAvatar;
    this.ivDeleteCommunity = ivDeleteCommunity;
    this.ivGood = ivGood;
    this.ivMember = ivMember;
    this.linearlayout = linearlayout;
    this.llBottomInput = llBottomInput;
    this.llFail = llFail;
    this.llGuanzhu = llGuanzhu;
    this.llGuanzhu1 = llGuanzhu1;
    this.llInfo = llInfo;
    this.llLyl = llLyl;
    this.llMemberGrade = llMemberGrade;
    this.llPhone = llPhone;
    this.llPic = llPic;
    this.llTop = llTop;
    this.lvComment = lvComment;
    this.refreshLayout = refreshLayout;
    this.svInfo = svInfo;
    this.textPanel = textPanel;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvNick = tvNick;
    this.tvOther = tvOther;
    this.tvPublish = tvPublish;
    this.tvRecord = tvRecord;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.view = view;
    this.viewBottom = viewBottom;
    this.wvArticle = wvArticle;
  }

  /**
   * attachToRoot true adds the new tree to root. false with a non-null root only borrows root's
   * layout parameters for the tree's top view.
   */
  @NonNull
  public static CommunityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.community_activity_detail, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CommunityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityDetailBinding>inflateInternal(inflater, R.layout.community_activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no parent layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static CommunityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.community_activity_detail, null, false, component)
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CommunityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityDetailBinding>inflateInternal(inflater, R.layout.community_activity_detail, null, false, component);
  }

  /**
   * Expects a view tree inflated from community_activity_detail, and casts the binding the library
   * returns to this class.
   */
  public static CommunityActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommunityActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityActivityDetailBinding)bind(component, view, R.layout.community_activity_detail);
  }
}
