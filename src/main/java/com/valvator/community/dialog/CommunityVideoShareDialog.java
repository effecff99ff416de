/*
 * Shows the action sheet for one short-video dynamic: two share entries, report, save, and the
 * xinqu feedback entry. The share entries call selectShareInfo and differ only in the fourth
 * argument (1 for ll_pengyou, 0 for ll_haoyou). Share, report and xinqu act only when
 * MmtUtil.isLogin passes. Report and xinqu also refuse the user's own video by comparing the
 * stored user id with the dynamic's userId. Save checks storage-write permission and hands the
 * item to OnDialogClickListener.onSave, and otherwise requests that permission. Xinqu calls
 * onRemove at once and then posts a dislike request, closing the dialog only on success.
 */
package com.valvator.community.dialog;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.community.R;
import com.valvator.community.activity.CommunityVideoReportActivity;
import com.valvator.community.model.CommunityDynamicItemData;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.HashMap;
import java.util.Map;

public class CommunityVideoShareDialog extends BaseDialog {

    private TextView shareTextView;
    private LinearLayout pengyouLinearLayout;
    private LinearLayout weixinLinearlayout;
    private LinearLayout jubaoLinearlayout;
    private LinearLayout xiazaiLinearLayout;
    private LinearLayout xinquLinearlayout;
    private TextView xinquTextView;
    private Context context;
    private CommunityDynamicItemData communityDynamic;
    private String userId;
    /**
     * 0 keeps the xinqu option visible; any other value hides both its row and its text view.
     */
    private int style;
    private OnDialogClickListener onDialogClickListener;

    public CommunityVideoShareDialog(Context context,CommunityDynamicItemData communityDynamic,int style) {
        super(context);
        this.context=context;
        this.communityDynamic=communityDynamic;
        this.style=style;
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        setContentView(R.layout.community_dialog_video_share);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pengyouLinearLayout = findViewById(R.id.ll_pengyou);
        weixinLinearlayout = findViewById(R.id.ll_haoyou);
        jubaoLinearlayout = findViewById(R.id.ll_jubao);
        xiazaiLinearLayout = findViewById(R.id.ll_xiazai);
        xinquLinearlayout = findViewById(R.id.ll_xinqu);
        xinquTextView = findViewById(R.id.tv_xinqu);
        shareTextView = findViewById(R.id.tv_share);
        // Read once per init; the own-video checks below compare against this value.
        userId= PreferencesManager.getInstance().getUserId();
        if(style!=0){
            xinquLinearlayout.setVisibility(View.GONE);
            xinquTextView.setVisibility(View.GONE);
        }

        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id=v.getId();
                // tv_share only closes the dialog and starts no action.
                if(id==R.id.tv_share){
                        MmtConfigure.onAppClick(context,shareTextView,"短视频分享弹窗");
                        dismiss();
                }else if(id==R.id.ll_pengyou){
                        MmtConfigure.onAppClick(context,pengyouLinearLayout,"短视频分享弹窗");
                        // When the login check fails, the dialog stays open and nothing is shared.
                        if(MmtUtil.isLogin(context)){
                            MmtShareManager.getInstance().selectShareInfo(context,communityDynamic.getAutoId(),3,1,"社区推荐视频");
                            dismiss();
                        }
                }else if(id==R.id.ll_haoyou){
                        MmtConfigure.onAppClick(context,weixinLinearlayout,"短视频分享弹窗");
                        if(MmtUtil.isLogin(context)){
                            MmtShareManager.getInstance().selectShareInfo(context,communityDynamic.getAutoId(),3,0,"社区推荐视频");
                            dismiss();
                        }
                }else if(id==R.id.ll_jubao){
                        MmtConfigure.onAppClick(context,jubaoLinearlayout,"短视频分享弹窗");
                        if(MmtUtil.isLogin(context)){
                            // Reporting is blocked for the viewer's own video: a toast is shown
                            // and the dialog stays open.
                            if(userId.equals(communityDynamic.getUserId())){
                                MessageUtil.showToast("不能操作自己的视频");
                                return;
                            }
                            CommunityVideoReportActivity.show(context,communityDynamic.getAutoId());
                            dismiss();
                        }
                }else if(id==R.id.ll_xiazai){
                        MmtConfigure.onAppClick(context,xiazaiLinearLayout,"短视频分享弹窗");

                        // With permission granted, the dialog closes even if no listener is set.
                        // Without it, only the permission request is made and the dialog stays
                        // open, so the user must tap save again after granting.
                        if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            if(onDialogClickListener!=null){
                             onDialogClickListener.onSave(communityDynamic);
                            }
                            dismiss();
                        } else {
                            MmtUtil.checkPermissions(context, Constants.PERMISSION_STORAGE_CODE);
                        }
                }else if(id==R.id.ll_xinqu){
                        MmtConfigure.onAppClick(context,xinquLinearlayout,"短视频分享弹窗");
                        if(MmtUtil.isLogin(context)){
                            if(userId.equals(communityDynamic.getUserId())){
                                MessageUtil.showToast("不能操作自己的视频");
                                return;
                            }
                            if(onDialogClickListener!=null){
                                // onRemove runs before the request is sent, so the caller's
                                // handling of the item happens even if the dislike request later
                                // fails.
                                onDialogClickListener.onRemove(communityDynamic);
                            }
                            disLikeShort();
                        }
                }
            }
        };
        pengyouLinearLayout.setOnClickListener(listener);
        weixinLinearlayout.setOnClickListener(listener);
        jubaoLinearlayout.setOnClickListener(listener);
        xiazaiLinearLayout.setOnClickListener(listener);
        xinquLinearlayout.setOnClickListener(listener);
        shareTextView.setOnClickListener(listener);
    }

    /**
     * Checks login again and returns silently when communityDynamic is null, then posts the
     * video's autoId as shortVideoId.
     */
    private void disLikeShort(){
        if(!MmtUtil.isLogin(context)){
            return;
        }
        if(communityDynamic==null){
            return;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("shortVideoId",communityDynamic.getAutoId());
        // Disabled while the request is in flight to block duplicate dislikes; every callback
        // re-enables it.
        xinquLinearlayout.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.dislikeShort, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                 xinquLinearlayout.setEnabled(true);
                 MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {
                xinquLinearlayout.setEnabled(true);
                MessageUtil.showToast(errorMsg);
            }

            @Override
            public void onResponse(String data, String message) {
                xinquLinearlayout.setEnabled(true);
                MessageUtil.showToast("反馈成功，我们将减少此类视频推送");
                // The dialog closes only here. After a failure or error it stays open with the row
                // enabled, so the user can retry.
                dismiss();
            }
        });
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener){
        this.onDialogClickListener=onDialogClickListener;
    }

    /**
     * onSave receives the item after storage permission is confirmed, and onRemove receives it
     * when the user marks the video as not of interest.
     */
    public interface OnDialogClickListener{
        void onSave(CommunityDynamicItemData communityDynamicItemData);
        void onRemove(CommunityDynamicItemData communityDynamicItemData);
    }
}
