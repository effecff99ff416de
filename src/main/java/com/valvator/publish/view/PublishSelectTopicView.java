/*
 * Shows one selectable topic row with a name and a check mark, and reports that row's stored
 * position, name and id when it is tapped. setValue has to be called before the row can report
 * real data; until then a tap reports 0, null and null.
 */
package com.valvator.publish.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.publish.R;

public class PublishSelectTopicView extends LinearLayout {

    private View view;
    private Context context;
    private TextView nameTextView;
    private ImageView selectImageView;
    private RelativeLayout selectRelativeLayout;
    private String name;
    private String id_3;
    private int positon;

    /**
     * Stores the values that the click listener reports and shows only the name.
     */
    public void setValue(int positon, String name, String id_3) {
        this.name = name;
        this.id_3 = id_3;
        this.positon = positon;
        nameTextView.setText(name);
    }

    /**
     * Tapping only ever shows the check mark, so the caller has to clear the other rows through
     * this method.
     */
    public void setUnselect() {
        selectImageView.setVisibility(GONE);
    }

    public void setselect() {
        selectImageView.setVisibility(VISIBLE);
    }

    public PublishSelectTopicView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.publish_select_topic_item, this);
        nameTextView = view.findViewById(R.id.tv_name);
        selectImageView = view.findViewById(R.id.iv_select);
        selectRelativeLayout = view.findViewById(R.id.rl_select);
        // The check mark is shown before the listener runs, whether or not a listener is set.
        selectRelativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImageView.setVisibility(VISIBLE);
                if (itemClick != null) {
                    itemClick.getItem(positon,name,id_3);
                }
            }
        });
    }

    public interface onItemClick {
        void getItem(int positon, String name,String id);
    }

    private onItemClick itemClick;

    public void setOnItemClick(onItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
