/*
 * Shows a real-name verification prompt in the chat. Tapping its hint text opens a fixed guide
 * page in the app's link detail screen. There is no data to bind, so constructing the view is the
 * only setup it needs.
 */
package com.valvator.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatMessageRealNameItemBinding;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

/**
 * 实名认证
 */

public class ChatMessageRealNameItem extends LinearLayout {

    private Context context;
    private ChatMessageRealNameItemBinding binding;

    public ChatMessageRealNameItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ChatMessageRealNameItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(mInflater, R.layout.chat_message_real_name_item, this, true);
        // The listener uses the context field, so the detail screen is launched from the context
        // the view was built with.
        binding.tvHint.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonLinkDetailActivity.show(context, "http://app.example/nurserystock/app/guide/index.html");
            }
        });
    }
}
