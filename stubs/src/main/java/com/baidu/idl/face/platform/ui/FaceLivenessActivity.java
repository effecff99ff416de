// Stand-in for the Baidu face liveness SDK's screen (not served). There is no camera here: the
// screen shows its hints and buttons, and when the configured detection time has passed it reports
// DetectRemindCodeTimeout with no images, so the liveness check never passes.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    protected View mRootView;
    protected View mViewBg;
    protected boolean mIsCompletion;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean detecting;
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            detecting = false;
            onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "timeout",
                    new HashMap<String, ImageInfo>(), new HashMap<String, ImageInfo>(), 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);

        mViewBg = new View(this);
        mViewBg.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView top = text("liveness_top", "请张张嘴");
        top.setVisibility(View.GONE);
        column.addView(top);
        LinearLayout tip = new LinearLayout(this);
        tip.setId(id("ll_tip"));
        tip.setVisibility(View.GONE);
        column.addView(tip);
        TextView review = text("tv_shibie", "人工审核");
        review.setVisibility(View.GONE);
        column.addView(review);
        TextView upload = text("tv_upload", "上传本地");
        upload.setVisibility(View.GONE);
        column.addView(upload);
        View.OnClickListener toUpload = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUploadRelname();
            }
        };
        review.setOnClickListener(toUpload);
        upload.setOnClickListener(toUpload);

        mRootView = root;
        setContentView(root);
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    private TextView text(String idName, String text) {
        TextView view = new TextView(this);
        view.setId(id(idName));
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!detecting && !mIsCompletion) {
            detecting = true;
            handler.postDelayed(timeout, Math.max(0, FaceSDKManager.getInstance().getFaceConfig().getTimeDetectModule()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(timeout);
        detecting = false;
    }

    /** Called when a check ends; OK marks the check complete. */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
    }

    /** Called when the user chooses to upload ID photos instead of the liveness check. */
    protected void onUploadRelname() {
    }
}
