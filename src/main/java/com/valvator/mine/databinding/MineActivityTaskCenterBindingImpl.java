/*
 * Connects the views of a task-center layout whose root is a RelativeLayout to the fields of
 * MineActivityTaskCenterBinding. The layout declares no variables and no observable fields. A
 * static table gives each view id a slot from 1 to 54. The public constructor has mapBindings fill
 * a 55-slot array, and the private constructor hands each slot to the parent, cast to the type of
 * the matching field. After construction, invalidateAll sets one dirty bit and schedules a rebind.
 * executeBindings does nothing but clear that bit. hasPendingBindings, invalidateAll and
 * executeBindings all read or write the flags under this object's monitor.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvator.mine.R;

public class MineActivityTaskCenterBindingImpl extends MineActivityTaskCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
        // RelativeLayout, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_info, 1);
        sViewsWithIds.put(R.id.rl_head, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.rl_rules, 5);
        sViewsWithIds.put(R.id.tv_rule, 6);
        sViewsWithIds.put(R.id.rl_hint, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.tv_lei, 9);
        sViewsWithIds.put(R.id.tv_score, 10);
        sViewsWithIds.put(R.id.iv_off, 11);
        sViewsWithIds.put(R.id.tv_off, 12);
        sViewsWithIds.put(R.id.tv_sign_continuous, 13);
        sViewsWithIds.put(R.id.tv_sign_total, 14);
        sViewsWithIds.put(R.id.cv_mystical, 15);
        sViewsWithIds.put(R.id.tv_mystical, 16);
        // The seven sign entries run in blocks of four: vw, iv, tv_sign_score, tv_sign. For
        // example, block 2 holds slots 21 to 24.
        sViewsWithIds.put(R.id.vw_sign1, 17);
        sViewsWithIds.put(R.id.iv_sign1, 18);
        sViewsWithIds.put(R.id.tv_sign_score1, 19);
        sViewsWithIds.put(R.id.tv_sign1, 20);
        sViewsWithIds.put(R.id.vw_sign2, 21);
        sViewsWithIds.put(R.id.iv_sign2, 22);
        sViewsWithIds.put(R.id.tv_sign_score2, 23);
        sViewsWithIds.put(R.id.tv_sign2, 24);
        sViewsWithIds.put(R.id.vw_sign3, 25);
        sViewsWithIds.put(R.id.iv_sign3, 26);
        sViewsWithIds.put(R.id.tv_sign_score3, 27);
        sViewsWithIds.put(R.id.tv_sign3, 28);
        sViewsWithIds.put(R.id.vw_sign4, 29);
        sViewsWithIds.put(R.id.iv_sign4, 30);
        sViewsWithIds.put(R.id.tv_sign_score4, 31);
        sViewsWithIds.put(R.id.tv_sign4, 32);
        sViewsWithIds.put(R.id.vw_sign5, 33);
        sViewsWithIds.put(R.id.iv_sign5, 34);
        sViewsWithIds.put(R.id.tv_sign_score5, 35);
        sViewsWithIds.put(R.id.tv_sign5, 36);
        sViewsWithIds.put(R.id.vw_sign6, 37);
        sViewsWithIds.put(R.id.iv_sign6, 38);
        sViewsWithIds.put(R.id.tv_sign_score6, 39);
        sViewsWithIds.put(R.id.tv_sign6, 40);
        sViewsWithIds.put(R.id.vw_sign7, 41);
        sViewsWithIds.put(R.id.iv_sign7, 42);
        sViewsWithIds.put(R.id.tv_sign_score7, 43);
        sViewsWithIds.put(R.id.tv_sign7, 44);
        sViewsWithIds.put(R.id.tv_sign, 45);
        sViewsWithIds.put(R.id.tv_newhand, 46);
        sViewsWithIds.put(R.id.ll_newhand, 47);
        sViewsWithIds.put(R.id.tv_merchant, 48);
        sViewsWithIds.put(R.id.ll_merchant, 49);
        sViewsWithIds.put(R.id.tv_sincerity, 50);
        sViewsWithIds.put(R.id.ll_sincerity, 51);
        sViewsWithIds.put(R.id.ll_bottom, 52);
        sViewsWithIds.put(R.id.vw_top, 53);
        // Slot 54 is the highest, so the array needs 55 entries. Adding an id means taking slot 55
        // and raising that size.
        sViewsWithIds.put(R.id.iv_back, 54);
    }


    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineActivityTaskCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking the root's view tree. 55 is the top slot 54 plus
        // the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private MineActivityTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the second
        // argument is bindings[54] because R.id.iv_back was put at 54, and it becomes ivBack. Slot
        // 7 is cast to LinearLayout for rlHint, so that cast must match the view's real class. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonChatRecallView) bindings[15]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (com.valvator.commonlibrary.view.CommonScrrollTaskTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[53]
            );
        // The root view sits at slot 0. Its tag is cleared so nothing left from inflation remains
        // on it before setRootTag runs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view later.
        setRootTag(root);
        // Runs after all fields are set, because it schedules a rebind through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since there are no variables. Any non-zero value counts as a
                // pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so the check reflects the latest completed update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Every id is reported as handled, and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered there are no cases to match, so field changes never
        // request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound. Resetting the flags to 0 is the whole binding step, and it
            // makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
