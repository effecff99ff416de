/*
 * Concrete binding for chat_activity_book. A static table gives each id'd view a slot, and the
 * public constructor has mapBindings walk the root into a 23-slot array. The private constructor
 * then casts those slots into the parent's fields. The layout has no variables or observed fields,
 * so the dirty-flag methods only track whether a rebind is pending, and executeBindings just
 * clears that flag.
 */
package com.valvator.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

public class ChatActivityBookBindingImpl extends ChatActivityBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 index the array mapBindings returns; slot 0 is the tagged root, which the
        // private constructor reads as llInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_attention, 1);
        sViewsWithIds.put(R.id.tv_attention, 2);
        sViewsWithIds.put(R.id.tv_attention_num, 3);
        sViewsWithIds.put(R.id.vw_attention_line, 4);
        sViewsWithIds.put(R.id.rl_fans, 5);
        sViewsWithIds.put(R.id.tv_fans, 6);
        sViewsWithIds.put(R.id.tv_fans_num, 7);
        sViewsWithIds.put(R.id.vw_fans_line, 8);
        sViewsWithIds.put(R.id.rl_call_info, 9);
        sViewsWithIds.put(R.id.rl_call, 10);
        sViewsWithIds.put(R.id.tv_call, 11);
        sViewsWithIds.put(R.id.vw_call_line, 12);
        sViewsWithIds.put(R.id.rl_hint, 13);
        sViewsWithIds.put(R.id.btn_open, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.lv_home, 16);
        sViewsWithIds.put(R.id.rl_no_data, 17);
        sViewsWithIds.put(R.id.iv_kong, 18);
        sViewsWithIds.put(R.id.tv_kong, 19);
        sViewsWithIds.put(R.id.tv_kong_hint, 20);
        sViewsWithIds.put(R.id.btn_open_up, 21);
        sViewsWithIds.put(R.id.btn_open_down, 22);
    }

    public ChatActivityBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, covering slots 0 to 22; a new slot in the table needs this
        // raised too, or the lookup would run past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ChatActivityBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout or construction throws
        // ClassCastException; e.g. btnOpen takes bindings[14], the slot the table gives
        // R.id.btn_open.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ListView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        // The root's mapping tag is cleared, then setRootTag links the root view to this binding
        // so a later bind(view) finds it.
        this.llInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use, since the layout has no variables.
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
        // Any variable id is accepted and ignored, and true is returned.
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
            // Clearing the flag is the whole rebind; no view is touched, and hasPendingBindings
            // returns false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
