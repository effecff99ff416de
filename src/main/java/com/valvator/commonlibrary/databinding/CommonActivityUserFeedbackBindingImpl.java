/*
 * Implements the feedback binding, which nests the title include's binding and forwards lifecycle,
 * invalidation, pending checks and execution to it. The constructor registers the include as a
 * contained binding, so its changes arrive at onFieldChange as local id 0. There, a whole-object
 * change sets flag 0. invalidateAll sets flag 1, invalidates the include and schedules a rebind.
 * executeBindings clears this binding's flags and then runs the include's pending work, so one
 * parent pass also refreshes the child.
 */
package com.valvator.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.BR;
import com.valvator.commonlibrary.R;

public class CommonActivityUserFeedbackBindingImpl extends CommonActivityUserFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include's binding at 1 and the WebView at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Records that the view in slot 0 holds one include, built from the named layout, whose
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_include_webview_title"},
            new int[] {1},
            new int[] {R.layout.common_include_webview_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_link_detail, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonActivityUserFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapping, slot 1 holds the include's binding object rather than its root view,
        // which is why the cast below targets the binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonActivityUserFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include binding, tracked under local id 0.
        super(bindingComponent, root, 1
            , (com.valvator.commonlibrary.databinding.CommonIncludeWebviewTitleBinding) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[2]
            );
        // Links the include to this binding, so a rebind the include asks for is routed through
        // this one.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending flag 0 is dropped. executeBindings does
                // not check which bit is set, so any nonzero value still leads to a full pass.
                mDirtyFlags = 0x2L;
        }
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the include has work queued.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the include that the constructor registered.
                return onChangeIncludeView((com.valvator.commonlibrary.databinding.CommonIncludeWebviewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(com.valvator.commonlibrary.databinding.CommonIncludeWebviewTitleBinding IncludeView, int fieldId) {
        // Only a change to the whole included binding (BR._all) marks this one dirty. A change to
        // a single field returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the include's bindings execute in the same pass.
        executeBindingsOn(includeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeView
        flag 1 (0x2L): null
    flag mapping end*/
}
