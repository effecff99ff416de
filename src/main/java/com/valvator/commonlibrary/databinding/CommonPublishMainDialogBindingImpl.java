/*
 * Locates the views of common_publish_main_dialog through a table of ids and keeps the root
 * RelativeLayout privately. The constructor feeds the mapped views to the parent, attaches itself
 * to the root, and calls invalidateAll to request one binding pass. Because the layout declares no
 * variables or observed fields, that pass only clears mDirtyFlags, which is the sole state
 * hasPendingBindings reads. Access to the flag is synchronized on the binding.
 */
package com.valvator.commonlibrary.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

@SuppressLint("RestrictedApi")
public class CommonPublishMainDialogBindingImpl extends CommonPublishMainDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_qongyin, 1);
    sViewsWithIds.put(R.id.iv_gongyin, 2);
    sViewsWithIds.put(R.id.tv_supply, 3);
    sViewsWithIds.put(R.id.ll_qiugou, 4);
    sViewsWithIds.put(R.id.iv_qiugou, 5);
    sViewsWithIds.put(R.id.tv_buy, 6);
    sViewsWithIds.put(R.id.ll_video, 7);
    sViewsWithIds.put(R.id.iv_video, 8);
    sViewsWithIds.put(R.id.tv_dany, 9);
    sViewsWithIds.put(R.id.ll_close, 10);
    sViewsWithIds.put(R.id.iv_close, 11);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public CommonPublishMainDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CommonPublishMainDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, ll_qongyin is registered under 1, so bindings[1] becomes llQongyin, and
    // iv_close under 11 becomes ivClose.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first binding pass.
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
      // Any nonzero value, including the initial -1, means a pass has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing them and always reports success.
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
      // After this the binding has no pending work until it is invalidated again.
      mDirtyFlags = 0;
    }
  }
}
