/*
 * Connects an inflated header layout to its typed binding. A static table maps twenty view ids to
 * slots 1 to 20, and mapBindings fills a 21-slot array from the view tree. The private constructor
 * casts each slot into the parent's view fields, with slot 0 as the root RelativeLayout. No data
 * variables are bound, so the dirty-flag methods only track whether the one initial pass has run.
 */
package com.valvator.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public class PublishBuySuccessfulHeadBindingImpl extends PublishBuySuccessfulHeadBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each slot number here must match the index the private constructor casts for that view. Slot
    // 0 is kept for the root, so the array needs one more entry than the twenty ids listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_head, 1);
    sViewsWithIds.put(R.id.iv_background, 2);
    sViewsWithIds.put(R.id.ll_verify_card, 3);
    sViewsWithIds.put(R.id.tv_verify_header, 4);
    sViewsWithIds.put(R.id.ll_verify_form_content, 5);
    sViewsWithIds.put(R.id.tv_product_name, 6);
    sViewsWithIds.put(R.id.tv_product_param, 7);
    sViewsWithIds.put(R.id.tv_product_num, 8);
    sViewsWithIds.put(R.id.tv_product_address, 9);
    sViewsWithIds.put(R.id.ll_question_container, 10);
    sViewsWithIds.put(R.id.tv_confirm_verify, 11);
    sViewsWithIds.put(R.id.ll_verify_success_content, 12);
    sViewsWithIds.put(R.id.tv_verify_success_note, 13);
    sViewsWithIds.put(R.id.tv_manage, 14);
    sViewsWithIds.put(R.id.tv_continue, 15);
    sViewsWithIds.put(R.id.tv_buy_fast, 16);
    sViewsWithIds.put(R.id.tv_share, 17);
    sViewsWithIds.put(R.id.rl_banner, 18);
    sViewsWithIds.put(R.id.vp_item, 19);
    sViewsWithIds.put(R.id.ll_point, 20);
  }
  // pending rebind flags
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public PublishBuySuccessfulHeadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 21 is the highest slot, 20, plus one. Adding a view id with a new slot means raising
    // this count, or mapBindings has no room for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private PublishBuySuccessfulHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, and none exist here. Each cast assumes the
    // view with that id has exactly that widget class; otherwise construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (androidx.viewpager.widget.ViewPager) bindings[19]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag mapBindings used to find the root. setRootTag then stores this binding on
    // root, so a later lookup on the same view finds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this class sets, and any nonzero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so a pass only clears the flags. hasPendingBindings then stays
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is no change to report.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
