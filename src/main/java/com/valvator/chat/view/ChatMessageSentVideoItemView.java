/*
 * Shows one sent video message in a chat list, with a snapshot sized to the video's shape, its
 * duration, an optional time header and send-state indicators. The constructors inflate the
 * data-bound layout and attach the handlers. setData then stores the user, message, position and
 * callbacks those handlers read, so it must run before any tap. setData also makes sure a snapshot
 * file exists under Constants.OUTPUTBASEPATH, downloading it when absent, and initVideoImage sizes
 * and loads the thumbnail from that file. Tapping the bubble opens the video, a long press may
 * offer revoke, and the failure icon resends.
 */
package com.valvator.chat.view;

import android.Manifest;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.adapter.ChatMessageAdapter;
import com.valvator.chat.databinding.ChatMessageSentVideoItemBinding;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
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
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.hi.library.images.HiBitmapUtils;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ChatMessageSentVideoItemView extends LinearLayout {
    private Context context;
    private ChatMessageSentVideoItemBinding binding;
    private ChatUserBean chatUserBean;
    private V2TIMMessage v2TIMMessage;
    /**
     * snapshotFile and snapshotPath are set in setData and read by initVideoImage, which may run
     * later from the download callback.
     */
    private File snapshotFile;
    private String snapshotPath;
    /**
     * When the adapter supplies this, bubble taps go to clickMedia with messagePosition instead of
     * opening the player here.
     */
    private ChatMessageAdapter.ClickListenerInterface clickListenerInterface;
    /**
     * Created fresh in each setData call and filled in only when a bubble tap opens the player
     * directly.
     */
    private MapPicMoveData mapPicMoveData;
    private int messagePosition;
    private ChatMessageListener chatMessageListener;

    public ChatMessageSentVideoItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSentVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_video_item, this, true);
    }

    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Avatar taps call ARouterUtil.showMineMiaoShopActivity with the user id unless
                // getService() is true.
                if (!chatUserBean.getService()) {
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
            }
        });

        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                boolean hasPermission = CommonCheckPermissionActivity.checkPermissions(context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new String[]{"读写手机存储"},
                        "存储空间权限申请说明\n便于您访问相册图片或视频，需要手机存储权限");
                // Without write-storage permission the tap does nothing further. checkPermissions
                // is given the permission together with its display name and explanation text.
                if (!hasPermission) {
                    return;
                }

                if (clickListenerInterface != null) {
                    clickListenerInterface.clickMedia(messagePosition, v2TIMMessage);
                } else {
                    V2TIMVideoElem videoElem = v2TIMMessage.getVideoElem();
                    // A message with no video element, or with an empty video UUID, ends the tap
                    // without opening the player.
                    if(videoElem == null)
                        return;
                    String videoUUID = videoElem.getVideoUUID();
                    if (TextUtils.isEmpty(videoUUID)) {
                        return;
                    }

                    File fileDir = new File(Constants.OUTPUTBASEPATH);
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }

                    // The player gets a one-item list whose entry is tagged type 1 and points at
                    // OUTPUTBASEPATH/myVideo<uuid>, inside the directory created just above.
                    String videoPath = Constants.OUTPUTBASEPATH + File.separator + "myVideo" + videoUUID;
                    mapPicMoveData.setType(1);
                    mapPicMoveData.setFiles(videoPath);
                    ArrayList<MapPicMoveData> moveData = new ArrayList<>();
                    moveData.add(mapPicMoveData);
                    // The element is handed over through the static TIMUtil.v2TIMVideoElem, so it
                    // must be set before CommonVideoAndImgActivity.show is called.
                    TIMUtil.v2TIMVideoElem = videoElem;
                    CommonVideoAndImgActivity.show(context, moveData, true);
                }
            }
        });

        binding.rlBubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Seconds are scaled to milliseconds. Revoke is offered only within two minutes of
                // sending; older messages get no menu. Showing the menu consumes the event;
                // otherwise it is left unconsumed.
                long timestamp = v2TIMMessage.getTimestamp() * 1000;
                if (System.currentTimeMillis() - timestamp < 2 * 60 * 1000) {
                    TIMUtil.showRevokePop(context, binding.rlBubble, v2TIMMessage, chatMessageListener);
                    return true;
                }
                return false;
            }
        });

        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Offline taps only show a toast and keep the failure icon. Online, the icon gives
                // way to the spinner before TIMUtil.againSendMessage resends with the conversation
                // id, message and listener stored by setData.
                if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
                    MessageUtil.showToast("网络未连接，请连接网络");
                } else {
                    binding.ivSendError.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    TIMUtil.againSendMessage(chatUserBean.getConversationId(), v2TIMMessage, chatMessageListener);
                }
            }
        });
    }

    public void setData(ChatUserBean chatUserBean, V2TIMMessage v2TIMMessage, String timestamp, int messagePosition
            , ChatMessageListener chatMessageListener, ChatMessageAdapter.ClickListenerInterface clickListenerInterface) {
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.chatMessageListener = chatMessageListener;
        this.clickListenerInterface = clickListenerInterface;
        this.messagePosition = messagePosition;
        // A new MapPicMoveData on each bind keeps a reused view from carrying the previous
        // message's player data.
        mapPicMoveData = new MapPicMoveData();

        if (TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(View.GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(View.VISIBLE);
        }

        if (chatUserBean != null) {
            ImageUtil.intoImageView(context, chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        // setData expects a message with a video element; its snapshot UUID keys the local
        // thumbnail file.
        V2TIMVideoElem videoElem = this.v2TIMMessage.getVideoElem();
        String snapshotUUID = videoElem.getSnapshotUUID();
        int duration = videoElem.getDuration();
        // Duration in seconds is shown as the players show it: 7 gives "00:07" and 75 gives "01:15".
        binding.tvTime.setText(TimeUtil.playTime(duration));
        File fileDir = new File(Constants.OUTPUTBASEPATH);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // The snapshot is cached at OUTPUTBASEPATH/myVideoshot<uuid>. An existing file is laid out
        // at once; otherwise it is downloaded to that same path and laid out in onSuccess.
        // Download errors and progress are ignored, so a failed download leaves the image unset.
        snapshotPath = Constants.OUTPUTBASEPATH + "/myVideoshot" + snapshotUUID;
        snapshotFile = new File(snapshotPath);
        if (snapshotFile.exists()) {
            initVideoImage();
        } else {
            videoElem.downloadSnapshot(snapshotPath, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo v2ProgressInfo) {

                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess() {
                    initVideoImage();
                }
            });
        }

        //自己消息是否已读
        if (this.v2TIMMessage.isPeerRead()) {
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }
        //消息发送状态
        if (this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
            // Only these three statuses change the spinner and failure icon. The read label's
            // visibility is not touched here, and any other status leaves both indicators as they
            // were.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.ivSendError.setVisibility(View.GONE);
        } else if (this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            binding.progressBar.setVisibility(View.GONE);
            binding.ivSendError.setVisibility(View.GONE);
        } else if (this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
            binding.progressBar.setVisibility(View.GONE);
            binding.ivSendError.setVisibility(View.VISIBLE);
        }
    }

    private void initVideoImage() {
        // Only the width and height are taken from the options that HiBitmapUtils.justOptions
        // returns for the snapshot file.
        BitmapFactory.Options bitOptions = HiBitmapUtils.justOptions(snapshotPath);
        int outWidth = bitOptions.outWidth;
        int outHeight = bitOptions.outHeight;

        // ORIENTATION_NORMAL is kept when EXIF cannot be read.
        int ori = ExifInterface.ORIENTATION_NORMAL;
        try {
            ExifInterface exifInterface = new ExifInterface(snapshotPath);
            ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An EXIF rotation of 90 or 270 degrees swaps width and height, so a 1280x720 file tagged
        // ROTATE_90 is sized as a 720x1280 portrait.
        if (ori == ExifInterface.ORIENTATION_ROTATE_90 || ori == ExifInterface.ORIENTATION_ROTATE_270) {
            int temp = outWidth;
            outWidth = outHeight;
            outHeight = temp;
        }

        int heightPic = 0;
        int widthPic = 0;
        // Landscape snapshots get a fixed 95 dp width and the chat_video_bg background; portrait
        // and square ones get a fixed 160 dp height. The other side keeps the aspect ratio with
        // integer division. At 3 px per dp, 1280x720 gives 285 px wide and 720*285/1280 = 160 px
        // high, while 720x1280 gives 480 px high and 720*480/1280 = 270 px wide.
        if (outWidth > outHeight) {
            widthPic = CommonUtil.dpTopx(context, 95);
            heightPic = (outHeight * widthPic) / outWidth;
            binding.rlBubble.setBackgroundResource(R.drawable.chat_video_bg);
        } else {
            heightPic = CommonUtil.dpTopx(context, 160);
            widthPic = (outWidth * heightPic) / outHeight;
        }
        // ivImage's layout params are cast to RelativeLayout.LayoutParams, so the layout must keep
        // it inside a RelativeLayout.
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) binding.ivImage.getLayoutParams();
        imageParams.height = heightPic;
        imageParams.width = widthPic;
        binding.ivImage.setLayoutParams(imageParams);

        // The image is loaded from the local snapshot file only after its display size has been
        // set.
        ImageUtil.intoImageView(context, snapshotFile, binding.ivImage);
    }
}
