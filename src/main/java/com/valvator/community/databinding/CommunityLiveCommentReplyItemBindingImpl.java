/*
 * Concrete binding for the reply-item layout: it finds the views by id, hands them to the parent
 * class's fields, and keeps one dirty flag for its rebind cycle. The layout declares no variables
 * and no observed fields. As a result, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear mDirtyFlags, while setVariable and onFieldChange bind nothing. The methods
 * read and write the flag inside synchronized(this), so an invalidation from another thread cannot
 * interleave with a check or a clear.
 */
package com.valvator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.community.R;

public class CommunityLiveCommentReplyItemBindingImpl extends CommunityLiveCommentReplyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // seven ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_user_head, 1);
        sViewsWithIds.put(R.id.ll_live_yicomment, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_comment, 4);
        sViewsWithIds.put(R.id.ll_zan, 5);
        sViewsWithIds.put(R.id.iv_zan, 6);
        sViewsWithIds.put(R.id.tv_zan, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommunityLiveCommentReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the array size: the root in slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommunityLiveCommentReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the constructor's parameter order, not slot order. For example,
        // ivZan comes from slot 6 and llLiveYicomment from slot 2. The local field count of 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The root RelativeLayout has no id of its own, so it is kept only in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this line runs.
        // invalidateAll narrows it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that the scheduling step does not hold this object's monitor.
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
        // Stores nothing and reports any variable id as set.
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
            // With the flag at zero, hasPendingBindings returns false until the next
            // invalidateAll, because there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
