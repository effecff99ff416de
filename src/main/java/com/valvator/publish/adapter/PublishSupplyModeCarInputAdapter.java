/*
 * Shows one row per vehicle type with an editable count of how many units that vehicle is expected
 * to carry, and writes each edit straight back into the row's CarTypeData. The list is held by
 * reference, so edits change the caller's objects. changeDataArray swaps the list and redraws.
 * getSelectedItems hands back that same list with its edited num values.
 */
package com.valvator.publish.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.publish.R;
import com.valvator.publish.model.CarTypeData;

import java.util.List;

/**
 * 各车型预计可装数量的输入列表
 */

public class PublishSupplyModeCarInputAdapter extends
        RecyclerView.Adapter<PublishSupplyModeCarInputAdapter.MyViewHolder> {
    private List<CarTypeData> mDataList;

    public PublishSupplyModeCarInputAdapter(List<CarTypeData> dataList) {
        mDataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.publish_supply_mode_car_input_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are kept out of recycling, so each EditText, and the watcher added below, stays
        // tied to one row's data object.
        holder.setIsRecyclable(false);
            final CarTypeData carTypeData = mDataList.get(position);
        if (carTypeData != null) {
            // An empty name leaves the label blank rather than showing the suffix alone. A name
            // such as "X" is shown followed by the fixed suffix.
            if (TextUtils.isEmpty(carTypeData.getName())) {
                holder.textView.setText("");
            } else {
                holder.textView.setText(carTypeData.getName() + "车预计可装");
            }
            // With no unit name, the fixed default unit label is shown instead.
            if (TextUtils.isEmpty(carTypeData.getUnitName())) {
                holder.unitView.setText("株");
            } else {
                holder.unitView.setText(carTypeData.getUnitName());
            }
            if (TextUtils.isEmpty(carTypeData.getNum())) {
                holder.editText.setText("");
            } else {
                holder.editText.setText(carTypeData.getNum());
            }
        }
        // A watcher is added on every bind. afterTextChanged copies the whole text into num, so
        // clearing the field stores an empty string.
        holder.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (carTypeData != null) {
                    carTypeData.setNum(s);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Keeps the given list by reference instead of copying it, then redraws every row.
     */
    public void changeDataArray(List<CarTypeData> dataArray) {
        this.mDataList = dataArray;
        notifyDataSetChanged();
    }

    // 自定义 ViewHolder
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView textView;
        public TextView unitView;
        public EditText editText;

        public MyViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_leftName);
            unitView = view.findViewById(R.id.tv_unit);
            editText = view.findViewById(R.id.et_num);

        }
    }

    /**
     * Returns every row, not only chosen ones, with num values as typed by the user.
     */
    public List<CarTypeData> getSelectedItems() {
        return mDataList;
    }
}
