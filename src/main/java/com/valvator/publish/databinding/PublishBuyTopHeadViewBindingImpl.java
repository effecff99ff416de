/*
 * Binds two string variables to the header bar's text views. setTitle and setRight store the
 * value, set their own dirty bit, notify observers and request a rebind. executeBindings later
 * copies the stored strings into tvTitle and tvRight for whichever bits are set. setVariable
 * routes a BR id to the matching setter.
 */
package com.valvator.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.BR;
import com.valvator.publish.R;

public class PublishBuyTopHeadViewBindingImpl extends PublishBuyTopHeadViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only iv_back needs an entry here. Slots 0 to 2 come from the layout's binding tags, which
    // mapBindings reads directly.
    sViewsWithIds.put(R.id.iv_back, 3);
  }
  // pending rebind flags: 0x2 title, 0x4 right, 0x8 all
  private long mDirtyFlags = -1L;

  public PublishBuyTopHeadViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, tvTitle at 1, tvRight at 2 and iv_back at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PublishBuyTopHeadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags mapBindings used to find these three views.
    this.rlHead.setTag(null);
    this.tvRight.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the "all" bit. Both masks in executeBindings (0xc and 0xa) include it, so both
      // setText calls run.
      mDirtyFlags = 0x8L;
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
    // Each cast assumes a String, so any other type under these ids throws ClassCastException.
    if (BR.num == variableId) {
      setNum((String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.right == variableId) {
      setRight((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNum(@Nullable String Num) {
    // executeBindings never reads num, so this only changes the field.
    this.mNum = Num;
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x2 matches mask 0xa, so the next pass updates tvTitle.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    // requestRebind schedules a pass rather than running one, so several setter calls in a row can
    // share a single executeBindings.
    super.requestRebind();
  }
  @Override
  public void setRight(@Nullable String Right) {
    this.mRight = Right;
    synchronized(this) {
      // Bit 0x4 matches mask 0xc, so the next pass updates tvRight.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.right);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. A setter that runs after this keeps its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String right = mRight;
    // 0xc means right (0x4) or all (0x8). For example, after only setTitle the flags are 0x2, 0x2
    // & 0xc is 0, and tvRight is left as is.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, right);
    }
    // 0xa means title (0x2) or all (0x8). After only setRight, 0x4 & 0xa is 0, so tvTitle is
    // skipped.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
}
