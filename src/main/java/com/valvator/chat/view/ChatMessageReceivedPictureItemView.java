/*
 * Shows one received picture message in the chat list. The layout is inflated and the click
 * handlers are attached at construction, and setData later fills the fields those handlers read.
 * setData shows the timestamp and avatar, then takes the message's first image, keyed by its UUID,
 * from a local directory, downloading it there first if it is missing. Either way the picture view
 * is resized so its longer side is 160dp before the file is loaded into it. Tapping the picture
 * hands the adapter position and message to the adapter's listener, but only once the file exists
 * on disk.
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
import com.valvator.chat.databinding.ChatMessageReceivedPictureItemBinding;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.hi.library.images.HiBitmapUtils;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.util.List;

/**
 * 聊天界面接收的图片消息的item控件
 */

public class ChatMessageReceivedPictureItemView extends LinearLayout {
    /**
     * Kept from the constructor and used for inflation, dp conversion and image loading.
     */
    private Context context;
    private ChatMessageReceivedPictureItemBinding binding;
    private ChatUserBean chatUserBean;
    private ChatMessageAdapter.ClickListenerInterface clickListenerInterface;
    private V2TIMMessage v2TIMMessage;
    /**
     * Position within the adapter, handed back through clickImage so the listener knows which item
     * was tapped.
     */
    private int messagePosition;
    private String imagePath;
    /**
     * Set by setData from the first image's UUID. The image click handler checks this file, so it
     * stays null, and taps do nothing, until a message with at least one image has been bound.
     */
    private File imageFile;

    /**
     * Both constructors inflate the layout and attach the listeners at once, so binding is set
     * before any setData call.
     */
    public ChatMessageReceivedPictureItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedPictureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }


    private void initView() {
        // Passing this with attach set to true makes the inflated layout a child of this view.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.chat_message_received_picture_item, this, true);
    }

    /**
     * 设置事件监听
     */
    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Service accounts ignore avatar taps. Other users open the shop page only for
                // status "1" or "5"; any other status shows the account-deactivated toast.
                if (!chatUserBean.getService()) {
                    if (chatUserBean.getUserStatus().equals("1") || chatUserBean.getUserStatus().equals("5")) {
                        ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                    } else {
                        MessageUtil.showToast("账号已注销");
                    }
                }
            }
        });

        binding.ivImage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The preview is offered only once the picture file is on disk, so taps while a
                // download is pending or after it failed are ignored.
                if (imageFile != null && imageFile.exists()) {
                    if (clickListenerInterface != null) {
                        clickListenerInterface.clickImage(messagePosition, v2TIMMessage);
                    }
                }
            }
        });
    }

    /**
     * 设置显示的数据
     *
     * @param chatUserBean       聊天界面的用户数据
     * @param v2TIMMessage       发送的消息数据
     * @param timestamp          消息上方显示的时间戳
     * @param messagePosition    在适配器中的位置
     * @param clickListenerInterface 点击事件监听
     */
    public void setData(ChatUserBean chatUserBean,
                        V2TIMMessage v2TIMMessage,
                        String timestamp,
                        int messagePosition,
                        ChatMessageAdapter.ClickListenerInterface clickListenerInterface) {
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.messagePosition = messagePosition;
        this.clickListenerInterface = clickListenerInterface;

        V2TIMImageElem imageElem = v2TIMMessage.getImageElem();

        // An empty or null timestamp hides the label entirely rather than showing blank text.
        if (TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(View.GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(View.VISIBLE);
        }

        if (this.chatUserBean != null) {
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        // Only the first entry of the image list is used; an empty list leaves the picture view as
        // it was.
        List<V2TIMImageElem.V2TIMImage> imageList = imageElem.getImageList();
        if (imageList.size() != 0) {
            //文件保存目录
            File file = new File(Constants.OUTPUTBASEPATH);
            // The directory must exist before a download can write into it.
            if (!file.exists()) {
                file.mkdirs();
            }

            V2TIMImageElem.V2TIMImage v2TIMImage = imageList.get(0);
            String imageUUID = v2TIMImage.getUUID();
            // The local file name depends only on the image UUID, so a picture already saved under
            // that UUID is reused instead of fetched again.
            imagePath = Constants.OUTPUTBASEPATH + "/myUserID" + imageUUID;
            imageFile = new File(imagePath);

            // If the file is already on disk it is sized and loaded straight away. Otherwise it is
            // downloaded to imagePath, the same path checked here, so the next bind finds it.
            if (imageFile.exists()) {
                //大图最长边按照160dp的长度
                int bigSize = CommonUtil.dpTopx(context, 160);
                //设置图片尺寸
                BitmapFactory.Options imageSize = HiBitmapUtils.justOptions(imagePath);
                // Only the pixel bounds from the returned options are used, to size the view.
                int width = imageSize.outWidth;
                int height = imageSize.outHeight;
                LinearLayout.LayoutParams linearParams = null;
                // The longer side becomes bigSize and the other side is scaled in proportion with
                // integer division. With bigSize 480, an 800x400 image gets 480x240 and a 300x600
                // image gets 240x480; a square image takes the else branch and gets bigSize both
                // ways.
                if (width > height) {
                    linearParams = new LinearLayout.LayoutParams(bigSize, height * bigSize / width);
                } else {
                    linearParams = new LinearLayout.LayoutParams(width * bigSize / height, bigSize);
                }
                binding.ivImage.setLayoutParams(linearParams);

                ImageUtil.intoImageView(context, imageFile, binding.ivImage);
            } else {
                //下载图片
                v2TIMImage.downloadImage(imagePath, new V2TIMDownloadCallback() {
                    // Download progress is not shown.
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo v2ProgressInfo) {

                    }

                    // Repeats the same sizing and loading as the cached branch once the download
                    // has written the file.
                    @Override
                    public void onSuccess() {
                        //大图最长边按照160dp的长度
                        int bigSize = CommonUtil.dpTopx(context, 160);
                        //设置图片尺寸
                        BitmapFactory.Options imageSize = HiBitmapUtils.justOptions(imagePath);
                        int width = imageSize.outWidth;
                        int height = imageSize.outHeight;
                        LinearLayout.LayoutParams linearParams = null;
                        if (width > height) {
                            linearParams = new LinearLayout.LayoutParams(bigSize, height * bigSize / width);
                        } else {
                            linearParams = new LinearLayout.LayoutParams(width * bigSize / height, bigSize);
                        }
                        binding.ivImage.setLayoutParams(linearParams);

                        ImageUtil.intoImageView(context, imageFile, binding.ivImage);
                    }

                    // A failed download leaves the picture view unchanged and the file absent, so
                    // taps on the image stay ignored.
                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        }
    }
}
