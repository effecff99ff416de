/*
 * Locates all seventeen named views through a static table of ids and slots and keeps the unnamed
 * top view in a private field. Each view is passed to the parent in its parameter order, and a
 * single dirty flag drives the rebind cycle. Since the layout declares no variables,
 * executeBindings only clears that flag.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineFragmentCompanyCertificationLegalBindingImpl extends MineFragmentCompanyCertificationLegalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The ids appear in layout order and take slots 1 to 17, and slot 0 holds the top view, so the
    // array needs 18 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_info, 1);
    sViewsWithIds.put(R.id.rl_business, 2);
    sViewsWithIds.put(R.id.iv_business, 3);
    sViewsWithIds.put(R.id.ll_business, 4);
    sViewsWithIds.put(R.id.tv_business, 5);
    sViewsWithIds.put(R.id.rl_business_case, 6);
    sViewsWithIds.put(R.id.iv_business_case, 7);
    sViewsWithIds.put(R.id.ll_awarded_item, 8);
    sViewsWithIds.put(R.id.rl_awarded, 9);
    sViewsWithIds.put(R.id.iv_awarded, 10);
    sViewsWithIds.put(R.id.ll_awarded, 11);
    sViewsWithIds.put(R.id.tv_awarded, 12);
    sViewsWithIds.put(R.id.rl_awarded_case, 13);
    sViewsWithIds.put(R.id.iv_awarded_case, 14);
    sViewsWithIds.put(R.id.iv_service, 15);
    sViewsWithIds.put(R.id.tv_down, 16);
    sViewsWithIds.put(R.id.btn_submit, 17);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public MineFragmentCompanyCertificationLegalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings visits the tree once and fills an 18-slot array by the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private MineFragmentCompanyCertificationLegalBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot numbers come from the table, not from parameter order; for example, R.id.btn_submit
    // maps to 17, so bindings[17] becomes btnSubmit, and R.id.ll_info maps to 1, so llInfo is
    // bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[17]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tag is cleared on the top view, not on llInfo, because this layout's root is
    // mboundView0; setRootTag then stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, since there are no variables to track.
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
      // Accepts any id and stores nothing, because the layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change can never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting under the lock keeps the flag consistent with invalidateAll and
      // hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
