package com.valvator.publish.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valvator.publish.model.EffectInfo;
import com.valvator.publish.model.OnFilterItemClickListener;
import com.valvator.publish.util.PublishUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom panel of the video editor with the colour filters: "正常" (no filter) first, then the
 * filters unpacked into the cache. A tap applies the filter through the listener.
 */
public class PublishBeautyEffectChooser extends DialogFragment {
    private OnFilterItemClickListener onFilterItemClickListener;
    private int filterPosition;

    public void setOnFilterItemClickListener(OnFilterItemClickListener listener) {
        onFilterItemClickListener = listener;
    }

    public void setFilterPosition(int position) {
        filterPosition = position;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        PublishFilterLoadingView filterView = new PublishFilterLoadingView(requireContext());
        filterView.setBackgroundColor(Color.parseColor("#CC000000"));
        List<String> filters = new ArrayList<>();
        filters.add("");
        filters.addAll(PublishUtil.getColorFilterList(requireContext()));
        filterView.notifyDataChange(filters);
        filterView.setFilterPosition(filterPosition);
        filterView.setOnFilterListItemClickListener(new OnFilterItemClickListener() {
            @Override
            public void onItemClick(EffectInfo effectInfo, int position) {
                filterPosition = position;
                if (onFilterItemClickListener != null) {
                    onFilterItemClickListener.onItemClick(effectInfo, position);
                }
            }
        });
        dialog.setContentView(filterView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
