/*
 * Builds one row of suggested question text with a "use" button. initView inflates the layout
 * through data binding, shows the question when it is not empty and sends taps on the button to
 * the QuestionOnClickListener together with the stored question.
 */
package com.valvator.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.mine.R;
import com.valvator.mine.databinding.MineBusinessWelcomeQuestionItemBinding;

/**
 * 自动回复问题item
 */
@SuppressLint("ViewConstructor")
public class MineBusinessWelcomeQuestionItemView extends LinearLayout {

    private Context mContext;//上下文
    private String question;//内容
    private QuestionOnClickListener onClickListener;
    private MineBusinessWelcomeQuestionItemBinding binding;//dataBinding

    /**
     * With this constructor the question stays null, so the layout's default text is shown and
     * useClick receives null.
     */
    public MineBusinessWelcomeQuestionItemView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MineBusinessWelcomeQuestionItemView(Context context, String route) {
        super(context);
        mContext = context;
        // The parameter named route holds the text that is shown and then passed back on click.
        question = route;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_business_welcome_question_item, this, true);
        // An empty or null question leaves the title as it is in the layout.
        if (!TextUtils.isEmpty(question)) {
            binding.tvTitle.setText(question);
        }
        binding.tvUse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any listener is set is ignored.
                if (onClickListener != null) {
                    onClickListener.useClick(question);
                }
            }
        });
    }

    /**
     * 设置点击回调
     * @param onClickListener
     */
    public void setOnClickListener(QuestionOnClickListener onClickListener) {
        // This overloads View.setOnClickListener with a different parameter type, so it only
        // handles taps on the use button, not taps on the whole view.
        this.onClickListener = onClickListener;
    }

    /**
     * 点击回调
     */
    public interface QuestionOnClickListener {
        void useClick(String question);
    }
}
