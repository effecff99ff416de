/*
 * Builds a form row in which the user types a name, picks or shoots images and videos up to a
 * limit, uploads them, and returns the result as a name-to-links JSON string. getpng opens a
 * chooser dialog, which starts the picker or camera activity. The host forwards results to
 * onActivityResult, which appends items with status 0 and posts message 1001 to mHandler. The
 * handler marks them 3, compresses and uploads images to OSS, uploads video thumbnails and then
 * videos through VodUploadVideoManager, and dealUploadResult writes statuses back and refreshes
 * the adapter. setReQuestCode must be called before any result arrives, because the adapter is
 * created there.
 */
package com.valvator.commonlibrary.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.activity.CommonShootingActivity;
import com.valvator.commonlibrary.adapter.CommonUploadMemberImgAdapter;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.SynEpVideo;
import com.valvator.commonlibrary.databinding.CommonUploadMemberImgViewBinding;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.VodUploadVideoManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.OnCompressListener;

/**
 * 自定义图片选择View
 *
 */
public class CommonUploadMemberImageView extends LinearLayout {

    private Context mContext;
    //限制选择图片张数
    private int png = 5;
    /**
     * Only "6" or "8" offer video in the chooser's top button; the value is also passed to
     * VodUploadVideoManager.
     */
    private String status = "";
    /**
     * Stays null until setReQuestCode runs initData, so any code path that calls adapter.update
     * before that would fail.
     */
    private CommonUploadMemberImgAdapter adapter;
    private CommonUploadMemberImgViewBinding binding;
    //展示的选中的图片
    private ArrayList<UploadImgBean> uploadImgBeanArrayList = new ArrayList<>();
    /**
     * Entries carry the arguments for a deferred thumbnail-plus-video upload; the isUpload flag
     * marks those already started by dealVideo.
     */
    private List<SynEpVideo> videoList = new ArrayList<>();
    //已选中的图片
    private ArrayList<String> selectPicList = new ArrayList<>();
    /**
     * Defaults 120, 121 and 907 identify the picker, shooting and delete results; they are
     * replaced in setReQuestCode and passed to the activities and adapter.
     */
    private int selectRequstCode = 120;
    private int shootRequstCode = 121;
    private int delectRequstCode = 907;
    /**
     * Set by the host and handed back unchanged through OnDelete when the delete icon is tapped.
     */
    private int postion;
    private OnMemberImageItem onMemberImageItem;
    //视频大于该大小(MB)时，上传成功后删除本地文件
    private int defaultCompress = 20;

    /**
     * Shared by every batch: each finished, failed or skipped item is reported to it, and a batch
     * is written back only when it returns true.
     */
    private final UploadBatchCounter batchCounter = new UploadBatchCounter();

    /**
     * @param png    选择数量
     * @param status 是否支持视频上传，只有6、8现在支持视频上传
     */
    public CommonUploadMemberImageView(Context context, int png, String status) {
        super(context);
        this.mContext = context;
        this.png = png;
        this.status = status;
        // initView must run first because it creates binding, which every later method reads; the
        // adapter is not created here.
        initView();
        initOSS();
    }

    /**
     * Besides storing the codes, this builds the adapter via initData, which needs
     * delectRequstCode, so the order of these assignments matters.
     */
    public void setReQuestCode(int selectRequstCode, int shootRequstCode, int delectRequstCode) {
        this.selectRequstCode = selectRequstCode;
        this.shootRequstCode = shootRequstCode;
        this.delectRequstCode = delectRequstCode;
        initData();
    }

    public void setCurrentPostion(int postion) {
        this.postion = postion;
    }

