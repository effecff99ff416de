/*
 * Completes the mine_receive_offer_item binding. The public constructor walks the inflated tree
 * once, collects the fourteen views that carry ids plus the root, and hands them to the parent's
 * final fields. This class keeps no variable and observes no field, so its rebind cycle only
 * toggles a dirty flag: invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineReceiveOfferItemBindingImpl extends MineReceiveOfferItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root. For
    // example, R.id.tv_price maps to slot 1, which the private constructor casts to TextView and
    // passes on as tvPrice.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_price, 1);
    sViewsWithIds.put(R.id.tv_style, 2);
    sViewsWithIds.put(R.id.tv_assure, 3);
    sViewsWithIds.put(R.id.iv_phone, 4);
    sViewsWithIds.put(R.id.tv_note, 5);
    sViewsWithIds.put(R.id.tv_address, 6);
    sViewsWithIds.put(R.id.rl_grade, 7);
    sViewsWithIds.put(R.id.rl_cheng, 8);
    sViewsWithIds.put(R.id.tv_cheng, 9);
    sViewsWithIds.put(R.id.iv_zuan, 10);
    sViewsWithIds.put(R.id.iv_bao, 11);
    sViewsWithIds.put(R.id.iv_huo, 12);
    sViewsWithIds.put(R.id.iv_qi, 13);
    sViewsWithIds.put(R.id.tv_chakan, 14);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public MineReceiveOfferItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 15 is the fourteen mapped ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private MineReceiveOfferItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order. For example, slot 11 is cast
    // to ImageView and passed first, as ivBao.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that was used to find the root while mapping. setRootTag then marks the root
    // with this binding, so bind can find it again later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means a rebind is pending. The lock stops this write from racing with
      // executeBindings, which clears the flag.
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
    // Reports every variable id as set, but stores nothing.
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
      // The field starts with every bit set, but the constructor's invalidateAll has already
      // replaced that with 1. Clearing it here is the only work a rebind does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
