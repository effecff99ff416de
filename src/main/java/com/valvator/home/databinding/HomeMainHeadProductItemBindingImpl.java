/*
 * Implements the product item binding. Unlike the other item bindings, it has one variable, name,
 * which it writes into tvName. setName, called directly or through setVariable with BR.name,
 * stores the string, sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings
 * later takes and clears the flags under the instance lock. If either the name bit or the
 * full-rebind bit 0x2 is set, it pushes the stored name into tvName.
 */
package com.valvator.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvator.home.BR;
import com.valvator.home.R;

public class HomeMainHeadProductItemBindingImpl extends HomeMainHeadProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_img is located by id. Index 0 (the root) and index 1 (tvName) have no entry in
        // this table.
        sViewsWithIds.put(R.id.iv_img, 2);
    }

    public HomeMainHeadProductItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root, tvName and ivImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeMainHeadProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags on the root and on tvName after mapping, before setRootTag links the
        // root to this binding.
        this.llClassification.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2 rather than the name bit. The next pass still
                // writes the name, because executeBindings tests both bits.
                mDirtyFlags = 0x2L;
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
        // For example, setVariable(BR.name, "Gate") calls setName and returns true. Any other id
        // returns false and changes nothing.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // The value is stored before the flag is raised, so the rebind this call requests reads
        // the new name.
        this.mName = Name;
        synchronized(this) {
            // ORs the bit in rather than assigning it, so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the name property are notified before the view itself is refreshed.
        notifyPropertyChanged(BR.name);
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
            // Copies and clears the flags in one locked step. A setName during the pass then sets
            // the bits again and schedules another pass, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Name = mName;
        // 0x1L: name changed, 0x2L: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setName("A") the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // tvName shows A. After an invalidateAll the flags are 0x2, which also passes. If the
            // flags are 0, nothing is written.
            TextViewBindingAdapter.setText(this.tvName, Name);
        }
    }

    /**
     * Every bit starts set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
