/*
 * Declares typed access to the real-name introduction layout's button and root. Static methods
 * build the binding either by inflating that layout or by wrapping a view that was already
 * inflated from it. Each short overload fills in the default binding component and delegates to
 * the overload that takes a component, which passes the layout id to the base class.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityRealnameIntroduceBinding extends ViewDataBinding {
    public final Button btnRenzhengOnce;
    public final LinearLayout llInfo;

    /**
     * Subclasses pass the views already cast to their types; the final fields are set once here.
     */
    protected MineActivityRealnameIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRenzhengOnce, LinearLayout llInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRenzhengOnce = btnRenzhengOnce;
        this.llInfo = llInfo;
    }

    public static MineActivityRealnameIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRealnameIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the introduction layout; with attachToRoot false, the parent is used only for
        // the root's layout parameters.
        return ViewDataBinding.<MineActivityRealnameIntroduceBinding>inflateInternal(inflater, R.layout.mine_activity_realname_introduce, root, attachToRoot, component);
    }
    public static MineActivityRealnameIntroduceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRealnameIntroduceBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<MineActivityRealnameIntroduceBinding>inflateInternal(inflater, R.layout.mine_activity_realname_introduce, null, false, component);
    }
    public static MineActivityRealnameIntroduceBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRealnameIntroduceBinding bind(View view, Object component) {
        // The view should be the root of this layout; the base result is cast to this type.
        return (MineActivityRealnameIntroduceBinding)bind(component, view, R.layout.mine_activity_realname_introduce);
    }
}
