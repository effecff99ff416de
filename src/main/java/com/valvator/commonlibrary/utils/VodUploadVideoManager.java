/*
 * Uploads local video files one at a time through the VOD upload client, which is initialised with
 * STS credentials read from PreferencesManager. uploadFile either starts performUpload at once or,
 * while isUploading is set, appends the path to pendingUploads. Success, final failure, timeout, a
 * missing file and a failed token refresh each clear the current-upload state and call
 * processNextUpload, which polls the queue and starts the next file. The SDK callback drives
 * progress, retries and token refresh, and a main-thread Handler holds one re-armed timeout
 * runnable. When the token expires, getSTSKey fetches and stores new credentials, then resumes the
 * client with them or rebuilds it and restarts the current file.
 */
package com.valvator.commonlibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.valvator.commonlibrary.data.SKSkeyData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;

import java.io.File;
import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 阿里云VOD视频上传管理类
 * 上传器在初始化时传入STS凭证（AccessKeyId、AccessKeySecret、SecurityToken），
 * 上传文件按队列逐个进行
 */
public class VodUploadVideoManager {
    private static final String TAG = "VodUploadVideoManager";

    // 文件大小配置
    private static final long SINGLE_UPLOAD_THRESHOLD = 10 * 1024 * 1024; // 10MB 分片上传阈值

    // 上传配置
    private static final long UPLOAD_TIMEOUT = 10 * 1000;  // 10秒上传超时时间
    /**
     * A retryable failure is retried at most three times, after 2 s, 4 s and 6 s; the fourth
     * failure is final.
     */
    private static final int MAX_RETRY_COUNT = 3; // 最大重试次数
    /**
     * Bound to the main looper, so timeouts run on the same thread as the success handling.
     */
    private Handler timeoutHandler;
    /**
     * Only the most recent timeout runnable; setupTimeout removes it before replacing it, so at
     * most one timeout is pending.
     */
    private Runnable timeoutRunnable;
    // 上传实例
    private VODUploadClient uploader;

    private Context context;

    /**
     * True from performUpload until success, final failure, timeout, cancel or release; while
     * true, uploadFile queues instead of starting.
     */
    private boolean isUploading = false;
    /**
     * Set only by pauseUpload and resumeUpload; while true, progress reports do not re-arm the
     * timeout.
     */
    private boolean isPaused = false;
    /**
     * Path of the active upload; timeout and retry runnables compare against it so that a callback
     * left over from an earlier file does nothing.
     */
    private String currentUploadingFile = null;

    // 队列管理
    private Queue<String> pendingUploads = new LinkedList<>();
    private boolean isProcessingQueue = false;
    /**
     * Reset to 0 when a file starts and after success or final failure, so each file gets its own
     * three retries.
     */
    private int retryCount = 0;

    // 回调接口
    public interface UploadCallback {
        /**
         * Also called for a file that is only being queued, right before onUploadWaiting.
         */
        void onUploadStarted(String filePath);
        void onUploadProgress(String filePath, int percent, long uploadedBytes, long totalBytes);
        void onUploadSucceed(String filePath, String videoId);
        void onUploadFailed(String filePath, String errorCode, String errorMessage);
        void onTokenExpired();
        /**
         * queueSize is counted after the path is added, so the first queued file reports 1.
         */
        void onUploadWaiting(String filePath, int queueSize);
    }

    private UploadCallback callback;
    /**
     * Parsed as an int on every upload; a null or non-numeric value falls back to category 0.
     */
    private String cateId;
    // ======== 构造函数 ========
    public VodUploadVideoManager(Context context,String cateId) {
        // The application context is kept so the manager does not hold an Activity alive.
        this.context = context.getApplicationContext();
        this.timeoutHandler = new Handler(Looper.getMainLooper());
        this.cateId=cateId;
        // 初始化上传器
        initUploader();
    }

