/*
 * Shows a safety notice that points users to official customer service, with part of the text
 * highlighted and a tap on it dialling the official phone number. All setup happens in initView,
 * which each constructor calls after storing the context. The (Context, boolean) constructor also
 * stores the tip flag first, because initView reads that flag only once.
 */
package com.valvator.chat.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatMessageRealNameOfficalItemBinding;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

/**
 * 安全提示
 */
public class ChatMessageRealNameOfficialItem extends LinearLayout {

    private Context context;
    private ChatMessageRealNameOfficalItemBinding binding;
    /**
     * When true, the top section is hidden. Only the boolean constructor can set it; the other
     * constructors leave it false.
     */
    private boolean isCustomerTip = false;

    public ChatMessageRealNameOfficialItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ChatMessageRealNameOfficialItem(Context context, boolean isCustomerTip) {
        super(context);
        this.context = context;
        this.isCustomerTip = isCustomerTip;
        initView();
    }

    public ChatMessageRealNameOfficialItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(mInflater, R.layout.chat_message_real_name_offical_item, this, true);

        //判断显示效果
        if (isCustomerTip) {
            binding.llTop.setVisibility(View.GONE);
        }

        //文字样式改变
        SpannableString messageSpan = new SpannableString("如遇问题请联系官方在线客服，官方客服在对话框中有官方标记，请勿离开平台进行转账等操作");
        // Colours the six characters at indices 7 through 12, because end index 13 is exclusive.
        // If the notice text changes, these indices must be recomputed to match it.
        messageSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#43b851")), 7, 13, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvHint.setText(messageSpan);

        //点击拨号
        binding.tvHint.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //拨打客服电话
                String officialPhone = PreferencesManager.getInstance().getOfficialPhone();
                // The phone number is read from preferences at tap time, not at build time. The
                // cast requires the view to be created with an Activity context; any other context
                // makes it throw ClassCastException.
                MmtUtil.MakingCalls((Activity) context, officialPhone);
            }
        });
    }
}
