package com.valvator.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.data.CommunityData;
import com.valvator.publish.R;

import java.util.List;

/**
 * The topics of the topic picker, one "#name" row each; a tap reports the topic.
 */
public class PublishDynamicTopicAdapter extends BaseAdapter {

    private final Context context;
    private final List<CommunityData> list;
    private OnSelectListener onSelectListener;

    public PublishDynamicTopicAdapter(Context context, List<CommunityData> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.publish_activity_dynamic_topic_item, parent, false);
        }
        final CommunityData communityData = list.get(position);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText("#" + communityData.getTypeName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(communityData);
                }
            }
        });
        return convertView;
    }

    public interface OnSelectListener {
        void onSelect(CommunityData communityData);
    }
}