    /**
     * 初始化上传器
     */
    private void initUploader() {
        // Each call builds a new client that replaces the old one; exceptions are only logged. If
        // the constructor throws, uploader keeps its previous value, null on the first call, which
        // is all isUploaderReady tests.
        try {
            //创建VOD
            uploader = new VODUploadClientImpl(context);
            // 获取凭证
            String accessKeyId = PreferencesManager.getInstance().getAccessKeyId();
            String accessKeySecret = PreferencesManager.getInstance().getAccessKeySecret();
            String securityToken = PreferencesManager.getInstance().getSecurityToken();
            String exTime = PreferencesManager.getInstance().getExTime();
            //初始化SDK
            uploader.init(
                    accessKeyId,
                    accessKeySecret,
                    securityToken,
                    exTime,
                    createVodCallback()
            );
            Log.i(TAG, "上传器初始化成功");
        } catch (Exception e) {
            Log.e(TAG, "上传器初始化失败: " + e.getMessage());
        }
    }
    /**
     * 设置上传回调
     */
    public void setUploadCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * 上传单个文件（自动选择单次或分片），已有上传任务时加入队列
     */
    public void uploadFile(String filePath) {
        Log.d(TAG, "uploadFile called, isUploading=" + isUploading +
                ", queueSize=" + pendingUploads.size() +
                ", currentFile=" + currentUploadingFile +
                ", filePath=" + filePath);

        // The file is checked here and again in performUpload, because a queued file can be
        // deleted before its turn comes.
        File file= new File(filePath);
        // 检查文件是否存在
        if (!file.exists()) {
            Log.e(TAG, "文件不存在: " + filePath);
            if (callback != null) {
                callback.onUploadFailed(filePath, "FileNotExist", "文件不存在");
            }
            return;
        }

        // While a file is uploading, later files are queued; they start only when
        // processNextUpload polls them.
        if (isUploading) {               // 添加到队列
            Log.w(TAG, "已有上传任务进行中，将当前文件加入队列: " + filePath);
            pendingUploads.offer(filePath);
            if (callback != null) {
                callback.onUploadStarted(filePath);
                callback.onUploadWaiting(filePath, pendingUploads.size());
            }
            return;
        }
        performUpload(filePath);

    }

    /**
     * Starts one file: sets the current-upload state, picks the part size, adds the file to the
     * client and arms the timeout. Its error paths report the failure and move straight to the
     * next queued file, so consecutive bad entries are drained through nested calls.
     */
    private void performUpload(String filePath) {
        // 检查文件是否存在
        File file = new File(filePath);
        if (!file.exists()) {
            Log.e(TAG, "文件不存在: " + filePath);
            if (callback != null) {
                callback.onUploadFailed(filePath, "FileNotExist", "文件不存在");
            }
            // 文件不存在时，继续处理队列
            processNextUpload();
            return;
        }
        // 检查上传器是否就绪
        if (!isUploaderReady()) {
            Log.w(TAG, "上传器未就绪，重新初始化");
            // One reinitialisation attempt; if uploader is still null the file is failed, not
            // retried.
            initUploader();
            if (!isUploaderReady()) {
                Log.e(TAG, "上传器初始化失败，无法上传: " + filePath);
                if (callback != null) {
                    callback.onUploadFailed(filePath, "UploaderNotReady", "上传器未就绪");
                }
                // 继续处理队列中的下一个文件
                processNextUpload();
                return;
            }
        }

        // 设置当前上传文件
        isUploading = true;
        this.currentUploadingFile = filePath;
        // A new file starts with a fresh retry budget.
        retryCount = 0;
        long fileSize = file.length();
        // 配置上传模式
        configureUploadMode(fileSize);
        // 创建上传信息
        VodInfo vodInfo = new VodInfo();
        // 处理CateId可能为空或格式错误的情况
        try {
            // For example "12" gives category 12, while "abc" or null throws NumberFormatException
            // and falls back to 0.
            vodInfo.setCateId(Integer.parseInt(cateId));
        } catch (NumberFormatException e) {
            Log.e(TAG, "CateId格式错误: " + cateId);
            vodInfo.setCateId(0); // 默认分类
        }
        // The title is the current millisecond clock value written as text.
        vodInfo.setTitle(String.valueOf(System.currentTimeMillis()));
        
        // 执行上传
        uploader.addFile(filePath, vodInfo);
        uploader.start();

        // Fired after start(), so a file that was queued earlier receives onUploadStarted a second
        // time here.
        if (callback != null) {
            callback.onUploadStarted(filePath);
        }

        // 设置上传超时
        setupTimeout(filePath);

        Log.i(TAG, "开始上传文件: " + filePath + ", 大小: " + formatFileSize(fileSize) +
                ", 模式: " + (fileSize > SINGLE_UPLOAD_THRESHOLD ? "分片上传" : "单次上传"));
    }

