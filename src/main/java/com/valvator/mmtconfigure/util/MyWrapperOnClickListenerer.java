/*
 * Wraps an app's click listener so that each click can be tracked automatically. On a click it
 * sets MmtConfigure.autoClick and runs the original listener. It records an AppClick only if that
 * listener did not call a manual MmtConfigure tracking method, which would have cleared the flag.
 * The click's text label is looked up in the view and its children.
 */
package com.valvator.mmtconfigure.util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valvator.mmtconfigure.db.GreenDaoFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class MyWrapperOnClickListenerer implements View.OnClickListener {

    private View.OnClickListener onClickListener;

    public MyWrapperOnClickListenerer(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    @Override
    public void onClick(View v) {

        MmtConfigure.autoClick = true;

        // Runs first, so the original behaviour is unchanged and any manual tracking inside it can
        // clear the flag.
        onClickListener.onClick(v);

        if (MmtConfigure.autoClick) {

            Map<String ,Object> properties = new HashMap<>();

            properties.put("pn", v.getContext().getClass().getSimpleName());

            properties.put("tp", v.getClass().getSimpleName());

            // con is stored only when a non-empty label is found.
            String title = getElementContent(v);

            if(!TextUtils.isEmpty(title)) {
                properties.put("con", title);
            }

            if (v.getId() != -1) {
                try {
                    properties.put("ac", v.getContext().getApplicationContext().getResources().getResourceEntryName(v.getId()));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            GreenDaoFactory.getInstance().insert("AppClick", properties);
        }

    }

    /**
     * A ViewGroup is searched through its children; a TextView, Buttons included as a subclass,
     * gives its own text; any other view gives null.
     */
    private String getElementContent(View rootView){

        if (rootView instanceof ViewGroup){

            try {

                return getElementContent((ViewGroup) rootView);

            } catch (IllegalAccessException e) {

                e.printStackTrace();

            } catch (InvocationTargetException e) {

                e.printStackTrace();
            }
        } else if(rootView instanceof TextView) {

            return ((TextView) rootView).getText().toString();

        } else if (rootView instanceof Button) {

            return ((Button) rootView).getText().toString();

        }

        return null;
    }

    /**
     * Scans every child in order and keeps the last result, so a later child overrides an earlier
     * one, and a nested group returns its own result even when that is null. For children TextView
     * "A", ImageView, TextView "B" the result is "B".
     */
    private String getElementContent(ViewGroup rootVieGroup) throws IllegalAccessException, InvocationTargetException {

        String result = null;

        if (rootVieGroup == null){

            return result;
        }

        int childViewCount = rootVieGroup.getChildCount();

        for (int i = 0; i < childViewCount; i++) {

            if (rootVieGroup.getChildAt(i) != null) {

                if (rootVieGroup.getChildAt(i) instanceof ViewGroup) {

                    result = getElementContent((ViewGroup) rootVieGroup.getChildAt(i));

                }else if(rootVieGroup.getChildAt(i) instanceof TextView){

                    result = ((TextView) rootVieGroup.getChildAt(i)).getText().toString();

                }else if (rootVieGroup.getChildAt(i) instanceof Button){

                    result = ((Button) rootVieGroup.getChildAt(i)).getText().toString();
                }
            }
        }

        return result;
    }
}
