package com.valvator.publish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideosdk.common.struct.effect.EffectFilter;
import com.valvator.publish.model.EffectInfo;
import com.valvator.publish.model.OnFilterItemClickListener;
import com.valvator.publish.model.UIEditorPage;

import java.util.List;

/**
 * Filters by folder path, shown by name; an empty path is "no filter" (正常). A tap selects the
 * row and reports it as a FILTER_EFFECT EffectInfo.
 */
public class PublishFilterAdapter extends RecyclerView.Adapter<PublishFilterAdapter.ViewHolder> {

    private final Context context;
    private final List<String> dataList;
    private OnFilterItemClickListener onItemClickListener;
    private int selectedPos;

    public PublishFilterAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnFilterItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setSelectedPos(int position) {
        selectedPos = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String path = dataList.get(position);
        final EffectFilter filter = new EffectFilter(path == null || path.isEmpty() ? null : path);
        TextView textView = (TextView) holder.itemView;
        textView.setText(filter.getName() == null ? "正常" : filter.getName());
        textView.setTextColor(position == selectedPos ? Color.parseColor("#45BF23") : Color.WHITE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                EffectInfo info = new EffectInfo();
                info.type = UIEditorPage.FILTER_EFFECT;
                info.id = filter.getResId();
                info.setPath(filter.getPath());
                setSelectedPos(pos);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(info, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
