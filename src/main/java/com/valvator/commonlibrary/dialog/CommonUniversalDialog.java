package com.valvator.commonlibrary.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that shows whatever view the caller hands it. setLayoutView sets the content at once,
 * so findViewById works on the dialog right after it; without setLayoutHeightWidth the window
 * wraps its content.
 */
public class CommonUniversalDialog extends BaseDialog {

    public enum DialogGravity {
        CENTER(Gravity.CENTER);

        final int gravity;

        DialogGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public CommonUniversalDialog(Context context) {
        super(context);
    }

    public void setDialogGravity(DialogGravity dialogGravity) {
        getWindow().setGravity(dialogGravity.gravity);
    }

    public void setLayoutView(View view) {
        setContentView(view);
    }

    public void setLayoutHeightWidth(int height, int width) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = height;
        attributes.width = width;
        window.setAttributes(attributes);
    }
}