    /**
     * 设置上传超时
     */
    private void setupTimeout(String filePath) {
        if (timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }

        timeoutRunnable = () -> {
            // The captured path must still match the current file, so a timeout armed for an
            // earlier file cannot stop a newer upload.
            if (isUploading && filePath.equals(currentUploadingFile)) {
                Log.e(TAG, "上传超时: " + filePath);
                if (uploader != null) {
                    try {
                        uploader.stop();
                    } catch (Exception e) {
                        Log.e(TAG, "停止上传器时出错: " + e.getMessage());
                    }
                }
                if (callback != null) {
                    callback.onUploadFailed(filePath, "UploadTimeout", "上传超时，请重试");
                }
                // State is cleared after stop() and the failure callback, and only then does the
                // queue move on.
                isUploading = false;
                currentUploadingFile = null;
                // 超时后继续处理队列
                processNextUpload();
            }
        };

        // The deadline is re-armed on each progress report, so only an upload with no progress
        // for 10 s is stopped and reported as UploadTimeout.
        timeoutHandler.postDelayed(timeoutRunnable, UPLOAD_TIMEOUT);
    }

    /**
     * 取消上传超时
     */
    private void cancelTimeout() {
        // Leaves timeoutRunnable set; removing a runnable that already ran or was never posted has
        // no effect.
        if (timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * 处理队列中的下一个上传任务
     */
    private void processNextUpload() {
        // The queue is FIFO, so files start in the order uploadFile queued them.
        isProcessingQueue = true;

        if (!pendingUploads.isEmpty()) {
            String nextFile = pendingUploads.poll();
            Log.i(TAG, "处理队列中的下一个文件: " + nextFile + ", 剩余队列大小: " + pendingUploads.size());
            performUpload(nextFile);
        } else {
            isProcessingQueue = false;
            Log.d(TAG, "上传队列已清空");
        }
    }

    /**
     * 检查上传器是否就绪
     */
    private boolean isUploaderReady() {
        // Only checks that the client object exists, not that init accepted the credentials.
        return uploader != null;
    }

    /**
     * 配置上传模式
     */
    private void configureUploadMode(long fileSize) {
        // 检查上传器是否为空
        if(uploader == null){
            Log.e(TAG, "上传器为空，无法配置上传模式");
            return;
        }

        // Example: a 50 MB file gets 512 KB parts, while a 5 MB file gets a part size of 5,242,880
        // bytes, i.e. one part.
        if (fileSize > SINGLE_UPLOAD_THRESHOLD) {
            // 分片上传模式
            uploader.setPartSize(calculateOptimalPartSize(fileSize));
        } else {
            // 单次上传
            uploader.setPartSize(fileSize);
        }
    }
    /**
     * 创建VOD回调
     */
    private VODUploadCallback createVodCallback() {
        // Success handling is marshalled to the main thread through runOnMainThread; the failure
        // and token-expiry handlers update state on whatever thread the SDK calls them on.
        return new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                Log.i(TAG, TAG+"上传成功: " + info.getFilePath());
                runOnMainThread(() -> {
                    cancelTimeout();
                    isUploading = false;
                    currentUploadingFile = null;
                    retryCount = 0;

                    // 清除上传器文件列表，避免重复上传
                    if (uploader != null) {
                        try {
                            uploader.clearFiles();
                        } catch (Exception e) {
                            Log.e(TAG, "清除上传器文件时出错: " + e.getMessage());
                        }
                    }

                    if (callback != null) {
                        // State changes and the user callback both run on the main thread.
                        callback.onUploadSucceed(info.getFilePath(), result.getVideoid());
                    }

                    // 继续处理下一个文件
                    processNextUpload();
                });
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                Log.e(TAG, TAG+"上传失败: " + info.getFilePath() + " - " + code + ": " + message);
                // The timeout is dropped first so it cannot fire during the retry delay or after a
                // final failure.
                cancelTimeout();

                // Example: the code "Timeout" on the first failure gives retryCount 1 and a resume
                // after 2000 ms, then 4000 ms, then 6000 ms; a fourth failure, or any code outside
                // isRetryableError, takes the final-failure branch.
                if (retryCount < MAX_RETRY_COUNT && isRetryableError(code)) {
                    retryCount++;
                    Log.w(TAG, "第" + retryCount + "次重试上传: " + info.getFilePath());

                    // 延迟重试
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // Resumes only if the same file is still active, so a cancel or timeout
                        // during the delay is respected.
                        if (isUploading && info.getFilePath().equals(currentUploadingFile)) {
                            if (uploader != null) {
                                uploader.resume();
                            }
                        }
                    }, retryCount * 2000);
                } else {
                    // Final failure: state is cleared before the user is notified and the next
                    // queued file starts.
                    isUploading = false;
                    currentUploadingFile = null;
                    retryCount = 0;

                    if (callback != null) {
                        runOnMainThread(() -> callback.onUploadFailed(info.getFilePath(), code, message));
                    }

                    // 继续处理下一个文件
                    processNextUpload();
                }
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                runOnMainThread(() -> {
                    // A paused upload reports no progress deadline; resumeUpload re-arms it
                    // instead.
                    if (!isPaused) {
                        setupTimeout(info.getFilePath());
                    }
                });
                if (callback != null) {
                    // Computed in long before the cast, e.g. 3,000,000 of 12,000,000 bytes gives
                    // 100 * 3,000,000 / 12,000,000 = 25.
                    int percent = (int) (100 * uploadedSize / totalSize);
                    runOnMainThread(() -> callback.onUploadProgress(
                            info.getFilePath(), percent, uploadedSize, totalSize));
                }
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                Log.d(TAG, TAG+"开始上传: " + info.getFilePath());
            }

