/*
 * Concrete binding for R.layout.layout that only looks up views: it has no variables or
 * expressions, so its rebind cycle just clears a dirty flag. The public constructor has
 * mapBindings walk the view tree and put each id-bearing view into a 24-slot array. The private
 * constructor casts those slots into the superclass fields. invalidateAll, hasPendingBindings and
 * executeBindings coordinate through mDirtyFlags while holding a lock on this binding.
 */
package com.valvator.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public class LayoutBindingImpl extends LayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.rl_search, 2);
    sViewsWithIds.put(R.id.tv_hint, 3);
    sViewsWithIds.put(R.id.iv_yu, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.rl_bg, 6);
    sViewsWithIds.put(R.id.rv_supply_info, 7);
    sViewsWithIds.put(R.id.ll_ysg, 8);
    sViewsWithIds.put(R.id.iv_ysg_close, 9);
    sViewsWithIds.put(R.id.iv_ysg, 10);
    sViewsWithIds.put(R.id.iv_back_top, 11);
    sViewsWithIds.put(R.id.rl_login, 12);
    sViewsWithIds.put(R.id.iv_login, 13);
    sViewsWithIds.put(R.id.rl_vip, 14);
    sViewsWithIds.put(R.id.tv_vip_hint, 15);
    sViewsWithIds.put(R.id.tv_vip_go, 16);
    sViewsWithIds.put(R.id.iv_vip_close, 17);
    sViewsWithIds.put(R.id.rl_redpacket, 18);
    sViewsWithIds.put(R.id.iv_redpacket_close, 19);
    sViewsWithIds.put(R.id.iv_redpacket, 20);
    sViewsWithIds.put(R.id.tv_redpacket, 21);
    sViewsWithIds.put(R.id.tv_redpacket_go, 22);
    sViewsWithIds.put(R.id.ll_top, 23);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  /**
   * Slot indices here must agree with sViewsWithIds, or a field gets the wrong view or the cast
   * throws ClassCastException. The 0 is the observable field count, since nothing observable is
   * bound.
   */
  private LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.valvator.commonlibrary.view.CommonScrrollTaskTextView) bindings[3]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so later lookups of
    // the binding from that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means a rebind is pending; this layout uses only the single bit 0x1L.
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
    // Returns true for any id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to views, so executing only clears the flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
