/*
 * Displays a recalled chat message as a notice row with an optional timestamp above it. The
 * callers construct it, which inflates the bound layout and attaches it to this view, and then
 * call setData for each message to fill both text views.
 */
package com.valvator.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatMessageHasRevokedItemBinding;

public class ChatMessageHasRevokedItemView extends LinearLayout {

    private Context context;
    private ChatMessageHasRevokedItemBinding binding;

    public ChatMessageHasRevokedItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageHasRevokedItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(mInflater, R.layout.chat_message_has_revoked_item, this, true);
    }

    /**
     * The timestamp row is hidden when time is null or empty and shown otherwise, so a reused view
     * never keeps an old time visible. messageText goes into the notice text unchanged.
     */
    public void setData(String messageText, String time) {
        //时间显示
        if (TextUtils.isEmpty(time)) {
            binding.tvTimestamp.setVisibility(View.GONE);
        } else {
            binding.tvTimestamp.setText(time);
            binding.tvTimestamp.setVisibility(View.VISIBLE);
        }

        binding.tvRecallInfo.setText(messageText);

    }

    private void addListeners() {
    }
}
