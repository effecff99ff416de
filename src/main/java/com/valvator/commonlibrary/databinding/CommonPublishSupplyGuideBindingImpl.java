/*
 * Finds the views of common_publish_supply_guide by id and keeps a flag that marks whether a
 * binding pass is due. The constructor maps the tree, assigns the root to rlBg, and calls
 * invalidateAll. executeBindings later only clears the flag, because the layout binds no data.
 */
package com.valvator.commonlibrary.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

@SuppressLint("RestrictedApi")
public class CommonPublishSupplyGuideBindingImpl extends CommonPublishSupplyGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_info, 1);
    sViewsWithIds.put(R.id.tv_pub_supply_free, 2);
    sViewsWithIds.put(R.id.tv_no_quote, 3);
  }

  private long mDirtyFlags = -1L;

  public CommonPublishSupplyGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CommonPublishSupplyGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in bindings[0] becomes rlBg. tv_pub_supply_free in slot 2 becomes tvPubSupplyFree,
    // and tv_no_quote in slot 3 becomes tvNoQuote.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's plain tag so that setRootTag can attach this binding.
    this.rlBg.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1, so hasPendingBindings is true until the first pass runs.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the pass's only effect.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
