/*
 * Renders a received video message as a snapshot bubble showing its duration, along with an
 * optional timestamp and the sender's avatar. setData stores the message, the sender, the list
 * position and an optional adapter callback, and fills in the duration label. It then sizes and
 * loads the snapshot from a cached file under Constants.OUTPUTBASEPATH, first downloading that
 * file through the IM SDK when it is absent. A tap on the bubble requires storage permission. It
 * then either hands the position and message to the adapter callback or, without one, opens the
 * shared video/image viewer with a one-item list holding the local video path.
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
import com.valvator.chat.databinding.ChatMessageReceivedVideoItemBinding;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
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

public class ChatMessageReceivedVideoItemView extends LinearLayout {

    private Context context;

    private ChatMessageReceivedVideoItemBinding binding;

    private V2TIMMessage v2TIMMessage;

    private ChatUserBean chatUserBean;

    /**
     * When non-null it takes over bubble taps; the built-in viewer path runs only while this is
     * null.
     */
    private ChatMessageAdapter.ClickListenerInterface clickListenerInterface;

    /**
     * Set by setData from the snapshot UUID and read by initVideoImage, including when that is
     * called from the download callback.
     */
    private String snapshotPath;

    private File snapshotFile;

    /**
     * Handed back through clickMedia so the adapter knows which row was tapped.
     */
    private int messagePosition;

    /**
     * Recreated on every setData, so each bound message starts with a fresh entry for the viewer
     * list.
     */
    private MapPicMoveData mapPicMoveData;

    public ChatMessageReceivedVideoItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_message_received_video_item, this, true);
    }

    private void addListeners() {
        // 头像点击
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (chatUserBean.getService()) {
                    // 客服消息，不处理
                    return;
                }
                if (chatUserBean.getUserStatus().equals("1") || chatUserBean.getUserStatus().equals("5")) {
                    // 跳转喵粉店铺
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                } else {
                    MessageUtil.showToast("账号已注销");
                }
            }
        });
        // 聊天内容点击
        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // 判断读写存储敏感权限：Manifest.permission.WRITE_EXTERNAL_STORAGE
                if (!CommonCheckPermissionActivity.checkPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new String[]{"读写手机存储"}, "存储空间权限申请说明\n便于您访问相册图片或视频，需要手机存储权限")) {
                    return;
                }
                if (clickListenerInterface != null) {
                    // The callback path returns at once, so the local video path below is built
                    // only when no adapter callback is set.
                    clickListenerInterface.clickMedia(messagePosition, v2TIMMessage);
                    return;
                }
                V2TIMVideoElem v2TIMVideoElem = v2TIMMessage.getVideoElem();
                if (v2TIMVideoElem == null) {
                    return;
                }
                // Without a video UUID there is no file name to build, so nothing opens.
                String videoUUID = v2TIMVideoElem.getVideoUUID();
                if (TextUtils.isEmpty(videoUUID)) {
                    return;
                }
                String basePath = Constants.OUTPUTBASEPATH;
                File file = new File(basePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The local path is the base directory, a separator, then "myVideo" followed by
                // the UUID, e.g. basePath/myVideoabc for UUID abc; the entry gets type 1 together
                // with this path.
                String videoPath = basePath + File.separator + "myVideo" + videoUUID;
                mapPicMoveData.setType(1);
                mapPicMoveData.setFiles(videoPath);
                // The viewer receives a one-item list, and the element is kept in the static
                // TIMUtil.v2TIMVideoElem before the viewer is started.
                ArrayList<MapPicMoveData> mapPicDatas = new ArrayList<>();
                mapPicDatas.add(mapPicMoveData);
                // 记录暂存
                TIMUtil.v2TIMVideoElem = v2TIMVideoElem;
                // 展示视频或者图片
                CommonVideoAndImgActivity.show(context, mapPicDatas, true);
            }
        });
    }

    public void setData(ChatUserBean chatUserBean, V2TIMMessage v2TIMMessage, String showTime, int messagePosition, ChatMessageAdapter.ClickListenerInterface clickListenerInterface) {
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.clickListenerInterface = clickListenerInterface;
        this.messagePosition = messagePosition;
        // A new MapPicMoveData for each bind keeps a previous message's viewer entry from carrying
        // over.
        this.mapPicMoveData = new MapPicMoveData();
        // 时间戳
        if (TextUtils.isEmpty(showTime)) {
            binding.tvTimestamp.setVisibility(GONE);
        } else {
            binding.tvTimestamp.setText(showTime);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }
        // 获取聊天用户头像
        if (this.chatUserBean != null) {
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }
        // 获取截图和时长
        V2TIMVideoElem v2TIMVideoElem = this.v2TIMMessage.getVideoElem();
        // setData needs a message that carries a video element; the snapshot UUID names the cached
        // file and the duration feeds the time label.
        String snapshotUUID = v2TIMVideoElem.getSnapshotUUID();
        int duration = v2TIMVideoElem.getDuration();
        // Shown as the players show it: 7 gives "00:07", 75 gives "01:15".
        binding.tvTime.setText(TimeUtil.playTime(duration));
        // 本地保存地址
        String file = Constants.OUTPUTBASEPATH;
        File saveFile = new File(file);
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }
        // The snapshot cache path is OUTPUTBASEPATH + "/myVideoshot" + UUID, so a later bind of
        // the same UUID finds the file and skips the download.
        snapshotPath = Constants.OUTPUTBASEPATH + "/myVideoshot" + snapshotUUID;
        snapshotFile = new File(snapshotPath);
        // 如果文件存在，则不需要下载
        if (snapshotFile.exists()) {
            // 初始化视频已有的加载图片
            initVideoImage();
        } else {
            // 下载到本地
            v2TIMVideoElem.downloadSnapshot(snapshotPath, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo v2ProgressInfo) {

                }

                // Only success leads to sizing; progress and errors are ignored, so after a failed
                // download initVideoImage is not called.
                @Override
                public void onSuccess() {
                    // 初始化视频已有的加载图片
                    initVideoImage();
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }

    /**
     * 初始化视频已有的加载图片
     */
    private void initVideoImage() {
        // Width and height come from the options that HiBitmapUtils.justOptions returns for the
        // snapshot file.
        BitmapFactory.Options bitmapOptions = HiBitmapUtils.justOptions(snapshotPath);
        int width = bitmapOptions.outWidth;
        int height = bitmapOptions.outHeight;
        // 依据图片的方向交换宽高
        ExifInterface localExifInterface = null;
        // If reading EXIF throws, orientation stays normal and the raw dimensions are used.
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            localExifInterface = new ExifInterface(snapshotPath);
            orientation = localExifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // For the 90° and 270° rotations, the stored width and height are swapped to match how
        // the picture is displayed.
        if ((orientation == ExifInterface.ORIENTATION_ROTATE_90) || (orientation == ExifInterface.ORIENTATION_ROTATE_270)) {
            width = bitmapOptions.outHeight;
            height = bitmapOptions.outWidth;
        }

        // 设置图片的大小
        int picWidth;
        int picHeight;
        // Landscape snapshots get a fixed 95dp width plus the chat_video_bg background, while all
        // others, square ones included, get a fixed 160dp height. E.g. 1280×720 with dpTopx(95f) =
        // 285 gives 285×160 (205200/1280 truncated), and 720×1280 with dpTopx(160f) = 480 gives
        // 270×480.
        if (width > height) {
            picWidth = CommonUtil.dpTopx(context, 95f);
            picHeight = (picWidth * height) / width;
            binding.rlBubble.setBackgroundResource(R.drawable.chat_video_bg);
        } else {
            picHeight = CommonUtil.dpTopx(context, 160f);
            picWidth = (picHeight * width) / height;
        }
        // The cast needs ivImage to sit directly inside a RelativeLayout in the inflated layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivImage.getLayoutParams();
        layoutParams.height = picHeight;
        layoutParams.width = picWidth;
        binding.ivImage.setLayoutParams(layoutParams);
        // The snapshot is loaded from the local file only after its display size has been set.
        ImageUtil.intoImageView(context, snapshotFile, binding.ivImage);
    }
}
