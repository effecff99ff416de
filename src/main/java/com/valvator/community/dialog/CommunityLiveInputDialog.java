/*
 * Shows a full-screen comment box for one community dynamic and posts the typed text as a comment
 * when the send icon is tapped. The ids given to the constructor and the typed content form the
 * request body. If the response carries a non-empty autoId, the SendText listener gets that id and
 * the content, the keyboard is hidden when setKeyShow(true) was called, and the dialog closes.
 * Tapping the rl_info area closes the dialog without posting. The send icon is disabled while a
 * request is in flight, and its drawable follows whether the field holds any text.
 */
package com.valvator.community.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvator.commonlibrary.data.CommunityEvaluateData;
import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.community.R;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.HashMap;
import java.util.Map;

public class CommunityLiveInputDialog extends BaseDialog {

    private EditText inputEditText;
    private RelativeLayout infoRelativeLayout;
    private ImageView imageView;
    private String communityTypeId;
    private String communityDynamicId;
    private String parent;
    private Context context;
    /**
     * Defaults to false, and only setKeyShow changes it; when true, both the outside-tap path and
     * the successful-send path hide the soft keyboard before dismissing.
     */
    private boolean isShow=false;
    private SendText sendText;
    private String replyUserId;

    public CommunityLiveInputDialog(Context context,String replyUserId,String communityTypeId,String communityDynamicId,String parent) {
        super(context);
        this.context=context;
        this.replyUserId=replyUserId;
        this.communityTypeId=communityTypeId;
        this.communityDynamicId=communityDynamicId;
        this.parent=parent;
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs from the constructor and again here, so the content view, view lookups, focus
        // request and listeners are set up again on each call.
        init();
    }

    private void init(){
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.community_dialog_live_comment_input);
        inputEditText = findViewById(R.id.et_comment);
        infoRelativeLayout = findViewById(R.id.rl_info);
        imageView = findViewById(R.id.iv_comment_fasong);
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.findFocus();
        inputEditText.requestFocus();
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getId()==R.id.iv_comment_fasong){
                    MmtConfigure.onAppClick(context,imageView,"短视频评论弹窗");
                    // The check trims first, so text of only spaces has length 0: the user sees a
                    // toast and no request is sent.
                    if(inputEditText.getText().toString().trim().length()==0){
                        MessageUtil.showToast("评论不能为空");
                        return;
                    }
                    sendData();
                }else if(v.getId()==R.id.rl_info){
                    MmtConfigure.onAppClick(context,infoRelativeLayout,"短视频评论弹窗");
                    if(isShow){
                        CommonUtil.hideSoftKeyBoard(context);
                    }
                    dismiss();
                }



            }
        };

        imageView.setOnClickListener(onClickListener);
        infoRelativeLayout.setOnClickListener(onClickListener);

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This check uses the untrimmed length, so a single space shows the active send
                // icon even though a tap on send will still reject it as empty.
                if(inputEditText.getText().toString().length()>0){
                    imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_live_comment_fasong));
                }else {
                    imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_live_comment_unfasong));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        CommonUtil.showInput(context,inputEditText);
    }

    /**
     * Builds a five-key body from the constructor ids and the field text, then posts it to the
     * evaluate endpoint asynchronously.
     */
    private void sendData(){
        Map<String,Object> map=new HashMap<>();
        map.put("replyUserId",replyUserId);
        map.put("communityTypeId",communityTypeId);
        map.put("communityDynamicId",communityDynamicId);
        map.put("parent",parent);
        // Read once and untrimmed, so leading and trailing spaces are posted exactly as typed.
        final String content=inputEditText.getText().toString();
        map.put("content",content);
        // Stays disabled until one of the three callbacks re-enables it, which stops a second tap
        // from posting the same comment twice.
        imageView.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.communityEvaluate, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                imageView.setEnabled(true);
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {
                imageView.setEnabled(true);
                MessageUtil.showToast(errorMsg);
            }

            @Override
            public void onResponse(String data, String message) {
                imageView.setEnabled(true);
                CommunityEvaluateData communityEvaluateData= GsonUtil.parseObject(data,CommunityEvaluateData.class);
                // Success depends on a non-empty autoId, not on onResponse alone; with an empty id
                // the dialog stays open and shows no toast, with the icon enabled again.
                if(!TextUtils.isEmpty(communityEvaluateData.getAutoId())){
                    MessageUtil.showToast("评论成功");
                    if(sendText!=null){
                        // The listener gets the text that was posted.
                        sendText.getText(communityEvaluateData.getAutoId(),content);
                    }
                    if(isShow){
                        CommonUtil.hideSoftKeyBoard(context);
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * Call before the user can close the dialog; the value is read only at dismiss time.
     */
    public void setKeyShow(boolean isShow){
        this.isShow=isShow;
    }

    public void setSendListener(SendText sendText){
        this.sendText=sendText;
    }


    /**
     * Called after a successful post with the server-assigned evaluate id and the content that was
     * sent.
     */
    public interface SendText{
        void getText(String communityEvaluateId,String content);
    }


}
