/*
 * Builds the concrete binding for chat_fragment_main. The public constructor walks the inflated
 * tree once with mapBindings, which uses sViewsWithIds to put each view into a fixed array slot.
 * The private constructor then casts those slots into the parent's fields. No binding variable
 * exists here, so the dirty-flag cycle updates no view. In that cycle, invalidateAll sets a flag
 * and schedules a rebind, and executeBindings clears it, which only keeps hasPendingBindings
 * accurate.
 */
package com.valvator.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

public class ChatFragmentMainBindingImpl extends ChatFragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot
        // 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.rl_setting, 5);
        sViewsWithIds.put(R.id.tv_setting, 6);
        sViewsWithIds.put(R.id.tv_red_dot, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.lv_chat, 9);
        sViewsWithIds.put(R.id.ell_no_data, 10);
        sViewsWithIds.put(R.id.ll_ysg, 11);
        sViewsWithIds.put(R.id.iv_ysg, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChatFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve mapped ids. A new id here needs
        // both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is tracked. Slots follow sViewsWithIds: R.id.lv_chat
        // maps to 9, so bindings[9] becomes lvChat.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ListView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on root so a later lookup
        // from the view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at creation, so a rebind is scheduled and hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing finer is tracked. It replaces the all-ones
                // starting value.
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
        // Nothing is stored. Every id, known or not, yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
