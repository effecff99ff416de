/*
 * Locates the item layout's views through a static table of ids and slots, hands them to the
 * parent constructor, and tracks one dirty flag. The layout declares no variables or expressions,
 * so a rebind only clears that flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings resets it, and hasPendingBindings reports it.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineEvaluateWaitItemBindingImpl extends MineEvaluateWaitItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the bindings array, and slot 0 is kept for the top view, so four
    // ids need five slots; for example, R.id.tv_evaluate_btn maps to 4 and becomes tvEvaluateBtn.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_evaluate_content, 2);
    sViewsWithIds.put(R.id.tv_evaluate_type, 3);
    sViewsWithIds.put(R.id.tv_evaluate_btn, 4);
  }

  public MineEvaluateWaitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and fills a five-slot array by the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MineEvaluateWaitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // llItem is the top view in slot 0; its tag is cleared, and setRootTag then stores this
    // binding on root so a later bind call finds it.
    this.llItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever used, because the layout has no variables that would need bits of
        // their own.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing anything, since the layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The reset is done under the same lock as the writes in invalidateAll and the read in
      // hasPendingBindings, so the flag is consistent across threads.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
