/*
 * A loading dialog that shows a message and spins an image while it is visible. A message given
 * before the first show is bound into the layout in onCreate. show starts the rotation after the
 * window is up and dismiss clears it.
 */
package com.valvator.commonlibrary.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonDialogDataLoadBinding;

public class CommonLoadingDataDialog extends BaseDialog {
    private Animation mAnimation;
    private String message="正在加载中...";
    private CommonDialogDataLoadBinding binding;
    public CommonLoadingDataDialog(Context context){
        super(context,R.style.Common_Dialog_loadwaiting);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_data_load, null, false);
        setContentView(binding.getRoot());
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.common_roate_loading_data);
        binding.setMessage(message);
    }

    /**
     * Only stores the text; once onCreate has run the visible text is not updated, so use
     * setCurrentMessage then.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Updates the visible text at once; binding is null until onCreate has run, so calling this
     * before the first show throws NullPointerException.
     */
    public void setCurrentMessage(String message){
        this.message=message;
        binding.tvMessage.setText(message);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on first show, which creates binding and mAnimation, so the
        // animation must start after it.
        super.show();
        binding.ivLoad.startAnimation(mAnimation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.ivLoad.clearAnimation();
    }
}
