/*
 * Resolves the views of common_publish_dialog_share by id, keeps the root LinearLayout privately,
 * and tracks pending binding work in a single flag word. Construction maps the tree, hands the
 * views to the parent, then invalidates so that one binding pass is requested. That pass only
 * clears the flag, because the layout binds no variables. hasPendingBindings stays true from
 * construction until that pass runs.
 */
package com.valvator.commonlibrary.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

@SuppressLint("RestrictedApi")
public class CommonPublishDialogShareBindingImpl extends CommonPublishDialogShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vw_line, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.ll_pengyou, 3);
    sViewsWithIds.put(R.id.ll_haoyou, 4);
    sViewsWithIds.put(R.id.ll_link, 5);
    sViewsWithIds.put(R.id.tv_line3, 6);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CommonPublishDialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CommonPublishDialogShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, ll_pengyou is registered under 3, so bindings[3] is passed as the llPengyou
    // argument, and vw_line's slot 1 becomes vwLine.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view after its plain tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requests a binding pass; until executeBindings runs, the flag stays at 1.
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
    // The layout observes no fields, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
