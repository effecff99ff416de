/*
 * Builds a title bar from a data-bound layout with back, share and call controls, a title, a
 * right-hand text and a message-count badge. initView inflates the layout into this view, pads it
 * below a tall status bar and routes every tap to one TopHeadViewListeners instance. Callers set
 * that listener and the title, badge, icons and colours through the setters, which all write into
 * the shared binding.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonTopHeadViewBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

public class CommonTopHeadView extends RelativeLayout {

    private Context context;
    private CommonTopHeadViewBinding binding;
    private TopHeadViewListeners topHeadViewListeners;

    public CommonTopHeadView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommonTopHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.common_top_head_view, this, true);

        // Padding is the status-bar height minus 10dp, and it is applied only when that exceeds
        // 25dp; at density 2.0 a 100 px status bar gives 80 px, which is above 50 px, so the head
        // is pushed down 80 px.
        int statusBarHeight = CommonUtil.getStatusBarHeight(context) - CommonUtil.dpTopx(context, 10);
        if (statusBarHeight > CommonUtil.dpTopx(context, 25)) {
            binding.rlHead.setPadding(0, statusBarHeight, 0, 0);

        }


        // Each handler reads the listener field at tap time, so a listener set after inflation
        // still takes effect, and while it is null taps do nothing.
        binding.ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (topHeadViewListeners != null) {
                    topHeadViewListeners.back();
                }
            }
        });

        binding.ivShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (topHeadViewListeners != null) {
                    topHeadViewListeners.share();
                }
            }
        });

        binding.ivCall.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (topHeadViewListeners != null) {
                    topHeadViewListeners.call();
                }
            }
        });

        // Both right-hand text views report through call(), like the call icon, so the listener
        // cannot tell these three apart.
        binding.tvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (topHeadViewListeners != null) {
                    topHeadViewListeners.call();
                }
            }
        });

        binding.tvRightText.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (topHeadViewListeners != null) {
                    topHeadViewListeners.call();
                }
            }
        });

    }

    public void setShareShow() {
        binding.ivShare.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        binding.setTitle(title);
    }

    /**
     * A count of 5 shows "5" in the badge; zero or a negative count clears the text and hides the
     * badge rather than showing 0.
     */
    public void setNum(int num) {
        if (num > 0){
            binding.setNum(num + "");
            binding.tvMessageNum.setVisibility(VISIBLE);
        }else {
            binding.setNum("");
            binding.tvMessageNum.setVisibility(GONE);
        }



    }

    public void setRight(String right) {
        binding.setRight(right);
    }

    /**
     * Sets the text directly on the view, not through the binding, so getRightText does not see
     * it.
     */
    public void setIconAndRightText(SpannableString rightString) {
        binding.tvRightText.setText(rightString);
        binding.tvRightText.setVisibility(VISIBLE);
    }

    /**
     * Returns only what setRight stored in the binding.
     */
    public String getRightText() {
        return binding.getRight();
    }

    public void setRightImageShow(int id) {
        binding.ivCall.setImageDrawable(context.getResources().getDrawable(id));
        binding.ivCall.setVisibility(VISIBLE);
    }

    /**
     * Overloads rather than replaces View's setOnClickListener, since the parameter type differs;
     * it stores the single listener shared by all five tap handlers.
     */
    public void setOnClickListener(TopHeadViewListeners topHeadViewListeners) {
        this.topHeadViewListeners = topHeadViewListeners;
    }

    public void setBackBg(int id) {
        binding.ivBack.setImageResource(id);
    }

    public void setRightTextColor(int colorId) {
        binding.tvRight.setTextColor(context.getResources().getColor(colorId));
    }

    public void setTitleTextColor(int colorId) {
        binding.tvTitle.setTextColor(context.getResources().getColor(colorId));
    }

    public void setTopHeadViewBgColor(int colorId) {
        binding.rlHead.setBackgroundColor(context.getResources().getColor(colorId));
    }

    public interface TopHeadViewListeners {
        void back();

        void share();

        void call();
    }


}
