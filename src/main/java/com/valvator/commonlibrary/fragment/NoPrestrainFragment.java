/*
 * Extends LazyFragment, adding a log line with the runtime class name on each default onCreateView
 * before deferring to Fragment's own view creation. onClickShow is an empty hook for subclasses.
 */
package com.valvator.commonlibrary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.efs.sdk.base.core.util.Log;

/**
 * fragment 不显示永不加载
 */
public class NoPrestrainFragment extends LazyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass() names the runtime subclass. CommonVideoAndImgFragment overrides onCreateView
        // without calling super, so it never reaches this log.
        Log.d("NoPrestrainFragment",getClass().getName()+":onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    public void onClickShow() {

    }


}
