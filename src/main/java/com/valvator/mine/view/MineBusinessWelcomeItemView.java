/*
 * Builds one question row for the welcome reply list. The constructor stores the reply data and
 * then inflates the row through data binding, shows the question text and opens the reply screen
 * with that data when the row is tapped. Because initView reads replyData, it has to run after the
 * field is assigned.
 */
package com.valvator.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.mine.R;
import com.valvator.mine.activity.MineBusinessWelcomeReplyActivity;
import com.valvator.mine.databinding.MineBusinessWelcomeReplyItemBinding;
import com.valvator.mine.model.MineAutoReplyData;

/**
 * 自动回复问题item
 */
@SuppressLint("ViewConstructor")
public class MineBusinessWelcomeItemView extends LinearLayout {

    private Context mContext;//上下文
    private MineAutoReplyData replyData;//跳转数据
    private MineBusinessWelcomeReplyItemBinding binding;//dataBinding

    public MineBusinessWelcomeItemView(Context context, MineAutoReplyData data) {
        super(context);
        mContext = context;
        replyData = data;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attach set to true puts the inflated layout inside this view, so no
        // separate addView call is needed.
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_business_welcome_reply_item, this, true);

        // A null data argument would throw here, since the question is read while the row is being
        // built.
        binding.tvTitle.setText(replyData.getQuestion());

        binding.rlItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same data object and request code 9999 go with every tap.
                MineBusinessWelcomeReplyActivity.show(mContext, replyData, 9999);
            }
        });
    }
}
