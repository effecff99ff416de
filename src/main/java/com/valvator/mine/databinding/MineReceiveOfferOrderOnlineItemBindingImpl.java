/*
 * Completes the mine_receive_offer_order_online_item binding. The public constructor maps the
 * inflated tree into a 23-slot array, and the private constructor casts each slot to its view type
 * and passes it to the parent in field order. The root is a RelativeLayout in slot 0. Since no
 * variable is stored and no field is observed, the rebind cycle only sets and clears the dirty
 * flag, without updating any view.
 */
package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineReceiveOfferOrderOnlineItemBindingImpl extends MineReceiveOfferOrderOnlineItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns slots 1 to 22 to the view ids, with slot 0 left for the root. For example,
    // R.id.tv_time maps to slot 22, which is cast to TextView and passed last, as tvTime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_info, 1);
    sViewsWithIds.put(R.id.ll_guarantee, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_style, 4);
    sViewsWithIds.put(R.id.tv_chakan, 5);
    sViewsWithIds.put(R.id.tv_red, 6);
    sViewsWithIds.put(R.id.tv_address, 7);
    sViewsWithIds.put(R.id.tv_note, 8);
    sViewsWithIds.put(R.id.ll_user, 9);
    sViewsWithIds.put(R.id.rl_user, 10);
    sViewsWithIds.put(R.id.iv_avatar, 11);
    sViewsWithIds.put(R.id.iv_vip_level, 12);
    sViewsWithIds.put(R.id.tv_name, 13);
    sViewsWithIds.put(R.id.rl_cheng, 14);
    sViewsWithIds.put(R.id.tv_cheng, 15);
    sViewsWithIds.put(R.id.iv_bao, 16);
    sViewsWithIds.put(R.id.iv_huo, 17);
    sViewsWithIds.put(R.id.iv_qi, 18);
    sViewsWithIds.put(R.id.tv_order, 19);
    sViewsWithIds.put(R.id.tv_phone, 20);
    sViewsWithIds.put(R.id.tv_lyl, 21);
    sViewsWithIds.put(R.id.tv_time, 22);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public MineReceiveOfferOrderOnlineItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 23 is the twenty-two mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private MineReceiveOfferOrderOnlineItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The arguments follow the parent's parameter order. For example, ll_guarantee from slot 2 is
    // passed before ll_info from slot 1, because llGuarantee comes first among the parent's
    // parameters.
    super(bindingComponent, root, 0
        , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[11]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[22]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root tag that was used during mapping, before setRootTag marks the root with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A value of 1 means a rebind is pending; the lock keeps this write apart from the clear in
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variable id, and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind only resets the flag; the initial all-ones value has already been replaced by
      // the constructor's invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
