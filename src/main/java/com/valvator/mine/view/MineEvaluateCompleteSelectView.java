/*
 * Shows a sort header made of a label, an up or down arrow and an underline. It starts with a
 * black down arrow and isUp set to true. Each tap marks the header selected, flips the arrow and
 * isUp, and reports the new isUp to the listener. setDefault returns it to the gray, unselected
 * state, so a group of headers can clear the ones that were not tapped.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valvator.mine.R;

public class MineEvaluateCompleteSelectView extends LinearLayout {
    private OnDrawableTextviewListener listener;
    private View view;
    private ImageView imageView;
    private ImageView ivLine;
    private LinearLayout drawableLayout;
    private TextView textView;
    private Context context;
    /**
     * Tracks the arrow direction that the next tap will flip; setDefault also resets it to true.
     */
    private boolean isUp = true;
    private int colorId = Color.parseColor("#333333");
    private int defaultId = Color.parseColor("#999999");
    public MineEvaluateCompleteSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    private void initView() {
        // The layout is inflated without a parent, so its root layout attributes are dropped and
        // addView below uses the default layout params.
        view = LayoutInflater.from(context).inflate(R.layout.mine_evaluate_complete_select_item, null);
        textView = view.findViewById(R.id.textView);
        imageView = view.findViewById(R.id.img);
        drawableLayout = view.findViewById(R.id.drawable_layout);

        // The first arrow is the black down arrow, while setDefault uses the gray one.
        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_sort_down_black));
        ivLine =  view.findViewById(R.id.iv_line);
        drawableLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap marks the header selected by showing the underline and darkening the
                // text, whatever the arrow direction.
                ivLine.setVisibility(VISIBLE);
                setTextColor(colorId);
                // Trace: with isUp true, a tap shows the down arrow and reports false; the next
                // tap shows the up arrow and reports true.
                if(isUp){
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_sort_down_black));
                    isUp = false;
                }else {
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_sort_up_black));
                    isUp = true;
                }
                // The listener is called without a null check, so one of the setters has to run
                // before the first tap.
                listener.select(isUp);
            }
        });
        addView(view);
    }

    public void setListenerAndText(String content,OnDrawableTextviewListener listener){
        this.listener = listener;
        textView.setText(content);
    }
    public void setListener(OnDrawableTextviewListener listener){
        this.listener = listener;
    }
    private void setTextColor(int colorId) {
        textView.setTextColor(colorId);
    }
    /**
     * Because isUp becomes true again, the next tap after a reset shows the down arrow and reports
     * false.
     */
    public void setDefault() {
        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_sort_down_gray));
        setTextColor(defaultId);
        isUp = true;
        ivLine.setVisibility(INVISIBLE);
    }
    public interface OnDrawableTextviewListener {
        void select(boolean isup);
    }
}
