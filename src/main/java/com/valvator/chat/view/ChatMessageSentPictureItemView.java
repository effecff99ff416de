/*
 * Shows one sent image chat message. setData takes the first image of the message's image element
 * and builds a local file path from the image UUID under Constants.OUTPUTBASEPATH. If that file
 * exists, it is shown sized to fit a 160dp box; if not, it is downloaded to that path and shown on
 * success. An image tap passes the stored position and message to the adapter's
 * ClickListenerInterface, but only once the file is on disk. The avatar, error-icon and long-press
 * handlers work as in the other sent-message views, reading the fields setData stores.
 */
package com.valvator.chat.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.adapter.ChatMessageAdapter;
import com.valvator.chat.databinding.ChatMessageSentPictureItemBinding;
import com.valvator.commonlibrary.model.ChatMessageListener;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.hi.library.images.HiBitmapUtils;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.util.List;

/**
 * 发送的消息
 */
public class ChatMessageSentPictureItemView extends LinearLayout {

    private Context context;
    private ChatMessageSentPictureItemBinding binding;
    private V2TIMMessage v2TIMMessage;
    private ChatUserBean chatUserBean;
    private ChatMessageListener chatMessageListener;
    /**
     * imagePath and imageFile are set only when the message has at least one image. The image tap
     * handler checks imageFile to see whether the picture is available.
     */
    private String imagePath;
    private File imageFile;
    /**
     * This is the adapter position handed back through clickImage, together with the message.
     */
    private int messagePosition;
    private ChatMessageAdapter.ClickListenerInterface clickListenerInterface;

