package com.valvator.publish.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.svideosdk.editor.TimeEffectType;
import com.valvator.publish.R;
import com.valvator.publish.model.EditorService;
import com.valvator.publish.model.EffectInfo;
import com.valvator.publish.model.OnEffectActionLister;
import com.valvator.publish.model.PlayerListener;
import com.valvator.publish.model.UIEditorPage;

/**
 * The time-effect panel of the video editor: the thumb line on top, then the time effects (none,
 * slow motion, fast, repeat, reverse) and cancel / done. A tap on an effect reports it as a TIME
 * EffectInfo that starts at the current position (startTime -1); the chosen index is kept in the
 * editor service, so the panel shows it again when reopened.
 */
public class PublishAnimationFilterChooserView extends LinearLayout implements View.OnClickListener {
    private static final String[] NAMES = {"无", "慢动作", "快动作", "反复", "倒放"};
    private static final TimeEffectType[] TYPES = {TimeEffectType.TIME_EFFECT_TYPE_NONE, TimeEffectType.TIME_EFFECT_TYPE_RATE,
            TimeEffectType.TIME_EFFECT_TYPE_RATE, TimeEffectType.TIME_EFFECT_TYPE_REPEAT, TimeEffectType.TIME_EFFECT_TYPE_INVERT};
    private static final float[] RATES = {1f, 0.5f, 2f, 1f, 1f};

    private final FrameLayout thumbContainer;
    private final LinearLayout effectList;
    private final TextView hint;
    private EditorService mEditorService;
    private PlayerListener mPlayerListener;
    private OnEffectChangeListener mOnEffectChangeListener;
    private OnEffectActionLister mOnEffectActionLister;
    private int selected;

    public PublishAnimationFilterChooserView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.publish_animation_filter_chooser_view, this, true);
        thumbContainer = findViewById(R.id.fl_thumblinebar);
        effectList = findViewById(R.id.ll_effect_list);
        hint = findViewById(R.id.tv_hint);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.iv_complete).setOnClickListener(this);
        for (int i = 0; i < NAMES.length; i++) {
            TextView item = new TextView(context);
            item.setText(NAMES[i]);
            item.setGravity(android.view.Gravity.CENTER);
            item.setTag(i);
            item.setOnClickListener(this);
            effectList.addView(item, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        showSelected();
    }

    public void setEditorService(EditorService editorService) {
        mEditorService = editorService;
        selected = editorService == null ? 0 : editorService.getEffectIndex(UIEditorPage.TIME);
        showSelected();
    }

    public void setFirstShow(boolean firstShow) {
        hint.setVisibility(firstShow ? VISIBLE : GONE);
    }

    public void setPlayerListener(PlayerListener playerListener) {
        mPlayerListener = playerListener;
    }

    /** Moves the editor's thumb line into this panel. */
    public void addThumbView(PublishThumbLineBar thumbLineBar) {
        if (thumbLineBar.getParent() instanceof ViewGroup) {
            ((ViewGroup) thumbLineBar.getParent()).removeView(thumbLineBar);
        }
        thumbContainer.addView(thumbLineBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnEffectChangeListener(OnEffectChangeListener listener) {
        mOnEffectChangeListener = listener;
    }

    public void setOnEffectActionLister(OnEffectActionLister lister) {
        mOnEffectActionLister = lister;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            if (mOnEffectActionLister != null) {
                mOnEffectActionLister.onCancel();
            }
        } else if (id == R.id.iv_complete) {
            if (mOnEffectActionLister != null) {
                mOnEffectActionLister.onComplete();
            }
        } else if (v.getTag() instanceof Integer) {
            selected = (Integer) v.getTag();
            showSelected();
            hint.setVisibility(GONE);
            if (mEditorService != null) {
                mEditorService.addTabEffect(UIEditorPage.TIME, selected);
            }
            EffectInfo info = new EffectInfo();
            info.type = UIEditorPage.TIME;
            info.timeEffectType = TYPES[selected];
            info.timeParam = RATES[selected];
            info.isMoment = TYPES[selected] != TimeEffectType.TIME_EFFECT_TYPE_INVERT;
            info.startTime = -1;
            if (mOnEffectChangeListener != null) {
                mOnEffectChangeListener.onEffectChange(info);
            }
        }
    }

    private void showSelected() {
        for (int i = 0; i < effectList.getChildCount(); i++) {
            ((TextView) effectList.getChildAt(i)).setTextColor(i == selected ? Color.parseColor("#45BF23") : Color.WHITE);
        }
    }

    public interface OnEffectChangeListener {
        void onEffectChange(EffectInfo effectInfo);
    }
}
