/*
 * Declares typed access to the real-name certification layout: two text inputs, a submit control
 * and the root. Static inflate overloads create the binding from that layout, attached to a parent
 * or not. Bind overloads wrap a view that was already inflated from it. The short overloads supply
 * the default component.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityRelnameCertificationBinding extends ViewDataBinding {
    /**
     * A TextView here, not the Button that the introduction binding uses for a field of the same
     * name, so only TextView members are available.
     */
    public final TextView btnRenzhengOnce;
    /**
     * Editable inputs read by callers; the binding itself assigns them no text.
     */
    public final EditText etIdcard;
    public final EditText etName;
    public final LinearLayout llInfo;

    /**
     * Views are taken in field order and stored once, so later code reads them without any
     * lookups.
     */
    protected MineActivityRelnameCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnRenzhengOnce, EditText etIdcard, EditText etName
        , LinearLayout llInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRenzhengOnce = btnRenzhengOnce;
        this.etIdcard = etIdcard;
        this.etName = etName;
        this.llInfo = llInfo;
    }

    public static MineActivityRelnameCertificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRelnameCertificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the certification layout; with attachToRoot false, the parent is used only for
        // the root's layout parameters.
        return ViewDataBinding.<MineActivityRelnameCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_relname_certification, root, attachToRoot, component);
    }
    public static MineActivityRelnameCertificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRelnameCertificationBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<MineActivityRelnameCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_relname_certification, null, false, component);
    }
    public static MineActivityRelnameCertificationBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRelnameCertificationBinding bind(View view, Object component) {
        // Expects a view inflated from the certification layout; the base result is cast to this
        // type.
        return (MineActivityRelnameCertificationBinding)bind(component, view, R.layout.mine_activity_relname_certification);
    }
}
