package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;

/**
 * Placeholder shown in place of a screen's content when a load fails (type -1) or returns nothing
 * (type 1). It stays hidden until then. doTipsView shows it and hides the content view it is
 * given; doTipsHide does the reverse. The "tap to reload" line calls the TipsOnClickListener; the button under a no-data
 * text (set by setNoDataView(..., true) or showTip_noLogin) calls the RushClickListener.
 */
public class CommonEmptyView extends LinearLayout {

    public interface TipsOnClickListener {
        void OnClick();
    }

    public interface RushClickListener {
        void OnClick();
    }

    public static final int TYPE_ERROR = -1;
    public static final int TYPE_NO_DATA = 1;

    private ImageView ivImage;
    private TextView tvTips;
    private TextView tvRefresh;
    private TextView tvRush;
    private int noDataImg = R.mipmap.icon_no_data;
    private String noDataText = "暂无数据";
    private String rushText = "";
    private boolean showRush;
    private TipsOnClickListener tipsListener;
    private RushClickListener rushListener;

    public CommonEmptyView(Context context) {
        this(context, null);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ivImage = new ImageView(context);
        int size = dp(120);
        addView(ivImage, new LayoutParams(size, size));
        tvTips = text(14, getResources().getColor(R.color.common_hint_text_color));
        tvRefresh = text(14, getResources().getColor(R.color.common_default_bt_tx_color));
        tvRefresh.setText("点击重新加载");
        tvRefresh.setOnClickListener(v -> {
            if (tipsListener != null) tipsListener.OnClick();
        });
        tvRush = text(15, Color.WHITE);
        tvRush.setBackgroundColor(getResources().getColor(R.color.common_default_bt_tx_color));
        tvRush.setPadding(dp(24), dp(8), dp(24), dp(8));
        tvRush.setOnClickListener(v -> {
            if (rushListener != null) rushListener.OnClick();
        });
        setVisibility(GONE);
    }

    private TextView text(float sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        addView(tv, lp);
        tv.setVisibility(GONE);
        return tv;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTipsClickListener(TipsOnClickListener listener) {
        tipsListener = listener;
    }

    public void setRushClickListener(RushClickListener listener) {
        rushListener = listener;
    }

    /** What a later no-data state shows; empty strings keep the default text and no button. */
    public void setNoDataView(int imgRes, String text, String rushText) {
        setNoDataView(imgRes, text, rushText, false);
    }

    public void setNoDataView(int imgRes, String text, String rushText, boolean showRush) {
        noDataImg = imgRes;
        if (text != null && !text.isEmpty()) noDataText = text;
        this.rushText = rushText == null ? "" : rushText;
        this.showRush = showRush && !this.rushText.isEmpty();
    }

    /**
     * Shows the placeholder for type (-1 failure, 1 no data) over contentView (may be null).
     * showRefresh adds the "tap to reload" line.
     */
    public void doTipsView(int type, boolean showRefresh, View contentView) {
        if (type == TYPE_ERROR) {
            show(R.mipmap.icon_no_data, "网络不给力，请稍后再试", showRefresh, null, contentView);
        } else {
            show(noDataImg, noDataText, showRefresh, showRush ? rushText : null, contentView);
        }
    }

    public void showTip_noData(View contentView) {
        doTipsView(TYPE_NO_DATA, false, contentView);
    }

    public void showTip_noLogin(int imgRes, View contentView, String text) {
        show(imgRes, text, false, "去登录", contentView);
    }

    public void doTipsHide(View contentView) {
        setVisibility(GONE);
        if (contentView != null) contentView.setVisibility(VISIBLE);
    }

    private void show(int img, String tips, boolean refresh, String rush, View contentView) {
        ivImage.setImageResource(img);
        tvTips.setText(tips);
        tvTips.setVisibility(VISIBLE);
        tvRefresh.setVisibility(refresh ? VISIBLE : GONE);
        tvRush.setText(rush);
        tvRush.setVisibility(rush != null ? VISIBLE : GONE);
        if (contentView != null) contentView.setVisibility(GONE);
        setVisibility(VISIBLE);
    }
}