            @Override
            public void onUploadTokenExpired() {
                Log.w(TAG, TAG+"上传凭证过期");
                if (callback != null) {
                    // The user is told first, then new credentials are fetched without waiting for
                    // the app.
                    runOnMainThread(() -> callback.onTokenExpired());
                }
                // 自动刷新凭证
                refreshUploadToken();
            }

            @Override
            public void onUploadRetry(String code, String message) {
                // The SDK's own retry notices are only logged; they do not touch retryCount.
                Log.w(TAG, TAG+"上传重试: " + code + " - " + message);
            }

            @Override
            public void onUploadRetryResume() {
                Log.i(TAG, TAG+"上传重试恢复");
            }
        };
    }

    /**
     * 判断是否为可重试的错误
     */
    private boolean isRetryableError(String errorCode) {
        // 网络错误、超时错误等可以重试
        return "NetworkError".equals(errorCode) ||
                "Timeout".equals(errorCode) ||
                "SocketTimeout".equals(errorCode) ||
                "UnknownHost".equals(errorCode);
    }

    /**
     * 在主线程执行回调
     */
    private void runOnMainThread(Runnable runnable) {
        // Runs inline when already on the main thread, otherwise posts it, so the runnable may run
        // after the caller returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * 暂停上传（会暂停当前上传，队列中的任务会继续排队）
     */
    public void pauseUpload() {
        // Only acts while uploading; isUploading stays true, so files added during a pause are
        // queued, and cancelling the timeout keeps a paused upload from timing out.
        if (uploader != null) {
            if (isUploading) {
                uploader.pause();
                isPaused = true;
                cancelTimeout();
                Log.i(TAG, TAG+"上传已暂停");
            }
        }
    }

    /**
     * 恢复上传（继续处理暂停的当前上传，队列中的任务继续排队）
     */
    public void resumeUpload() {
        if (uploader != null) {
            // Only acts after pauseUpload, and re-arms the timeout for the file being resumed.
            if (isPaused) {
                uploader.resume();
                isPaused = false;
                if (currentUploadingFile != null) {
                    setupTimeout(currentUploadingFile);
                }
                Log.i(TAG, TAG+"上传已继续");
            }
        }
    }

    /**
     * 取消当前上传（队列中的任务保留）
     */
    public void cancelUpload() {
        // Stops the client and clears the current file but does not start the next queued file;
        // queued files start only when a later upload ends and calls processNextUpload.
        if (uploader != null) {
            uploader.stop();
            Log.i(TAG, TAG+"上传已取消");
        }
        isUploading = false;
        isPaused = false;
        currentUploadingFile = null;
        cancelTimeout(); // 取消当前上传的超时
    }

    /**
     * 取消所有上传任务（包括当前上传和队列中的所有任务）
     */
    public void cancelAllUploads() {
        // 取消当前上传
        cancelUpload();

        // 清空上传队列
        pendingUploads.clear();
        isProcessingQueue = false;
        Log.i(TAG, "所有上传任务已取消");
    }

    /**
     * 获取上传状态
     */
    public String getUploadStatus() {
        // Branches are checked in order: uploading, paused, queued, idle. pauseUpload leaves
        // isUploading set, so a paused upload matches the first branch.
        if (uploader != null) {
            if (isUploading) {
                return "Uploading: " + currentUploadingFile;
            } else if (isPaused) {
                return "Paused: " + currentUploadingFile;
            } else if (!pendingUploads.isEmpty()) {
                return "Waiting: " + pendingUploads.size() + " files in queue";
            } else {
                return "Idle";
            }
        }
        return "Uploader not initialized";
    }

    /**
     * 刷新上传凭证
     * 通过后台服务获取 STS 临时凭证
     */
    public void refreshUploadToken() {
        // Public entry point, also called automatically from onUploadTokenExpired.
        Log.i(TAG, TAG+"正在刷新上传凭证...");
        getSTSKey();
    }

    /**
     * 获取 STS 临时凭证
     */
    private void getSTSKey() {
        // Asynchronous POST with no body; the result arrives in one of the three ResultBack
        // methods below.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                Log.e(TAG, "获取STS凭证失败: " + e.getMessage());
                // 通知回调更新失败
                if (callback != null && currentUploadingFile != null) {
                    runOnMainThread(() -> callback.onUploadFailed(currentUploadingFile, "TokenRefreshFailed", "获取上传凭证失败"));
                }
                // 继续处理队列
                isUploading = false;
                currentUploadingFile = null;
                processNextUpload();
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                Log.e(TAG, "获取STS凭证错误: " + errorMessage);
                // 通知回调更新失败
                if (callback != null && currentUploadingFile != null) {
                    runOnMainThread(() -> callback.onUploadFailed(currentUploadingFile, "TokenRefreshError", errorMessage));
                }
                // 继续处理队列
                isUploading = false;
                currentUploadingFile = null;
                processNextUpload();
            }

            @Override
            public void onResponse(String response, String message) {
                // If parsing returns null, nothing is stored and no upload state changes.
                SKSkeyData newSKSkeyData = GsonUtil.parseObject(response, SKSkeyData.class);
                if (newSKSkeyData != null) {
                    // 保存凭证
                    PreferencesManager.getInstance().setSecurityToken(newSKSkeyData.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(newSKSkeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(newSKSkeyData.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(newSKSkeyData.getExTime());

                    // 重新获取最新的凭证信息
                    String accessKeyId = PreferencesManager.getInstance().getAccessKeyId();
                    String accessKeySecret = PreferencesManager.getInstance().getAccessKeySecret();
                    String securityToken = PreferencesManager.getInstance().getSecurityToken();
                    String exTime = PreferencesManager.getInstance().getExTime();

                    // 如果uploader已存在，使用新凭证恢复上传
                    if (uploader != null) {
                        try {
                            // 使用新凭证恢复上传任务
                            uploader.resumeWithToken(accessKeyId, accessKeySecret, securityToken, exTime);
                            Log.i(TAG, "上传凭证刷新成功，恢复上传");
                        } catch (Exception e) {
                            Log.e(TAG, "恢复上传失败: " + e.getMessage());
                            // 凭证恢复失败，重新初始化上传器
                            initUploader();
                            // 如果有正在上传的文件，重新开始上传
                            if (currentUploadingFile != null) {
                                performUpload(currentUploadingFile);
                            }
                        }
                    } else {
                        // uploader不存在，重新初始化并开始上传
                        initUploader();
                        // 如果有正在上传的文件，开始上传
                        if (currentUploadingFile != null) {
                            performUpload(currentUploadingFile);
                        }
                    }


                }
            }
        });
    }
    /**
     * 格式化文件大小
     */
    private String formatFileSize(long fileSize) {
        // Zero or negative sizes return "0B" before the logarithm, which has no finite value for
        // them.
        if (fileSize <= 0) return "0B";

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Floor of the base-1024 logarithm: 1,536 bytes gives 1.06, so index 1, "1.5 KB", and
        // 10,485,760 bytes gives index 2, "10 MB".
        int unitIndex = (int) (Math.log10(fileSize) / Math.log10(1024));

        // At most one decimal digit, with thousands grouping.
        DecimalFormat df = new DecimalFormat("#,##0.#");
        return df.format(fileSize / Math.pow(1024, unitIndex)) + " " + units[unitIndex];
    }

    /**
     * 释放资源
     */
    public void release() {
        Log.i(TAG, "释放VodUploadVideoManager资源");

        // The client is stopped and set to null, so a later performUpload builds a new one through
        // initUploader; the user callback stays registered.
        if (uploader != null) {
            try {
                uploader.stop();
            } catch (Exception e) {
                Log.e(TAG, "停止上传器时出错: " + e.getMessage());
            }
            uploader = null;
        }

        if (timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }

        pendingUploads.clear();
        isUploading = false;
        isPaused = false;
        isProcessingQueue = false;
        currentUploadingFile = null;
        retryCount = 0;
    }

    // 获取队列大小
    public int getPendingCount() {
        return pendingUploads.size();
    }

    // 获取是否正在上传
    public boolean isUploading() {
        return isUploading;
    }

    // 获取当前上传的文件
    public String getCurrentUploadingFile() {
        return currentUploadingFile;
    }

    /**
     * 计算最优分片大小
     */
    private int calculateOptimalPartSize(long fileSize) {
        // 根据文件大小调整分片大小
        if (fileSize <= 100 * 1024 * 1024) {
            // Tiers: up to 100 MB uses 512 KB parts, up to 500 MB uses 1 MB, and anything larger
            // uses 2 MB, so a 200 MB file goes up in 200 parts of 1 MB.
            return 512 * 1024; // 512KB
        } else if (fileSize <= 500 * 1024 * 1024) {
            return 1024 * 1024; // 1MB
        } else {
            return 2 * 1024 * 1024; // 2MB
        }
    }
}
