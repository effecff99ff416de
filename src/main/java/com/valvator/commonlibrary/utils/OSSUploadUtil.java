/*
 * Manages one shared OSS client built from temporary STS credentials, and uses it to upload local
 * files or content URIs and to delete objects by key, by key list or by URL. initOSS checks the
 * expiry string stored in preferences and either builds the client at once from the given token or
 * first fetches new credentials over HTTP, stores them and then builds the client. initOSSSync
 * builds it at once and leaves an existing client alone. Uploads and single deletes throw when no
 * client exists, while batch delete reports that through its callback. When an operation fails
 * with an expired-token message, its handler fetches new credentials using the saved application
 * context, rebuilds the client from preferences and repeats the call, with all results delivered
 * through asynchronous callbacks.
 */
package com.valvator.commonlibrary.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectResult;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.valvator.commonlibrary.data.SKSkeyData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class OSSUploadUtil {
    private static final String TAG = "OSSUploadUtil";
    /**
     * Shared by every operation; setUpOss replaces it with a new instance and release sets it to
     * null, after which checkOSSInitialized throws until the client is built again.
     */
    private static OSSClient oss;
    /**
     * Set only once, from the first non-null context given to initOSS or initOSSSync; every
     * token-refresh retry path uses it and reports a failure through the callback if it is still
     * null.
     */
    private static Context appContext; // 保存应用Context，用于刷新Token


    /**
     * The upload path sends fractions of bytes sent during the put, then calls onSuccess with the
     * object URL or onFailure with a message.
     */
    public interface UploadCallback {
        void onProgress(float progress);
        void onSuccess(String url);
        void onFailure(String error);
    }

    /**
     * 删除回调
     */
    public interface DeleteCallback {
        void onSuccess();
        void onFailure(String error);
    }

    /**
     * Holds the three temporary credential parts that setUpOss hands to the SDK credential
     * provider; the fields are public and can be changed after construction.
     */
    public static class StsToken {
        public String securityToken;
        public String accessKeyId;
        public String accessKeySecret;

        /**
         * Sts鉴权
         */
        public StsToken(String securityToken, String accessKeyId, String accessKeySecret) {
            this.securityToken = securityToken;
            this.accessKeyId = accessKeyId;
            this.accessKeySecret = accessKeySecret;
        }
    }

    /**
    * 直接使用新的Token初始化OSS客户端（同步方式）
    */
    public static void initOSSSync(Context context, StsToken token) {
        // Builds the client from the supplied token without looking at the stored expiry, so the
        // caller must pass valid credentials; once a client exists, later calls with newer tokens
        // change nothing.
        Log.d(TAG, "initOSSSync called, oss: " + (oss != null ? "not null" : "null"));
        
        // 保存应用Context
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        
        // The context is saved before this early return, so a call that skips setup can still
        // record the context when none was saved yet.
        if (oss != null) {
            Log.d(TAG, "OSS already initialized, skipping");
            return; // 已经初始化过了
        }
        setUpOss(context, token);
        Log.d(TAG, "OSS客户端同步初始化成功, oss: " + (oss != null ? "not null" : "null"));
    }

    public static void initOSS(Context context, StsToken token) {
        // 保存应用Context
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        
        // 检查token是否过期：当前时间距过期时间不足5分钟（或已过期、无法解析）则重新获取，否则使用原来的token
        boolean shouldRefreshToken = false;
        // The stored expiry is parsed as local time in yyyy-MM-dd HH:mm:ss with a five-minute
        // margin; for an expiry of 12:00:00 the margin point is 11:55:00, so at 11:56 a refresh is
        // forced, while at 11:54 the caller's token is used as is.
        String ossExTime = PreferencesManager.getInstance().getOssExTime();
        if (!TextUtils.isEmpty(ossExTime)) {
            try {
                java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault());
                Date tokenExpireTime = dateFormat.parse(ossExTime);
                Date currentTime = new Date();
                // 提前5分钟刷新Token，避免在最后时刻过期
                long tokenExpireTimeWithBuffer = tokenExpireTime.getTime() - (5 * 60 * 1000);
                
                // 如果当前时间小于过期时间减去5分钟，则不需要刷新
                if (currentTime.getTime() >= tokenExpireTimeWithBuffer) {
                    // Equality with the margin point also counts as near expiry, so the boundary
                    // instant refreshes.
                    shouldRefreshToken = true;
                }
            } catch (Exception e) {
                // A malformed stored string makes parse throw, and that is treated the same as an
                // expired token.
                shouldRefreshToken = true;
            }
        } else {
            shouldRefreshToken = true;
        }
        // 如果token已过期或接近过期，重新获取
        if (shouldRefreshToken) {
            // This path ignores the token argument and builds the client only when the HTTP
            // response arrives, so oss may still be null when initOSS returns; if the request
            // fails or the body does not parse, no client is built here.
            getSTSKey(true,context,token);
        } else {
            // Unlike initOSSSync, this always builds a new client and replaces any existing one.
            setUpOss(context,token);
        }

        Log.d(TAG, "OSS客户端初始化成功");
    }

    /**
     * 创建OSS客户端
     */
    private static void setUpOss(Context context,StsToken token) {
        // 创建AK, SK, Token的客户端签名方式
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                token.accessKeyId, token.accessKeySecret, token.securityToken);
        // Each call constructs a brand-new client and overwrites the shared field; the retry paths
        // depend on this to swap in refreshed credentials.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setSignVersion(SignVersion.V4); // 需要设置region后才可以使用V4
        conf.setConnectionTimeout(15 * 1000); // 连接超时15s
        conf.setSocketTimeout(15 * 1000); // socket 超时15s
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5
        conf.setMaxErrorRetry(2); // 错误重试次数2次

        // The same endpoint string is the prefix that generateFileUrl puts in front of object
        // keys, so returned URLs follow whatever getOssUrl returns.
        oss = new OSSClient(context, InterfaceUrl.getOssUrl(), credentialProvider, conf);
        // The region is set after construction, and V4 signing, chosen in the configuration above,
        // depends on it.
        oss.setRegion("cn-hangzhou");
        OSSLog.enableLog(); // 开启OSS日志
    }

    /**
     * 获取STS临时KEY
     */
    public static void getSTSKey(boolean isInit, Context context, StsToken token) {
        // Same request with no completion hook, used by initOSS where nothing waits on the result.
        getSTSKey(isInit, context, token, null);
    }

    /**
     * 获取STS临时KEY（支持回调）
     * @param isInit 是否初始化OSS
     * @param context Context
     * @param token StsToken
     * @param callback 完成回调
     */
    public static void getSTSKey(boolean isInit, Context context, StsToken token, Runnable callback) {
        // The request is posted with no parameters; the completion hook runs on failure, on an
        // error message and after a response alike, so the retry lambdas always resume and judge
        // success by reading preferences.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.ossSTSKey, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // 即使失败也调用回调，避免阻塞
                if (callback != null) {
                    callback.run();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                // 即使失败也调用回调，避免阻塞
                if (callback != null) {
                    callback.run();
                }
            }

            @Override
            public void onResponse(String obj, String msg) {
                // If the body does not parse, stored credentials are left as they were and only
                // the hook runs; delete retries then see the old token and fail, while an upload
                // retry proceeds with the stored values.
                SKSkeyData skSkeyData = GsonUtil.parseObject(obj, SKSkeyData.class);
                if (skSkeyData != null) {
                    PreferencesManager.getInstance().setOssSecurityToken(skSkeyData.getSecurityToken());
                    PreferencesManager.getInstance().setOssAccessKeyId(skSkeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setOssAccessKeySecret(skSkeyData.getAccessKeySecret());
                    // The server expiry is stored as the string that initOSS later parses with
                    // yyyy-MM-dd HH:mm:ss; if the stored form did not match that pattern, every
                    // initOSS call would take the refresh path.
                    String expireTime= TimeUtil.formatISOTime(skSkeyData.getExTime());
                    PreferencesManager.getInstance().setOssExTime(expireTime);
                    // With isInit false only preferences change; the retry callers rebuild the
                    // client themselves after the hook runs.
                    if(isInit) {
                        StsToken token = new StsToken(skSkeyData.getSecurityToken(), skSkeyData.getAccessKeyId(),skSkeyData.getAccessKeySecret());
                        setUpOss(context,token);
                    }
                }
                // 执行回调
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    /**
     * One instance travels through all attempts of an upload: retryCount persists across the
     * retry, and uploadFileFromUri overwrites uploadPath on it.
     */
    public static class UploadConfig {
        public String objectKey;
        public String uploadPath;
        public UploadCallback callback;
        public String directory;
        /**
         * With a limit of one, an upload makes at most two attempts when the token has expired.
         */
        private static final int MAX_RETRY_COUNT = 1;
        /**
         * Starts at zero per new config; reusing a config whose count is already 1 disables the
         * refresh retry for it.
         */
        public int retryCount = 0;
        
        public UploadConfig(String directory, String objectKey, String uploadPath, UploadCallback callback) {
            this.objectKey = objectKey;
            this.uploadPath = uploadPath;
            this.callback = callback;
            this.directory = directory;
        }
    }

    public static void uploadFile(UploadConfig uploadConfig) {
        // Throws IllegalStateException at once when no client exists; otherwise it only queues the
        // put and returns, and every outcome arrives through uploadConfig.callback, which must be
        // non-null because it is called without a check.
        Log.d(TAG, "uploadFile called, oss: " + (oss != null ? "not null" : "null"));
        checkOSSInitialized();
        final String fullObjectKey = buildFullObjectKey(uploadConfig);
        
        Log.d(TAG, "开始上传文件: " + uploadConfig.uploadPath);
        Log.d(TAG, "OSS配置 - Bucket: mmt-userdata, Endpoint: " + InterfaceUrl.getOssUrl());
        Log.d(TAG, "ObjectKey: " + fullObjectKey);

        // 创建上传请求
        PutObjectRequest put = new PutObjectRequest("mmt-userdata", fullObjectKey, uploadConfig.uploadPath);

        // 设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> {
            // Float division: 512 of 2048 bytes gives 0.25; a total of zero gives NaN or infinity
            // rather than an exception.
            float progress = (float) currentSize / totalSize;
            Log.d(TAG, "Upload progress: " + progress);
            uploadConfig.callback.onProgress(progress);
        });

        // 开始异步上传
        Log.d(TAG, "Calling asyncPutObject...");
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // For directory "avatars" and objectKey "a.jpg" the URL is the endpoint followed
                // by "avatars/a.jpg".
                String fileUrl = generateFileUrl(fullObjectKey);
                Log.d(TAG, "上传成功: " + fileUrl);
                uploadConfig.callback.onSuccess(fileUrl);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // A client-side message is preferred over the service message; the chosen
                // exception may still give a null message, which the expired check below guards
                // against.
                String errorMessage = clientException != null ?
                        clientException.getMessage() :
                        (serviceException != null ? serviceException.getMessage() : "Unknown error");
                Log.e(TAG, "上传失败: " + errorMessage);
                if (clientException != null) {
                    Log.e(TAG, "ClientException: " + clientException.toString());
                }
                if (serviceException != null) {
                    Log.e(TAG, "ServiceException: " + serviceException.toString());
                }
                
                // 检查是否是token过期错误
                if (errorMessage != null && 
                    errorMessage.contains("The security token you provided has expired") &&
                    uploadConfig.retryCount < UploadConfig.MAX_RETRY_COUNT) {
                    // Token过期，尝试刷新
                    Log.d(TAG, "检测到OSS Token过期，尝试刷新Token并重试上传，当前重试次数: " + uploadConfig.retryCount);
                    // The count is raised before the refresh starts, so if the retried attempt
                    // also reports an expired token it goes to the else branch and fails.
                    uploadConfig.retryCount++;
                    
                    // 如果Context为空，无法刷新Token，直接返回失败
                    if (appContext == null) {
                        // Without a context no refresh is possible, so this attempt ends here even
                        // though the count was raised.
                        uploadConfig.callback.onFailure("Context为空，无法刷新Token: " + errorMessage);
                        return;
                    }
                    
                    // 刷新Token，使用回调确保在Token更新完成后再重试
                    getSTSKey(false, appContext, null, () -> {
                        // Token更新完成后，重新初始化OSS客户端
                        String token = PreferencesManager.getInstance().getOssSecurityToken();
                        String accessKeyId = PreferencesManager.getInstance().getOssAccessKeyId();
                        String accessKeySecret = PreferencesManager.getInstance().getOssAccessKeySecret();
                        // Only non-empty values are required here, not a changed token, so a
                        // refresh that returned nothing new still leads to one retry with the
                        // stored credentials.
                        if (!TextUtils.isEmpty(token) && 
                            !TextUtils.isEmpty(accessKeyId) && 
                            !TextUtils.isEmpty(accessKeySecret)) {
                            StsToken newToken = new StsToken(token, accessKeyId, accessKeySecret);
                            // The client is rebuilt before uploadFile runs again, so the retried
                            // put uses the new credentials and the same config, including the
                            // raised count.
                            setUpOss(appContext, newToken);
                            
                            // Token刷新后重新上传
                            uploadFile(uploadConfig);
                        } else {
                            // Token刷新失败，返回原始错误
                            uploadConfig.callback.onFailure("Token已过期且刷新失败: " + errorMessage);
                        }
                    });
                } else {
                    // 其他错误或重试次数已达上限
                    uploadConfig.callback.onFailure(errorMessage);
                }
            }
        });
        // This runs right after the put is queued, normally before any progress or result
        // callback.
        Log.d(TAG, "asyncPutObject called");
    }

    public static void uploadFileFromUri(Context context, UploadConfig uploadConfig, Uri uri) {
        // The client is checked before the URI is resolved, so a missing client throws even when
        // the URI could not be read.
        checkOSSInitialized();
        String filePath = getFilePathFromUri(context, uri);
        if (filePath != null) {
            // The resolved path is written into the caller's config, replacing whatever uploadPath
            // held.
            uploadConfig.uploadPath = filePath;
            uploadFile(uploadConfig);
        } else {
            uploadConfig.callback.onFailure("无法获取文件路径");
        }
    }

    private static String buildFullObjectKey(UploadConfig uploadConfig) {
        // "docs" with "x.pdf" gives "docs/x.pdf", "docs/" is used unchanged, and a null or empty
        // directory leaves objectKey alone as the full key.
        StringBuilder fullKeyBuilder = new StringBuilder();
        if (uploadConfig.directory != null && !uploadConfig.directory.isEmpty()) {
            if (!uploadConfig.directory.endsWith("/")) {
                fullKeyBuilder.append(uploadConfig.directory).append("/");
            } else {
                fullKeyBuilder.append(uploadConfig.directory);
            }
        }
        // 如果uploadConfig.directory为空，直接使用objectKey作为完整路径
        return fullKeyBuilder.append(uploadConfig.objectKey).toString();
    }

    private static String generateFileUrl(String objectKey) {
        // The key is appended directly, so any slash between endpoint and key has to come from the
        // endpoint string.
        return InterfaceUrl.getOssUrl() + objectKey;
    }

    /**
     * 生成唯一文件名，避免重复
     * @param originalName 原始文件名
     * @return 带时间戳的唯一文件名
     */
    public static String generateUniqueFileName(String originalName) {
        // For "photo.png" and millisecond time T the result is "photo_T.png"; the base name is
        // kept, so uniqueness rests on the timestamp alone.
        long timestamp = System.currentTimeMillis();
        String extension = "";
        String nameWithoutExtension = originalName;

        int lastDot = originalName.lastIndexOf('.');
        // Requiring a dot after index zero treats ".env" as having no extension, which gives
        // ".env_T.jpg"; "readme." has an empty extension and gives "readme_T.jpg".
        if (lastDot > 0) {
            extension = originalName.substring(lastDot + 1);
            nameWithoutExtension = originalName.substring(0, lastDot);
        }

        // Any name without a usable extension is given ".jpg" whatever its real content type.
        return nameWithoutExtension + "_" + timestamp + (extension.isEmpty() ? ".jpg" : "." + extension);
    }

    private static String getFilePathFromUri(Context context, Uri uri) {
        // A null result makes uploadFileFromUri report failure through the callback instead of
        // throwing.
        if (uri == null) {
            return null;
        }

        String scheme = uri.getScheme();
        // File URIs map straight to their path with no check that the file exists.
        if ("file".equals(scheme)) {
            // 文件路径方案
            return uri.getPath();
        } else if ("content".equals(scheme)) {
            // Content URI 方案
            // Reads the MediaStore DATA column. Providers that do not expose it yield null,
            // which the caller reports as a failure.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                // Only the first row is read; an empty or null cursor falls through to the null
                // return.
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // getColumnIndex returns -1 when the provider lacks the column, which also
                    // ends in null.
                    if (columnIndex != -1) {
                        return cursor.getString(columnIndex);
                    }
                }
            } catch (Exception e) {
                // Query errors such as a denied permission are logged and turned into a null
                // result rather than thrown.
                Log.e(TAG, "Error getting file path from URI", e);
            }
        }

        // 对于其他情况或者无法获取真实路径的情况
        return null;
    }

    /**
     * 检查OSS是否已初始化
     */
    private static void checkOSSInitialized() {
        // Shared guard for upload, uploadFileFromUri, deleteFile and deleteMultipleFiles; only the
        // batch delete catches its exception.
        Log.d(TAG, "checkOSSInitialized, oss: " + (oss != null ? "not null" : "null"));
        if (oss == null) {
            Log.e(TAG, "OSS client is null!");
            throw new IllegalStateException("OSS client not initialized. Call initOSS() first.");
        }
    }

    // 生成唯一的objectKey（无文件夹前缀）
    public static String generateUniqueObjectKey(String originalFileName, String prefix) {
        // 处理null值，避免将"null"字符串拼接到objectKey
        if (prefix == null) {
            prefix = "";
        }
        // The random UUID without dashes gives 32 hex characters, so uniqueness comes from it and
        // not from the file name.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        String fileExtension = "";
        int dotIndex = originalFileName.lastIndexOf('.');
        // As in generateUniqueFileName, a leading dot or no dot leaves the extension empty; a null
        // file name throws here.
        if (dotIndex > 0) {
            fileExtension = originalFileName.substring(dotIndex + 1);
        }
        // For "a.b.png" with prefix "img_" the key is "img_", then 32 hex characters, then ".png";
        // the original base name is dropped.
        return prefix + uuid + (fileExtension.isEmpty() ? ".jpg" : "." + fileExtension);
    }

    // 默认前缀（无文件夹）
    public static String generateUniqueObjectKey(String originalFileName) {
        // An empty prefix puts the key at the bucket root.
        return generateUniqueObjectKey(originalFileName, "");
    }


    /**
     * 释放OSS客户端资源
     */
    public static void release() {
        // Only the reference is cleared; appContext stays, and a token-refresh retry still in
        // flight would build a new client through setUpOss.
        oss = null;
    }

    /**
     * 删除OSS文件
     * @param objectKey 要删除的文件objectKey（必须是完整的objectKey，不是URL）
     * @param callback 删除回调
     */
    public static void deleteFile(String objectKey, DeleteCallback callback) {
        // The client check runs before the key check, so a missing client throws even for an empty
        // key.
        checkOSSInitialized();
        
        if (TextUtils.isEmpty(objectKey)) {
            if (callback != null) {
                callback.onFailure("objectKey为空");
            }
            return;
        }

        Log.d(TAG, "开始删除文件: " + objectKey);
        
        // 创建删除请求
        DeleteObjectRequest delete = new DeleteObjectRequest("mmt-userdata", objectKey);

        // 开始异步删除
        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.d(TAG, "删除成功: " + objectKey);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                String errorMessage = clientException != null ?
                        clientException.getMessage() :
                        (serviceException != null ? serviceException.getMessage() : "Unknown error");
                Log.e(TAG, "删除失败: " + errorMessage);
                
                // 检查是否是token过期错误
                if (errorMessage != null && 
                    errorMessage.contains("The security token you provided has expired")) {
                    // Token过期，尝试刷新
                    Log.d(TAG, "检测到OSS Token过期，尝试刷新Token并重试删除");
                    // The token in use is captured so the retry below goes ahead only if the
                    // refresh actually stored a different one; this comparison, not a counter,
                    // decides whether to repeat.
                    final String oldToken = PreferencesManager.getInstance().getOssSecurityToken();
                    
                    // 如果Context为空，无法刷新Token，直接返回失败
                    if (appContext == null) {
                        if (callback != null) {
                            callback.onFailure("Context为空，无法刷新Token: " + errorMessage);
                        }
                        return;
                    }
                    
                    // 刷新Token，使用回调确保在Token更新完成后再重试
                    getSTSKey(false, appContext, null, () -> {
                        // Token更新完成后，重新初始化OSS客户端
                        String token = PreferencesManager.getInstance().getOssSecurityToken();
                        String accessKeyId = PreferencesManager.getInstance().getOssAccessKeyId();
                        String accessKeySecret = PreferencesManager.getInstance().getOssAccessKeySecret();
                        // All three values must be non-empty and the token must differ from the
                        // captured one; a failed or empty refresh leaves the old token in place
                        // and ends in onFailure.
                        if (!TextUtils.isEmpty(token) && 
                            !TextUtils.isEmpty(accessKeyId) && 
                            !TextUtils.isEmpty(accessKeySecret) &&
                            !TextUtils.equals(token, oldToken)) {
                            StsToken newToken = new StsToken(token, accessKeyId, accessKeySecret);
                            setUpOss(appContext, newToken);
                            
                            // Token刷新后重新删除
                            deleteFile(objectKey, callback);
                        } else {
                            // Token刷新失败，返回原始错误
                            if (callback != null) {
                                callback.onFailure("Token已过期且刷新失败: " + errorMessage);
                            }
                        }
                    });
                } else {
                    // 其他错误
                    if (callback != null) {
                        callback.onFailure(errorMessage);
                    }
                }
            }
        });
    }

    /**
     * 批量删除OSS文件
     * @param objectKeys 要删除的文件objectKey列表
     * @param callback 删除回调
     */
    public static void deleteMultipleFiles(List<String> objectKeys, DeleteCallback callback) {
        // 检查OSS是否已初始化，避免静默失败
        try {
            // Unlike deleteFile, a missing client is caught and reported through the callback so
            // the caller is not left waiting.
            checkOSSInitialized();
        } catch (Exception e) {
            Log.e(TAG, "OSS未初始化: " + e.getMessage());
            if (callback != null) {
                callback.onFailure("OSS未初始化: " + e.getMessage());
            }
            return;
        }
        
        // An empty list is treated as a failure and no request is sent.
        if (objectKeys == null || objectKeys.isEmpty()) {
            Log.w(TAG, "objectKeys为空");
            if (callback != null) {
                callback.onFailure("objectKeys为空");
            }
            return;
        }

        Log.d(TAG, "开始批量删除文件，数量: " + objectKeys.size());
        Log.d(TAG, "OSS客户端状态: " + (oss != null ? "已初始化" : "未初始化"));
        Log.d(TAG, "Bucket: mmt-userdata");
        // 打印前3个objectKey用于调试
        for (int i = 0; i < Math.min(3, objectKeys.size()); i++) {
            // At most the first three keys are logged, even for long lists.
            Log.d(TAG, "objectKey[" + i + "]: " + objectKeys.get(i));
        }
        
        try {
            // 创建批量删除请求
            DeleteMultipleObjectRequest deleteRequest = new DeleteMultipleObjectRequest(
                    "mmt-userdata", objectKeys, true);

            // 开始异步批量删除
            Log.d(TAG, "开始调用 asyncDeleteMultipleObject");
            // The third constructor argument is the SDK's quiet flag; onSuccess ignores the result
            // object and reports success for the whole list.
            oss.asyncDeleteMultipleObject(deleteRequest, new OSSCompletedCallback<DeleteMultipleObjectRequest, DeleteMultipleObjectResult>() {
            @Override
            public void onSuccess(DeleteMultipleObjectRequest request, DeleteMultipleObjectResult result) {
                Log.d(TAG, "批量删除成功回调触发，总数: " + objectKeys.size());
                
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(DeleteMultipleObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                String errorMessage = clientException != null ?
                        clientException.getMessage() :
                        (serviceException != null ? serviceException.getMessage() : "Unknown error");
                Log.e(TAG, "批量删除失败回调触发: " + errorMessage);
                if (clientException != null) {
                    Log.e(TAG, "ClientException: " + clientException.toString());
                }
                if (serviceException != null) {
                    Log.e(TAG, "ServiceException: " + serviceException.toString());
                }
                
                // 检查是否是token过期错误
                if (errorMessage != null && 
                    errorMessage.contains("The security token you provided has expired")) {
                    // Token过期，尝试刷新
                    Log.d(TAG, "检测到OSS Token过期，尝试刷新Token并重试批量删除");
                    // As in deleteFile, the old token is captured so a retry happens only after
                    // the refresh has stored a different token.
                    final String oldToken = PreferencesManager.getInstance().getOssSecurityToken();
                    
                    // 如果Context为空，无法刷新Token，直接返回失败
                    if (appContext == null) {
                        if (callback != null) {
                            callback.onFailure("Context为空，无法刷新Token: " + errorMessage);
                        }
                        return;
                    }
                    
                    // 刷新Token，使用回调确保在Token更新完成后再重试
                    getSTSKey(false, appContext, null, () -> {
                        // Token更新完成后，重新初始化OSS客户端
                        String token = PreferencesManager.getInstance().getOssSecurityToken();
                        String accessKeyId = PreferencesManager.getInstance().getOssAccessKeyId();
                        String accessKeySecret = PreferencesManager.getInstance().getOssAccessKeySecret();
                        // A successful check starts deleteMultipleFiles again with the same list
                        // and callback, which runs the client check and the empty check again.
                        if (!TextUtils.isEmpty(token) && 
                            !TextUtils.isEmpty(accessKeyId) && 
                            !TextUtils.isEmpty(accessKeySecret) &&
                            !TextUtils.equals(token, oldToken)) {
                            StsToken newToken = new StsToken(token, accessKeyId, accessKeySecret);
                            setUpOss(appContext, newToken);
                            
                            // Token刷新后重新批量删除
                            deleteMultipleFiles(objectKeys, callback);
                        } else {
                            // Token刷新失败，返回原始错误
                            if (callback != null) {
                                callback.onFailure("Token已过期且刷新失败: " + errorMessage);
                            }
                        }
                    });
                } else {
                    // 其他错误
                if (callback != null) {
                    callback.onFailure(errorMessage);
                    }
                }
            }
        });
            Log.d(TAG, "asyncDeleteMultipleObject 调用完成");
        } catch (Exception e) {
            // Only exceptions thrown while building or queuing the request land here; results of
            // the async call arrive through the callbacks above.
            Log.e(TAG, "批量删除异常: " + e.getMessage(), e);
            if (callback != null) {
                callback.onFailure("批量删除异常: " + e.getMessage());
            }
        }
    }

    /**
     * 根据URL删除OSS文件
     * @param imageUrl 图片URL
     * @param callback 删除回调
     */
    public static void deleteFileByUrl(String imageUrl, DeleteCallback callback) {
        // Empty input is rejected before any client check, so this case never throws.
        if (TextUtils.isEmpty(imageUrl)) {
            if (callback != null) {
                callback.onFailure("imageUrl为空");
            }
            return;
        }

        // 从URL中提取objectKey
        String objectKey = extractObjectKeyFromUrl(imageUrl);
        if (objectKey == null) {
            if (callback != null) {
                callback.onFailure("无法从URL中提取objectKey");
            }
            return;
        }

        // deleteFile still throws IllegalStateException when no client exists, since this method
        // does not catch it.
        deleteFile(objectKey, callback);
    }

    /**
     * 从OSS URL中提取objectKey
     * @param url OSS文件URL
     * @return objectKey，如果解析失败返回null
     */
    private static String extractObjectKeyFromUrl(String url) {
        // Returns null for any string it cannot split, and deleteFileByUrl turns that into a
        // callback failure.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        
        try {
            // 查找 :// 的位置（忽略大小写）
            String lowerUrl = url.toLowerCase();
            int protocolIndex = lowerUrl.indexOf("://");
            if (protocolIndex == -1) {
                return null;
            }
            
            // 查找第一个 / 在协议之后的位置，这就是域名后的路径分隔符
            int startIndex = protocolIndex + 3; // 跳过 ://
            // The first slash after the scheme ends the host; everything after it up to a query or
            // fragment is the key, and percent-escapes are left undecoded.
            int firstSlashIndex = url.indexOf('/', startIndex);
            if (firstSlashIndex == -1) {
                return null; // 没有找到路径分隔符，说明URL格式不对
            }
            
            // objectKey是第一个 / 之后到查询参数之间的部分
            // 如果有查询参数（?），只取到查询参数之前
            int endIndex = url.indexOf('?', firstSlashIndex + 1);
            // Without a query string the key runs to the end of the URL.
            if (endIndex == -1) {
                endIndex = url.length();
            }
            
            // 同时检查fragment（#）
            int fragmentIndex = url.indexOf('#', firstSlashIndex + 1);
            if (fragmentIndex != -1 && fragmentIndex < endIndex) {
                endIndex = fragmentIndex;
            }
            
            String objectKey = url.substring(firstSlashIndex + 1, endIndex);
            return TextUtils.isEmpty(objectKey) ? null : objectKey;
        } catch (Exception e) {
            Log.e(TAG, "解析URL失败: " + url, e);
            return null;
        }
    }
}
