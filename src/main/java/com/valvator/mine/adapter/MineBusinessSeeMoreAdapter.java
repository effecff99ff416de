/*
 * RecyclerView adapter for the extra-requirements dialog. Each row joins one SeeMoreParams entry's
 * address and parameter values into a single line, headed by the requirement's number. A parameter
 * becomes name:value plus unit, and is widened to a range when a different max value is present.
 * Parameters are joined with slashes after the address.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.SeeMoreParams;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineBusinessSeeMoreItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MineBusinessSeeMoreAdapter extends RecyclerView.Adapter<MineBusinessSeeMoreAdapter.MyViewHolder> {
    /**
     * Holds the caller's list by reference; setData replaces the reference and rebinds every row.
     */
    private List<SeeMoreParams> more = new ArrayList<>();
    private Context context;

    public MineBusinessSeeMoreAdapter(Context context, List<SeeMoreParams> more) {
        this.context = context;
        this.more = more;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MineBusinessSeeMoreItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_business_see_more_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SeeMoreParams seeMoreParams = more.get(position);
        List<SpeciItemData> params = seeMoreParams.getParams();
        String info = "";
        for (int i = 0; i < params.size(); i++) {
            SpeciItemData itemData = params.get(i);
            String value = itemData.getValue();
            String valueMax = itemData.getValueMax();

            // A parameter with an empty value is skipped entirely, even when valueMax is set.
            if (!TextUtils.isEmpty(value)) {
                // Example: name L, value 10, max 20 and unit m give "L:10m-20m". An empty max, or
                // one equal to the value, leaves "L:10m".
                String content = itemData.getParamsName() + ":" + value + itemData.getParamsUnit();
                if (!TextUtils.isEmpty(valueMax) && !value.equals(valueMax)) {
                    content += "-" + valueMax + itemData.getParamsUnit();
                }

                if (!TextUtils.isEmpty(content)) {
                    // This trim only matters when the text otherwise ends with a dash. For
                    // example, "L:10-" becomes "L:10".
                    if (content.endsWith("-")) {
                        content = content.substring(0, content.length() - 1);
                    }

                    // The first kept parameter starts info; each later one is added after a slash.
                    if (TextUtils.isEmpty(info)) {
                        info = content;
                    } else {
                        if (!TextUtils.isEmpty(content)) {
                            info += "/" + content;
                        }
                    }
                }
            }
        }

        // The address goes first, so a row reads like "需求2：A/L:10m/W:5m". With no kept parameters
        // the row shows just the address, and with neither it shows only the heading.
        String address = seeMoreParams.getAddress();
        if (!TextUtils.isEmpty(address)) {
            if (TextUtils.isEmpty(info)) {
                info = address;
            } else {
                info = address + "/" + info;
            }
        }
        // Rows are numbered from 1, using position plus one.
        holder.binding.tvInfo.setText("需求" + (position + 1) + "：" + info);

        holder.binding.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return more.size();
    }

    public void setData(List<SeeMoreParams> more) {
        this.more = more;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        MineBusinessSeeMoreItemBinding binding;

        public MyViewHolder(@NonNull MineBusinessSeeMoreItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
