/*
 * Maps six view ids of a dialog layout to slots 1 to 6 and lets mapBindings fill a 7-slot array
 * from the root. The constructor then casts each slot into the abstract parent's fields, with slot
 * 0 as the RelativeLayout root. Nothing is bound, so the flag methods only mark and clear the
 * first pass.
 */
package com.valvator.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public class PublishDynamicFinishReadMoreDialogBindingImpl extends PublishDynamicFinishReadMoreDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers must match the indexes cast in the private constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_top, 1);
    sViewsWithIds.put(R.id.ll_bo, 2);
    sViewsWithIds.put(R.id.commoncircleimageview, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_hint, 5);
    sViewsWithIds.put(R.id.tv_close, 6);
  }
  // pending rebind flags
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public PublishDynamicFinishReadMoreDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the largest slot, 6, plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PublishDynamicFinishReadMoreDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. Slot 3 must hold a CommonCircleImageView, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's mapping tag, then stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single pending flag this class uses.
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
      // There are no expressions to apply, so a pass just clears the flags.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
