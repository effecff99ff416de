/*
 * Shows a two-button menu for one comment: copy its text, or act on it with the second button.
 * When the comment's userId matches the stored current user, init labels the second button for
 * deletion, and a tap posts a delete request with the dynamic and evaluate ids, then calls
 * OnclickListeners.remove on success. For anyone else's comment the button calls reply and closes.
 * The second button does nothing until a listener is set with setOnclickListeners.
 */
package com.valvator.community.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.community.R;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.HashMap;
import java.util.Map;

public class CommunityLiveSelectDialog extends BaseDialog {

    private TextView replyTextView;
    private TextView copyTextView;
    private String userId;
    private String commentText;
    private Context context;
    private String communityDynamicId;
    private String communityEvaluateId;
    private OnclickListeners onclickListeners;

    public CommunityLiveSelectDialog(Context context,String userId,String commentText,String communityDynamicId,String communityEvaluateId) {
        super(context);
        this.context=context;
        this.userId=userId;
        this.commentText=commentText;
        this.communityDynamicId=communityDynamicId;
        this.communityEvaluateId=communityEvaluateId;
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        setContentView(R.layout.community_dialog_live_comment_select);
        replyTextView = findViewById(R.id.tv_reply);
        copyTextView = findViewById(R.id.tv_copy);
        // own comment: the button deletes it instead of replying
        if(userId.equals(PreferencesManager.getInstance().getUserId())){
            replyTextView.setText("删除");
        }else {
            replyTextView.setText("回复");
        }

        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id=v.getId();
                if(id==R.id.tv_reply){
                        MmtConfigure.onAppClick(context,replyTextView,"短视频评论选择弹窗");
                        // With no listener set, tapping this button neither replies nor deletes,
                        // and the dialog stays open.
                        if(onclickListeners!=null){
                            // The branch depends on the label text that init chose, so this
                            // literal and the one set in init must change together.
                            if(replyTextView.getText().equals("删除")){
                                deleComment();
                            }else {
                                onclickListeners.reply();
                                dismiss();
                            }
                        }
                }else if(id==R.id.tv_copy){
                        MmtConfigure.onAppClick(context,copyTextView,"短视频评论选择弹窗");
                        // Copies the comment text passed to the constructor under a fixed clip
                        // label, then confirms with a toast and closes.
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", commentText);
                        cm.setPrimaryClip(mClipData);
                        MessageUtil.showToast("复制成功");
                        dismiss();
                }
            }
        };

        replyTextView.setOnClickListener(listener);
        copyTextView.setOnClickListener(listener);

    }

    public void setOnclickListeners(OnclickListeners onclickListeners){
        this.onclickListeners=onclickListeners;
    }

    /**
     * Deletes the comment through the server and leaves the dialog open until the request
     * succeeds.
     */
    private void deleComment(){
        // A user who is not logged in gets no request, and the button stays enabled.
        if(!MmtUtil.isLogin(context)){
            return;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("communityDynamicId",communityDynamicId);
        map.put("communityEvaluateId",communityEvaluateId);
        // Disabled during the request so repeated taps cannot send duplicate deletes; each
        // callback enables it again.
        replyTextView.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteCommunityEvaluate, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                replyTextView.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {
                MessageUtil.showToast(errorMsg);
                replyTextView.setEnabled(true);
            }

            @Override
            public void onResponse(String data, String message) {
                replyTextView.setEnabled(true);
                // onclickListeners is non-null here, because this method is reached only from the
                // click branch that checks it first.
                onclickListeners.remove();
                MessageUtil.showToast("删除成功");
                dismiss();
            }
        });
    }

    /**
     * reply is called for another user's comment, and remove is called after the user's own
     * comment is deleted on the server.
     */
    public interface OnclickListeners{
        void reply();
        void remove();
    }
}
