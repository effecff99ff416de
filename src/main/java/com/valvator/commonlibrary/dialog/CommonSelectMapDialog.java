/*
 * Shows a bottom-anchored, screen-wide dialog whose vertical list is filled by
 * CommonSelectMapNavigationAdapter from a list of navigation options and a user record. Callers
 * must pass both through setData before the dialog is first created, because onCreate hands the
 * current references to the adapter once; the adapter also receives the dialog itself.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.adapter.CommonSelectMapNavigationAdapter;
import com.valvator.commonlibrary.data.MmtUserData;
import com.valvator.commonlibrary.data.NavigationOptionData;
import com.valvator.commonlibrary.databinding.CommonDialogSelectMapNavigationBinding;
import com.valvator.commonlibrary.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectMapDialog extends BaseDialog {

    private CommonDialogSelectMapNavigationBinding binding;
    private List<NavigationOptionData> navigationOptionList = new ArrayList<>();
    private MmtUserData mmtUserData;

    public CommonSelectMapDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_select_map_navigation, null, false);
        setContentView(binding.getRoot());

        Window window = this.getWindow();
        //获取小弹框的属性
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The cast requires the context held by the base dialog to be an Activity; any other
        // Context throws ClassCastException here. point.x is used as the window width so the
        // bottom sheet spans the screen edge to edge.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        params.width = point.x;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.common_anim_style);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // This vertical, non-reversed manager is the one the list keeps, replacing the one set
        // just above; recycling children on detach returns their views to the recycled pool when
        // the list leaves the window.
        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        CommonSelectMapNavigationAdapter dialogItemAdapter = new CommonSelectMapNavigationAdapter(context, navigationOptionList, mmtUserData, this);
        binding.recyclerView.setAdapter(dialogItemAdapter);


    }

    /**
     * Only stores the references; once onCreate has built the adapter, a new list or user record
     * given here is not seen by it.
     */
    public void setData(List<NavigationOptionData> list, MmtUserData data){
        navigationOptionList = list;
        mmtUserData = data;
    }

}
