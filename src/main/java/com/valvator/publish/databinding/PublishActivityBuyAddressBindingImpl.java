/*
 * Finds the views of publish_activity_buy_address once and passes them to the abstract parent's
 * fields. sViewsWithIds gives each of the 21 view IDs a slot, mapBindings fills a 22-entry array
 * from the tree, and the private constructor casts each slot in the parent's parameter order. The
 * layout has no variables and no observables, so invalidateAll and executeBindings only set and
 * clear mDirtyFlags, and the binding never writes to a view.
 */
package com.valvator.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public class PublishActivityBuyAddressBindingImpl extends PublishActivityBuyAddressBinding {

    /**
     * Null because the layout includes no sub-layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to array slots, with slot 0 kept for the root. Each numbered set takes
        // five consecutive slots in the order ll_address, iv_remove, tv_address, tv_updata,
        // vw_line: set 1 uses 3 to 7, set 2 uses 8 to 12 and set 3 uses 13 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.ll_address1, 3);
        sViewsWithIds.put(R.id.iv_remove1, 4);
        sViewsWithIds.put(R.id.tv_address1, 5);
        sViewsWithIds.put(R.id.tv_updata1, 6);
        sViewsWithIds.put(R.id.vw_line1, 7);
        sViewsWithIds.put(R.id.ll_address2, 8);
        sViewsWithIds.put(R.id.iv_remove2, 9);
        sViewsWithIds.put(R.id.tv_address2, 10);
        sViewsWithIds.put(R.id.tv_updata2, 11);
        sViewsWithIds.put(R.id.vw_line2, 12);
        sViewsWithIds.put(R.id.ll_address3, 13);
        sViewsWithIds.put(R.id.iv_remove3, 14);
        sViewsWithIds.put(R.id.tv_address3, 15);
        sViewsWithIds.put(R.id.tv_updata3, 16);
        sViewsWithIds.put(R.id.vw_line3, 17);
        sViewsWithIds.put(R.id.ll_add, 18);
        sViewsWithIds.put(R.id.iv_add, 19);
        sViewsWithIds.put(R.id.tv_add, 20);
        sViewsWithIds.put(R.id.tv_queren, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PublishActivityBuyAddressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 table entries, so a new entry with index 22 or higher
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PublishActivityBuyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. The arguments go in parameter order, so bindings[19],
        // R.id.iv_add, comes first as ivAdd.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root RelativeLayout, filled by mapBindings rather than through the table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag data binding put on the root now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups from the view return it.
        setRootTag(root);
        // Schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Locked because the flag is also read in hasPendingBindings. 0x1L is the single bit
            // in use.
            mDirtyFlags = 0x1L;
        }
        // Asks for executePendingBindings on a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
