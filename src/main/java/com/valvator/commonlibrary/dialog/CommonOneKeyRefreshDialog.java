/*
 * Shows a full-screen result dialog for a bulk refresh. One line gives the count of refreshed
 * supplies and one the count that was not refreshed, and each count is drawn in a highlight
 * colour. Both counts arrive as strings through the constructor and are formatted in onCreate. The
 * confirm button calls the listener's doConfirm and closes, while the other button only closes, so
 * setOnClickListener must be called before confirm is tapped.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonDialogOneKeyRefreshBinding;
import com.valvator.commonlibrary.utils.CommonUtil;

public class CommonOneKeyRefreshDialog extends BaseDialog {

    private CommonDialogOneKeyRefreshBinding binding;
    /**
     * Both counts are kept as strings and inserted verbatim, so whatever text the caller passes
     * appears in the sentences.
     */
    private String refreshProductNum, notFreshProductNum;

    public CommonOneKeyRefreshDialog(Context context, String refreshProductNum, String notFreshProductNum) {
        super(context);
        this.refreshProductNum = refreshProductNum;
        this.notFreshProductNum = notFreshProductNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_one_key_refresh, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Fills the screen using CommonUtil's width and height; the inherited context must be an
        // Activity for this cast to succeed.
        Point screenSize = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = screenSize.x;
        lp.height = screenSize.y;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.common_anim_style);
        String hint = "本次共成功刷新" + refreshProductNum + "条供应";
        SpannableString hintSp = new SpannableString(hint);
        // Finds the count inside the built sentence so only its characters are coloured. For
        // refreshProductNum "12", the seven-character prefix puts index at 7 and end at 9, so the
        // span [7, 9) covers the digits; indexOf returns the first match.
        int index = hint.indexOf(refreshProductNum);
        int end = index + refreshProductNum.length();
        hintSp.setSpan(new ForegroundColorSpan(Color.parseColor("#43b851")), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvHint.setText(hintSp);
        String hint2 = notFreshProductNum + "条供应因完善度不达标导致未刷新成功";
        SpannableString hintSp2 = new SpannableString(hint2);
        // The count starts the second sentence, so index2 is 0 and the span runs from 0 to the
        // count's length, for example [0, 2) for "15".
        int index2 = hint2.indexOf(notFreshProductNum);
        int end2 = index2 + notFreshProductNum.length();
        hintSp2.setSpan(new ForegroundColorSpan(Color.parseColor("#43b851")), index2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvHint2.setText(hintSp2);

        binding.tvComfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doConfirm runs before dismiss, so the caller is notified while the dialog is
                // still showing.
                clickListenerInterface.doConfirm();
                dismiss();
            }
        });

        // This button closes without any callback to the caller.
        binding.tvNoComfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public interface ClickListenerInterface {
        void doConfirm();
        void doCancel();
    }

    private ClickListenerInterface clickListenerInterface;

    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
