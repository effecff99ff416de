/*
 * Shows one topic as a selectable chip labelled with its type name after a "#". A tap reports the
 * topic's autoId and typeName to the listener and switches this chip to the selected style, but
 * only once a listener is set. setData must run before any tap, because the tap reads data.
 * Nothing here calls setUnSelect, so clearing an earlier selection is left to whoever holds the
 * chips.
 */
package com.valvator.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.data.CommunityData;
import com.valvator.community.R;

public class CommunityLiveTopicHeadItemView extends LinearLayout {

    private Context context;

    private CommunityData data;

    private TextView topicTextView;

    private OnTopicClick onTopicClick;

    public CommunityLiveTopicHeadItemView(Context context) {
        super(context);
        this.context=context;
        initView();
        addListeners();
    }

    public CommunityLiveTopicHeadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
        addListeners();
    }

    private void initView(){

        // The layout is inflated with this view as root, so its children attach here and tv_topic
        // can be found on it.
        LayoutInflater.from(this.context).inflate(R.layout.community_topic_list_head_item,this);

        this.topicTextView=this.findViewById(R.id.tv_topic);

    }


    private void addListeners(){

        this.topicTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a listener the tap does nothing, not even the style change.
                if(onTopicClick!=null){

                    onTopicClick.getTopicType(data.getAutoId(),data.getTypeName());

                    CommunityLiveTopicHeadItemView.this.setSelect();
                }
            }
        });

    }

    public void setData(CommunityData data){

        this.data=data;

        this.topicTextView.setText("#"+this.data.getTypeName());

    }


    public void setUnSelect(){

        this.topicTextView.setBackground(context.getResources().getDrawable(R.drawable.community_bg_live_topic_unselect));

        this.topicTextView.setTextColor(context.getResources().getColor(R.color.common_default_text_color));

    }

    /**
     * setSelect and setUnSelect only swap the background drawable and the text colour.
     */
    public void setSelect(){

        this.topicTextView.setBackground(context.getResources().getDrawable(R.drawable.community_bg_live_topic_select));

        this.topicTextView.setTextColor(context.getResources().getColor(R.color.common_white_color));


    }


    public void setOnTopicClick(OnTopicClick onTopicClick){

        this.onTopicClick=onTopicClick;

    }

    public interface OnTopicClick{

        void getTopicType(String id,String name);

    }
}
