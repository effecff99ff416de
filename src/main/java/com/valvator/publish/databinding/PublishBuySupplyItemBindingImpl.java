/*
 * Wires a list-item layout's views into the typed fields of its abstract binding. Sixteen view ids
 * map to slots 1 to 16, and mapBindings fills a 17-slot array from the root. The private
 * constructor casts each slot into the parent constructor's positional parameters, keeping slot 0
 * for the LinearLayout root. With no variables, the flag methods only record whether the initial
 * pass has run.
 */
package com.valvator.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public class PublishBuySupplyItemBindingImpl extends PublishBuySupplyItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot order differs from the parent's field order, so each argument's array index, not its
    // position, ties it to a view. For example, rl_item is slot 2 and fills the seventh parameter,
    // rlItem.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vw_left, 1);
    sViewsWithIds.put(R.id.rl_item, 2);
    sViewsWithIds.put(R.id.rl_top, 3);
    sViewsWithIds.put(R.id.cs_img, 4);
    sViewsWithIds.put(R.id.iv_play, 5);
    sViewsWithIds.put(R.id.iv_original, 6);
    sViewsWithIds.put(R.id.iv_live_shoot, 7);
    sViewsWithIds.put(R.id.tv_recommended, 8);
    sViewsWithIds.put(R.id.ll_info, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.tv_address, 11);
    sViewsWithIds.put(R.id.ll_price, 12);
    sViewsWithIds.put(R.id.tv_money, 13);
    sViewsWithIds.put(R.id.tv_price, 14);
    sViewsWithIds.put(R.id.tv_unit, 15);
    sViewsWithIds.put(R.id.vw_right, 16);
  }
  // pending rebind flags
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public PublishBuySupplyItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the largest slot, 16, plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private PublishBuySupplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing in this layout is observed. Slot 4 must hold a
    // CommonSupplyRoundImageView, and slots 1 and 16 plain Views.
    super(bindingComponent, root, 0
        , (com.valvator.commonlibrary.view.CommonSupplyRoundImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[16]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // With the binding tagged on root, a later bind on the same view can return this instance
    // instead of mapping again.
    setRootTag(root);
    // Sets flag 0x1, so the view is treated as needing one binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Nothing is bound here, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change can be reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