    /**
     * 初始化View
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's child and
        // binding refers to views inside it.
        binding = DataBindingUtil.inflate(inflater, R.layout.common_upload_member_img_view, this, true);
        binding.tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getpng();
            }
        });
        // Selected media scroll horizontally in a single row.
        binding.rvSelectedImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMemberImageItem != null) {
                    // Reports the stored position rather than any item index; with no listener
                    // set, the tap does nothing.
                    onMemberImageItem.OnDelete(postion);
                }
            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the trimmed name is non-empty, so a name of
                // spaces still hides it.
                if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                    binding.ivCancel.setVisibility(GONE);
                } else {
                    binding.ivCancel.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etName.getText().clear();
            }
        });
    }

    /**
     * 初始化OSS信息
     */
    private void initOSS() {
        // The OSS client is set up once per view from the STS token fields held in
        // PreferencesManager, before any upload is started.
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret());
        OSSUploadUtil.initOSS(mContext, stsToken);
    }

    /**
     * 初始化展示的图片
     */
    private void initData() {
        // The adapter is built once; later calls just push the current list to the existing
        // adapter.
        if (adapter == null) {
            // The adapter receives the list reference, the delete request code and the selection
            // limit.
            adapter = new CommonUploadMemberImgAdapter(mContext, uploadImgBeanArrayList, delectRequstCode, png);
            adapter.setOnPublishPicListener(new CommonUploadMemberImgAdapter.OnPublishPicListener() {
                @Override
                public void upload(UploadImgBean obj) {
                    // The retry target is found by showPath, so every entry with the same showPath
                    // is marked uploading (3).
                    for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                        if (obj.getShowPath().equals(uploadImgBeanArrayList.get(i).getShowPath())) {
                            uploadImgBeanArrayList.get(i).setUploadStatus(3);
                        }
                    }
                    adapter.update(uploadImgBeanArrayList);
                    // Message 1002 makes the handler upload just this one item and write back its
                    // result without waiting on batchCounter.
                    Message message = new Message();
                    message.what = 1002;
                    message.obj = obj;
                    mHandler.sendMessage(message);
                }

                @Override
                public void uploadImg() {
                    // Tapping the adapter's add cell opens the same chooser as the add button.
                    getpng();
                }

                @Override
                public void delete(int i) {
                    //位置有效时才删除远端文件
                    int size = uploadImgBeanArrayList.size();
                    // The index is checked here and the item it points to is removed later, inside
                    // an asynchronous callback. An item is removed only after the remote delete
                    // succeeds; on failure it stays in the list.
                    if (i >= 0 && i < size) {
                        // The bean itself is captured so the later removal is by identity, which
                        // still hits the right item if indices shift before the callback runs.
                        UploadImgBean deleteBean = uploadImgBeanArrayList.get(i);
                        // Images (fileType 0) are deleted from OSS by currentPath, which toUpload
                        // sets to the uploaded range path; videos go through the server by their
                        // vid.
                        if (uploadImgBeanArrayList.get(i).getFileType() == 0) {
                            OSSUploadUtil.deleteFileByUrl(uploadImgBeanArrayList.get(i).getCurrentPath(), new OSSUploadUtil.DeleteCallback() {
                                @Override
                                public void onSuccess() {
                                    post(() -> {
                                        uploadImgBeanArrayList.remove(deleteBean);
                                        adapter.notifyDataSetChanged();
                                    });
                                }

                                @Override
                                public void onFailure(String message) {
                                    post(() -> {
                                        MessageUtil.showToast("删除失败: " + message);
                                    });
                                }
                            });
                        } else {
                            // The server receives the single vid under the key "videoIds".
                            Map<String, Object> map = new HashMap<>();
                            map.put("videoIds", uploadImgBeanArrayList.get(i).getVid());
                            OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteVideo, map,
                                    new ResultBack() {
                                        @Override
                                        public void onErrorMessage(String error_code, String error_msg) {
                                            post(() -> {
                                                MessageUtil.showToast(error_msg);
                                            });
                                        }

                                        @Override
                                        public void onFailure(Exception e) {
                                            post(() -> {
                                                MessageUtil.showToast("删除失败: " + e.getMessage());
                                            });

                                        }

                                        @Override
                                        public void onResponse(String response, String source) {
                                            post(() -> {
                                                uploadImgBeanArrayList.remove(deleteBean);
                                                adapter.notifyDataSetChanged();
                                            });
                                        }
                                    });
                        }
                    }
                    // Checked at once, before the asynchronous removal, so the visibility reflects
                    // the list as it was when delete was requested.
                    if (uploadImgBeanArrayList.size() == 0) {
                        binding.rvSelectedImage.setVisibility(GONE);
                    } else {
                        binding.rvSelectedImage.setVisibility(VISIBLE);
                    }

                }
            });
            binding.rvSelectedImage.setAdapter(adapter);
        } else {
            adapter.update(uploadImgBeanArrayList);
        }
    }

    /**
     * 展示图片前，对选择的图片进行插入记录
     */
    public void toSelectPic() {
        // Rebuilds selectPicList from scratch with the local path of each current item, in list
        // order.
        selectPicList.clear();
        for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
            selectPicList.add(uploadImgBeanArrayList.get(i).getLocalPath());
        }
    }

    /**
     * 选择、拍摄、删除结果回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker result with no Intent is ignored; a null or empty "select_result" list adds
        // nothing and posts no message.
        if (requestCode == selectRequstCode) {
            if (data == null) {
                return;
            } else {
                ArrayList<Media> imagePathList = data.getParcelableArrayListExtra("select_result");
                if (imagePathList != null && imagePathList.size() > 0) {
                    for (Media media : imagePathList) {
                        UploadImgBean uploadImgBean = new UploadImgBean();
                        // Media type 3 is a video: the compressed path, if present, is used for
                        // display and thumbnail generation.
                        if (media.mediaType == 3) {
                            String path = media.path;
                            if (!TextUtils.isEmpty(media.compressPath)) {
                                path = media.compressPath;
                            }
                            uploadImgBean.setVideoThumbnailLocalPath(FileUtil.getVideoThumbnailPath(path));
                            uploadImgBean.setVideoSize(media.size);
                            uploadImgBean.setShowPath(path);
                            uploadImgBean.setFileType(1);//视频
                        } else {
                            String path = media.path;
                            uploadImgBean.setFileType(0);//图片
                            uploadImgBean.setShowPath(path);
                        }
                        // localPath is always the picker's original path, and it is what the
                        // handler checks and uploads; showPath may differ for videos.
                        uploadImgBean.setLocalPath(media.path);
                        uploadImgBean.setUploadStatus(0);
                        uploadImgBeanArrayList.add(uploadImgBean);
                    }
                    // One 1001 message covers the whole selection, so all new items form a single
                    // batch.
                    Message message = new Message();
                    message.what = 1001;
                    mHandler.sendMessage(message);
                }
            }
        } else if (requestCode == shootRequstCode && resultCode == 20200817) {
            // Shooting results use result code 20200817 and carry one file path under
            // "select_path".
            String path = data.getStringExtra("select_path");
            // A path that contains ".mp4" anywhere is treated as a video; everything else takes
            // the image branch.
            if (path.contains(".mp4")) {
                String thumbnailPath = FileUtil.getVideoThumbnailPath(path);
                UploadImgBean uploadImgBean = new UploadImgBean();
                uploadImgBean.setVideoThumbnailLocalPath(thumbnailPath);
                uploadImgBean.setShowPath(path);
                uploadImgBean.setFileType(1);//视频
                uploadImgBean.setLocalPath(path);
                uploadImgBean.setUploadStatus(0);
                uploadImgBeanArrayList.add(uploadImgBean);
                Message message = new Message();
                message.what = 1001;
                mHandler.sendMessage(message);
            } else {
                UploadImgBean uploadImgBean = new UploadImgBean();
                uploadImgBean.setLocalPath(path);
                uploadImgBean.setShowPath(path);
                // The capture day is stored as text such as "2024-03-05" from the yyyy-MM-dd
                // pattern.
                long time = System.currentTimeMillis();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String d = simpleDateFormat.format(new Date(time));
                uploadImgBean.setTime(d);
                uploadImgBean.setUploadStatus(0);
                uploadImgBeanArrayList.add(uploadImgBean);
                adapter.update(uploadImgBeanArrayList);
                Message message = new Message();
                message.what = 1001;
                mHandler.sendMessage(message);
            }
        } else if (requestCode == delectRequstCode && resultCode == 20200907) {
            // A missing extra yields -1, which fails the range check, so nothing is deleted.
            int pos = data.getIntExtra("select_result", -1);
            int size = uploadImgBeanArrayList.size();
            if (pos >= 0 && pos < size) {
                // Captured for removal by identity, as in the adapter's delete handler.
                UploadImgBean deleteBean = uploadImgBeanArrayList.get(pos);
                if (uploadImgBeanArrayList.get(pos).getFileType() == 0) {
                    OSSUploadUtil.deleteFileByUrl(uploadImgBeanArrayList.get(pos).getCurrentPath(), new OSSUploadUtil.DeleteCallback() {
                        @Override
                        public void onSuccess() {
                            post(() -> {
                                uploadImgBeanArrayList.remove(deleteBean);
                                adapter.notifyDataSetChanged();
                            });
                        }

                        @Override
                        public void onFailure(String message) {
                            post(() -> {
                                MessageUtil.showToast("删除失败: " + message);
                            });
                        }
                    });
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("videoIds", uploadImgBeanArrayList.get(pos).getVid());
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteVideo, map,
                            new ResultBack() {
                                @Override
                                public void onErrorMessage(String error_code, String error_msg) {
                                    post(() -> {
                                        MessageUtil.showToast(error_msg);
                                    });
                                }

                                @Override
                                public void onFailure(Exception e) {

                                }

                                @Override
                                public void onResponse(String response, String source) {
                                    post(() -> {
                                        uploadImgBeanArrayList.remove(deleteBean);
                                        adapter.notifyDataSetChanged();
                                    });
                                }
                            });
                }
            }
            // Runs right after the remote delete is requested, before its callback removes the
            // item.
            if (uploadImgBeanArrayList.size() == 0) {
                binding.rvSelectedImage.setVisibility(GONE);
            } else {
                binding.rvSelectedImage.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the view; both messages start uploads from there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ArrayList<UploadImgBean> uploadImgBeans = new ArrayList<>();
            boolean isSingle = false;
            // Builds the batch from every item still at status 0, then marks them all 3 so the
            // next 1001 message does not upload them again.
            if (msg.what == 1001) {
                for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                    if (uploadImgBeanArrayList.get(i).getUploadStatus() == 0) {
                        uploadImgBeans.add(uploadImgBeanArrayList.get(i));
                    }
                }
                //修改为上传中的状态
                for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                    UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                    if (uploadImgBean.getUploadStatus() == 0) {
                        uploadImgBean.setUploadStatus(3);
                    }
                }
                adapter.update(uploadImgBeanArrayList);
            } else if (msg.what == 1002) {
                isSingle = true;
                uploadImgBeans.add((UploadImgBean) msg.obj);
            }
            // Shows the list whenever it has items, for both message types.
            setPicVisible();
            if (uploadImgBeans.size() > 0) {
                for (int i = 0; i < uploadImgBeans.size(); i++) {
                    UploadImgBean uploadImgBean = uploadImgBeans.get(i);
                    String path = uploadImgBean.getLocalPath();
                    File file1 = new File(path);
                    // A missing local file is counted as a finished item and skipped. Later
                    // entries are still started.
                    if (!file1.exists()) {
                        if (isSingle) {
                            dealUploadResult(uploadImgBeans);
                        } else {
                            if (batchCounter.countFinished(uploadImgBeans)) {
                                dealUploadResult(uploadImgBeans);
                            }
                        }
                        continue;
                    }
                    // Only images are started in this loop; other file types are not passed to
                    // parsingUpload here.
                    if (uploadImgBean.getFileType() == 0) {
                        parsingUpload(isSingle, i, uploadImgBean, uploadImgBeans);
                    }
                }
                // Starts the first entry not yet marked; dealVideo then chains through the rest.
                if (videoList.size() > 0) {
                    for (int i = 0; i < videoList.size(); i++) {
                        if (!videoList.get(i).isUpload()) {
                            SynEpVideo synEpVideo = videoList.get(i);
                            dealVideo(i, synEpVideo.isSingle(), synEpVideo.getPosition(), synEpVideo.getFile(), synEpVideo.getUploadImgBean(), synEpVideo.getUploadImgBeans());
                            break;
                        }
                    }
                }
            }
        }
    };

    /**
     * Images are compressed before upload; any other file type is uploaded as is.
     */
    private void parsingUpload(boolean isSingle, int position, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        String path = uploadImgBean.getLocalPath();
        File file1 = new File(path);
        if (uploadImgBean.getFileType() == 0) {
            try {
                File finalFile1 = file1;
                // Asynchronous compression; each outcome goes on to toUpload with some file, so
                // the item is always counted once the upload callback fires.
                FileUtil.compress(finalFile1, mContext, new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        File compressFile = file;
                        toUpload(isSingle, position, compressFile, uploadImgBean, uploadImgBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression error, the synchronous compress overload is tried on
                        // the original local path.
                        String localPath = uploadImgBean.getLocalPath();
                        File finalFile = FileUtil.compress(new File(localPath), mContext);
                        File compressFile = finalFile;
                        toUpload(isSingle, position, compressFile, uploadImgBean, uploadImgBeans);
                    }
                });
            } catch (Exception e) {
                // If starting the asynchronous compression throws, the synchronous overload is
                // used instead and the upload starts immediately.
                file1 = FileUtil.compress(file1, mContext);
                toUpload(isSingle, position, file1, uploadImgBean, uploadImgBeans);
            }
        } else {
            toUpload(isSingle, position, file1, uploadImgBean, uploadImgBeans);
        }
    }

    /**
     * Marks entry i before starting it, then recurses to the next unmarked entry, so each entry is
     * started once and recursion depth is at most the number of unmarked entries.
     */
    private void dealVideo(int i, boolean isSingle, int position, File file, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        videoList.get(i).setUpload(true);
        toUploadVideoThumbnail(isSingle, position, file, uploadImgBean, uploadImgBeans);
        for (int j = 0; j < videoList.size(); j++) {
            if (!videoList.get(j).isUpload()) {
                SynEpVideo synEpVideo = videoList.get(j);
                dealVideo(j, synEpVideo.isSingle(), synEpVideo.getPosition(), synEpVideo.getFile(), synEpVideo.getUploadImgBean(), synEpVideo.getUploadImgBeans());
                break;
            }
        }
    }

    private void toUploadVideoThumbnail(boolean isSingle, int position, File newFile, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        File file2 = new File(uploadImgBean.getVideoThumbnailLocalPath());
        // Without a thumbnail file on disk, neither the thumbnail nor the video upload is started
        // and nothing is reported to batchCounter.
        if (!file2.exists()) {
            return;
        }
        // 生成唯一的对象键
        String objectKey = OSSUploadUtil.generateUniqueObjectKey(file2.getName());

        // 创建上传配置
        OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig("vip", objectKey, file2.getAbsolutePath(), new OSSUploadUtil.UploadCallback() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(String range_path) {
                // The thumbnail's range path is stored on the batch entry at position, and only
                // then does the video upload begin.
                uploadImgBeans.get(position).setVideoThumbnailRangePath(range_path);
                toUpload(isSingle, position, newFile, uploadImgBean, uploadImgBeans);
            }

            @Override
            public void onFailure(String errorMessage) {
                // A single retry writes back at once; a batch item counts as finished so the batch
                // can complete.
                if (isSingle) {
                    dealUploadResult(uploadImgBeans);
                } else {
                    // A thumbnail failure counts in its batch like any other finished item.
                    if (batchCounter.countFinished(uploadImgBeans)) {
                        dealUploadResult(uploadImgBeans);
                    }
                }
                // Toasts must be shown on the main thread, so a callback arriving on another
                // thread posts to the view's UI queue.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    MessageUtil.showToast(errorMessage);
                } else {
                    post(() -> {
                        MessageUtil.showToast(errorMessage);
                    });
                }
            }
        });

        // 开始上传
        OSSUploadUtil.uploadFile(config);
    }

    /**
     * Images go to OSS under a unique key built from the file name; all other types go through
     * VodUploadVideoManager.
     */
    private void toUpload(boolean isSingle, int position, File newFile, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        if (uploadImgBean.getFileType() == 0) {
            // 生成唯一的对象键
            String objectKey = OSSUploadUtil.generateUniqueObjectKey(newFile.getName());

            // 创建上传配置
            OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig("vip", objectKey, newFile.getAbsolutePath(), new OSSUploadUtil.UploadCallback() {
                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onSuccess(String range_path) {
                    // Status 1 marks success; dealUploadResult turns every other status in the
                    // batch into 2.
                    uploadImgBeans.get(position).setUploadStatus(1);
                    uploadImgBeans.get(position).setRangePath(range_path);
                    String picPrefix = range_path;
                    // The prefix is everything before the last slash, e.g. "a/b/c.jpg" gives
                    // "a/b"; with no slash, or only a leading one (index 0), no prefix is set.
                    int i = picPrefix.lastIndexOf('/');
                    if (i > 0) {
                        picPrefix = picPrefix.substring(0, i);
                        uploadImgBeans.get(position).setPicPrefix(picPrefix);
                    }
                    // currentPath is what a later OSS delete uses to find this object.
                    uploadImgBeans.get(position).setCurrentPath(range_path);

                    if (isSingle) {
                        dealUploadResult(uploadImgBeans);
                    } else {
                        if (batchCounter.countFinished(uploadImgBeans)) {
                            dealUploadResult(uploadImgBeans);
                        }
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    if (isSingle) {
                        dealUploadResult(uploadImgBeans);
                    } else {
                        if (batchCounter.countFinished(uploadImgBeans)) {
                            dealUploadResult(uploadImgBeans);
                        }
                    }
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        MessageUtil.showToast(errorMessage);
                    } else {
                        post(() -> {
                            MessageUtil.showToast(errorMessage);
                        });
                    }
                }
            });

            // 开始上传
            OSSUploadUtil.uploadFile(config);
        } else {
            // A new manager is made per video, with status passed through; its callback refers to
            // vm for token refresh.
            VodUploadVideoManager vm = new VodUploadVideoManager(mContext, status);
            vm.setUploadCallback(new VodUploadVideoManager.UploadCallback() {
                @Override
                public void onUploadSucceed(String taskId, String vid) {
                    uploadImgBeans.get(position).setUploadStatus(1);
                    uploadImgBeans.get(position).setVid(vid);
                    // currentPath becomes "vid$path", using "#" when no path was set, e.g. vid
                    // "abc" with no path gives "abc$#".
                    String currentPath = uploadImgBeans.get(position).getCurrentPath();
                    if (TextUtils.isEmpty(currentPath)) {
                        currentPath = "#";
                    }
                    uploadImgBeans.get(position).setCurrentPath(vid + "$" + currentPath);

                    // The limit is defaultCompress × 1024 × 1024 = 20,971,520 compared with the
                    // stored video size; at or above it, the uploaded local file is deleted.
                    if (uploadImgBean.getVideoSize() >= defaultCompress * 1024 * 1024 && newFile.exists()) {
                        newFile.delete();
                    }
                    if (isSingle) {
                        dealUploadResult(uploadImgBeans);
                    } else {
                        if (batchCounter.countFinished(uploadImgBeans)) {
                            dealUploadResult(uploadImgBeans);
                        }
                    }
                }

                @Override
                public void onUploadWaiting(String taskId, int count) {

                }

                @Override
                public void onUploadStarted(String taskId) {

                }

                @Override
                public void onTokenExpired() {
                    // An expired upload token is refreshed on the same manager so the upload can
                    // continue.
                    vm.refreshUploadToken();
                }

                @Override
                public void onUploadFailed(String taskId, String errorCode, String errorMsg) {
                    if (isSingle) {
                        dealUploadResult(uploadImgBeans);
                    } else {
                        if (batchCounter.countFinished(uploadImgBeans)) {
                            dealUploadResult(uploadImgBeans);
                        }
                    }
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        MessageUtil.showToast(errorMsg);
                    } else {
                        post(() -> {
                            MessageUtil.showToast(errorMsg);
                        });
                    }
                }

                @Override
                public void onUploadProgress(String taskId, int count, long bytesSent, long bytesTotal) {

                }
            });
            vm.uploadFile(newFile.getAbsolutePath());
        }
    }

    /**
     * Any batch item not at status 1 becomes 2 (failed), then status and rangePath are copied onto
     * the displayed item with the same localPath.
     */
    private void dealUploadResult(ArrayList<UploadImgBean> uploadImgBeans) {
        for (int i = 0; i < uploadImgBeans.size(); i++) {
            //上传失败的修改状态
            if (uploadImgBeans.get(i).getUploadStatus() != 1) {
                uploadImgBeans.get(i).setUploadStatus(2);
            }
            //重新赋值-需要回写上传的图片链接地址
            for (int j = 0; j < uploadImgBeanArrayList.size(); j++) {
                // Matching is by localPath, and only the first match is updated; currentPath, vid
                // and prefix are not copied here.
                if (uploadImgBeans.get(i).getLocalPath().equals(uploadImgBeanArrayList.get(j).getLocalPath())) {
                    uploadImgBeanArrayList.get(j).setUploadStatus(uploadImgBeans.get(i).getUploadStatus());
                    uploadImgBeanArrayList.get(j).setRangePath(uploadImgBeans.get(i).getRangePath());
                    break;
                }
            }
        }
        // Upload callbacks may arrive off the main thread, so the adapter refresh is posted to the
        // UI queue when needed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            adapter.update(uploadImgBeanArrayList);
        } else {
            post(() -> {
                adapter.update(uploadImgBeanArrayList);
            });
        }
    }

    /**
     * Returns the live list, not a copy, so caller edits change what the view uploads and shows.
     */
    public ArrayList<UploadImgBean> getUploadImgBeanArrayList() {
        return uploadImgBeanArrayList;
    }

    /**
     * Returns null for an empty name and fixed messages when there are no items or an upload is in
     * progress; callers must check these before treating the result as JSON.
     */
    public String getMemberUploadData() {
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        String images = "";
        if (uploadImgBeanArrayList.size() == 0) {
            return "没有图片";
        }
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                // Only items at status 1 contribute links; items at 0 or 2 are skipped without
                // notice.
                if (uploadImgBean.getUploadStatus() == 1) {
                    if (images.equals("")) {
                        images = uploadImgBean.getRangePath();
                    } else {
                        images += ("," + uploadImgBean.getRangePath());
                    }
                } else if (uploadImgBean.getUploadStatus() == 3) {
                    // The first item still uploading (3) in list order ends the scan and returns
                    // the busy message.
                    return "图片在上传";
                }
            }
        }
        try {
            // The trimmed name is the single key and the links form one comma-joined value, e.g.
            // name "A" with links "p1" and "p2" gives {"A":"p1,p2"}.
            jsonObject.put(name, images);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString().trim();
    }

    /**
     * Returns the trimmed name, or an empty string when there is none.
     */
    public String getMemberUploadKey() {
        String name = binding.etName.getText().toString().trim();
        return TextUtils.isEmpty(name) ? "" : name;
    }

    /**
     * Replaces the list reference that the handler, callbacks and getters use; with an empty list
     * neither visibility nor adapter is touched, and a non-empty one requires setReQuestCode to
     * have run.
     */
    public void setUploadImgBeanArrayList(ArrayList<UploadImgBean> uploadImgBeanArrayList) {
        this.uploadImgBeanArrayList = uploadImgBeanArrayList;
        if (uploadImgBeanArrayList.size() > 0) {
            //展示已选照片
            setPicVisible();
            adapter.update(uploadImgBeanArrayList);
        }
    }

    /**
     * Refreshes selectPicList, then refuses when png minus the current count is below 1, before
     * showing the chooser dialog.
     */
    public void getpng() {
        toSelectPic();
        int size = uploadImgBeanArrayList.size();
        if (png - size < 1) {
            MessageUtil.showToast("每个品种最多添加5张图片");
            return;
        }
        CommonSelectCameraOrPhotoDialog commonUploadQuestionImgDialog = new CommonSelectCameraOrPhotoDialog(mContext);
        // Status "6" or "8" shows the image-or-video label; any other status shows images only.
        if ("6".equals(status) || "8".equals(status)) {
            commonUploadQuestionImgDialog.setTopButtonText("选择图片/视频");
        } else {
            commonUploadQuestionImgDialog.setTopButtonText("选择图片");
        }
        commonUploadQuestionImgDialog.setCenterButtonText("拍摄");
        commonUploadQuestionImgDialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {

            @Override
            public void doSelect() {
                toSelectPic();
                int size = uploadImgBeanArrayList.size();
                // The remaining allowance is recomputed when the button is tapped, and that count
                // is handed to the picker.
                int selectSize = png - size;
                if (selectSize < 1) {
                    MessageUtil.showToast("图片已经超出最大选择数量");
                } else {
                    // Without storage permission, MmtUtil requests it and the picker is not
                    // opened; the user must tap again after granting.
                    if (CommonCheckPermissionActivity.checkPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        toRealSelectPic(selectSize);
                    } else {
                        MmtUtil.checkPermissions(mContext, Constants.PERMISSION_STORAGE_CODE);
                    }
                }
                commonUploadQuestionImgDialog.dismiss();
            }

            @Override
            public void doTake() {
                String[] permission = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                String[] permissionName = new String[]{"相机", "录音"};
                // Both camera and audio permissions are required; the shooting activity opens only
                // when the check passes, and the dialog closes either way.
                if (CommonCheckPermissionActivity.checkPermissions(mContext, permission, permissionName, 116, "相机/录音权限申请说明\n便于您使用该功能上传您的照片/图片/视频用于发布供应、上传头像、发布求购、报价、植物识别等场景，需要获取相机、录音权限")) {
                    CommonShootingActivity.show(mContext, 1, shootRequstCode);
                }
                commonUploadQuestionImgDialog.dismiss();
            }

            @Override
            public void doCancel() {
                commonUploadQuestionImgDialog.dismiss();
            }
        });
        commonUploadQuestionImgDialog.show();
    }

    /**
     * Opens the picker with selectRequstCode and the maximum number of items; its result returns
     * through onActivityResult.
     */
    public void toRealSelectPic(int size) {
        CommonPickerActivity.show(mContext, selectRequstCode, size, 0, 100);
    }

    /**
     * Hides the list when it is empty and shows it otherwise.
     */
    private void setPicVisible() {
        if (uploadImgBeanArrayList.size() > 0) {
            binding.rvSelectedImage.setVisibility(VISIBLE);
        } else {
            binding.rvSelectedImage.setVisibility(GONE);
        }
    }

    public void setOnMemberImageItemListener(OnMemberImageItem onMemberImageItem) {
        this.onMemberImageItem = onMemberImageItem;
    }

    /**
     * Implemented by the host to learn which row's delete icon was tapped.
     */
    public interface OnMemberImageItem {
        void OnDelete(int position);
    }
}
