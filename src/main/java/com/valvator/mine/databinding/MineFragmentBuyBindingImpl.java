/*
 * Locates the buy layout's six views through a static table of ids and slots, passes them to the
 * parent in its parameter order, and keeps one dirty flag. The layout has no variables, so a
 * rebind only clears that flag.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineFragmentBuyBindingImpl extends MineFragmentBuyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five ids fill slots 1 to 5, and slot 0 holds the top view; for example, R.id.btn_submit maps
    // to 4, which is why bindings[4] is passed first as btnSubmit.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.lv_home, 3);
    sViewsWithIds.put(R.id.btn_submit, 4);
    sViewsWithIds.put(R.id.ell_no_data, 5);
  }

  public MineFragmentBuyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and fills a six-slot array by the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MineFragmentBuyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ListView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    // llInfo is the top view from slot 0; its tag is cleared, and setRootTag then records this
    // binding on root so bind can find it.
    this.llInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, since there are no variable bits.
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
      // Returns true for any id but keeps nothing, as the layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The lock matches the one in invalidateAll and hasPendingBindings, so the cleared flag is
      // seen on every thread.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