    public ChatMessageSentPictureItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSentPictureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_picture_item, this, true);
    }

    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {//头像
            @Override
            public void onMultiClick(View v) {
                if(!chatUserBean.getService()){
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
            }
        });

        binding.ivImage.setOnLongClickListener(new OnLongClickListener() {//长按图片
            @Override
            public boolean onLongClick(View v) {
                // The timestamp is treated as seconds and scaled to milliseconds. The revoke popup
                // is anchored on the image view and offered only within 2 minutes, for example 60
                // s gives 60000 < 120000.
                long messageTime = v2TIMMessage.getTimestamp() * 1000L;
                long currentTime = System.currentTimeMillis();
                long minute = currentTime - messageTime;
                if(minute < 2 * 60 * 1000){ //2分钟内可撤回消息
                    TIMUtil.showRevokePop(context, binding.ivImage, v2TIMMessage, chatMessageListener);
                }
                // As in the other item views, the long press is consumed, so releasing it does not
                // run the image click handler.
                return true;
            }
        });

        binding.ivImage.setOnClickListener(new OnMultiClickListener() {//图片
            @Override
            public void onMultiClick(View v) {
                // All three checks must pass: a tap during a download or without a callback does
                // nothing.
                if(imageFile != null && imageFile.exists() && clickListenerInterface != null){
                    clickListenerInterface.clickImage(messagePosition, v2TIMMessage);
                }
            }
        });

        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {//发送状态
            @Override
            public void onMultiClick(View v) {
                // The resend is attempted only when connected; otherwise a toast is shown and the
                // error icon stays visible.
                if(!SystemUtil.isConnected(ContextUtils.getAppContext())){
                    MessageUtil.showToast("网络未连接，请连接网络");
                }else{
                    binding.ivSendError.setVisibility(GONE);
                    binding.progressBar.setVisibility(VISIBLE);
                    TIMUtil.againSendMessage(chatUserBean.getConversationId(), v2TIMMessage, chatMessageListener);
                }
            }
        });
    }

    /**
     * 设置数据
     */
    public void setData(ChatUserBean chatUserBean, V2TIMMessage v2TIMMessage, String timeShow, int messagePosition,
                        ChatMessageListener chatMessageListener, ChatMessageAdapter.ClickListenerInterface clickListenerInterface) {

        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.chatMessageListener = chatMessageListener;
        this.messagePosition = messagePosition;
        this.clickListenerInterface = clickListenerInterface;

        // setData expects an image message, because the element and its image list are used
        // without null checks.
        V2TIMImageElem imageElem = v2TIMMessage.getImageElem();
        if(TextUtils.isEmpty(timeShow)){
            binding.tvTimestamp.setVisibility(GONE);
        }else{
            binding.tvTimestamp.setText(timeShow);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }

        if(chatUserBean != null){
            ImageUtil.intoImageView(context, chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user,
                    binding.ivUserhead);//设置用户头像
        }

        //更新图片
        List<V2TIMImageElem.V2TIMImage> imageList = imageElem.getImageList();
        // With an empty list, nothing is shown or downloaded, and imagePath and imageFile keep the
        // values from any earlier setData call.
        if(imageList.size() != 0){
            // The cache directory is created first, so the download target's parent directory
            // exists.
            File mFile = new File(Constants.OUTPUTBASEPATH);
            if(!mFile.exists()){
                mFile.mkdirs();
            }
            // Only the first entry of the list is displayed and cached.
            V2TIMImageElem.V2TIMImage v2TIMImage = imageList.get(0);
            String uuid = v2TIMImage.getUUID();
            // The path joins the base directory, the literal "/myUserID" and the UUID. The same
            // UUID therefore maps to the same file, and a later setData for that message shows the
            // cached copy without downloading again.
            imagePath = Constants.OUTPUTBASEPATH + "/myUserID"+uuid;
            imageFile = new File(imagePath);
            if(imageFile.exists()){//若文件存在则显示
                // The longer side is set to the 160dp maximum and the shorter side is scaled with
                // integer division. For example, with a 480 px maximum, a 1200x800 image becomes
                // 480x320 and a 600x900 image becomes 320x480. A square image takes the else
                // branch and becomes 480x480.
                int picMaxWidth = CommonUtil.dpTopx(context,160);//int类型图片的最大宽度
                int picWidth;
                int picHeight;
                // The returned Options supply outWidth and outHeight, the stored image's
                // dimensions used for scaling.
                BitmapFactory.Options options = HiBitmapUtils.justOptions(imagePath);//获取图片的宽高
                int oldWidth = options.outWidth;//图片的宽
                int oldHeight = options.outHeight;//图片的高
                if(oldWidth > oldHeight){//等比缩放
                    picWidth = picMaxWidth;
                    picHeight = picMaxWidth * oldHeight / oldWidth;
                }else{
                    picWidth = picMaxWidth * oldWidth / oldHeight;
                    picHeight = picMaxWidth;
                }
                // New LayoutParams replace the image view's size on every bind, so the view
                // matches the current image.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(picWidth, picHeight);
                binding.ivImage.setLayoutParams(params);
                ImageUtil.intoImageView(context, imageFile, binding.ivImage);
            }else{//若文件不存在则下载
                // Download progress is ignored; the view is sized and filled only in onSuccess,
                // from the file just written to imagePath.
                v2TIMImage.downloadImage(imagePath, new V2TIMDownloadCallback() {
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {}

                    @Override
                    public void onSuccess() {
                        // This repeats the cached-file sizing, so any change to the scaling rule
                        // must be made in both places.
                        int picMaxWidth = CommonUtil.dpTopx(context,160);//int类型图片的最大宽度
                        int picWidth;
                        int picHeight;
                        BitmapFactory.Options options = HiBitmapUtils.justOptions(imagePath);//获取图片的宽高
                        int oldWidth = options.outWidth;//图片的宽
                        int oldHeight = options.outHeight;//图片的高
                        if(oldWidth > oldHeight){//等比缩放
                            picWidth = picMaxWidth;
                            picHeight = picMaxWidth * oldHeight / oldWidth;
                        }else{
                            picWidth = picMaxWidth * oldWidth / oldHeight;
                            picHeight = picMaxWidth;
                        }
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(picWidth, picHeight);
                        binding.ivImage.setLayoutParams(params);
                        ImageUtil.intoImageView(context, imageFile, binding.ivImage);
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        }

        // tvReadstatus changes only for a read message; for an unread one it keeps its current
        // text and colour.
        if(this.v2TIMMessage.isPeerRead()){
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }

        // The send status picks between spinner and error icon. The error icon is the view whose
        // tap triggers a resend.
        if(this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING){//消息发送中
            binding.progressBar.setVisibility(VISIBLE);
            binding.ivSendError.setVisibility(GONE);
        }else if(this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC){//发送成功
            binding.progressBar.setVisibility(GONE);
            binding.ivSendError.setVisibility(GONE);
        }else if(this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL){//发送失败
            binding.progressBar.setVisibility(GONE);
            binding.ivSendError.setVisibility(VISIBLE);
        }
    }
}
