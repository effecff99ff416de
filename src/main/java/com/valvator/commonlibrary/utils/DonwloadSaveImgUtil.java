/*
 * Downloads an image from the URL passed to the constructor, decodes it at half resolution and
 * writes it as a JPEG into a DCIM/mmt folder, then reports the outcome as a toast. donwloadImg
 * checks the write-storage permission and, if it is granted, runs saveFileRunnable on a new
 * thread; otherwise it asks for the permission instead. The runnable downloads the image through
 * getFitSampleBitmap and readStream, then calls saveFile. It hands the result text to MyHandler,
 * which shows it only while the Activity is still reachable.
 */
package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.valvator.commonlibrary.BaseApplication;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.UUID;

public class DonwloadSaveImgUtil {
    private final String TAG = "PictureActivity";
    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this object
     * must be built on a thread with a Looper, normally the main thread, for the toast to run
     * there.
     */
    private final MyHandler messageHandler;
    private Context context;

    private Bitmap mBitmap;

    public DonwloadSaveImgUtil(Context context, String filePath) {
        this.context = context;
        // With a non-Activity context the weak reference holds null, so the result toast is never
        // shown.
        this.messageHandler = new MyHandler(context instanceof Activity ? (Activity) context : null);
        this.filePath = filePath;
    }

    private static class MyHandler extends Handler {
        /**
         * A weak reference lets the Activity be collected while the download is still running.
         */
        private WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = mWeakReference.get();
            if (activity != null) {
                // msg.obj must be a String; the runnable always sends one.
                MessageUtil.showToastLong((String) msg.obj);
            }
        }

    }


    /**
     * Folder shown to the user in the success message; it stays empty until saveFile has run.
     */
    private String savePath = "";

    /**
     * 保存网络图片
     */
    public void saveFile(Bitmap bm) throws IOException {
        String sdPath = android.os.Environment.getExternalStorageDirectory()
                .getPath();

        // On Android 11 and later, the base directory becomes the app-specific external DCIM
        // directory instead of the shared storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            sdPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath();
        }

        String dirName = "/DCIM/mmt/";
        File dirFile = new File(sdPath + dirName);
        if (!dirFile.exists())
            // 判断文件夹是否存在,如果不存在就创建文件夹
            dirFile.mkdirs();
        // A random UUID name means repeated saves create new files rather than overwrite.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        File myCaptureFile = new File(dirFile.getPath(), fileName);
        savePath = "DCIM/mmt/";
        FileOutputStream fos = new FileOutputStream(myCaptureFile);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        // 采用压缩转档方法
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();

        // Asks the media scanner to index the new file so that gallery apps can list it.
        Intent it = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
        );
        it.setData(Uri.fromFile(myCaptureFile));
        context.sendBroadcast(it);
    }


    public void donwloadImg() {

        // Without the permission, nothing is downloaded; the user is asked for it and must start
        // the save again.
        if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            MessageUtil.showToast("图片正在保存中，请稍等...");
            Thread saveFileThread = new Thread(saveFileRunnable);
            saveFileThread.start();
        } else {
            MmtUtil.checkPermissions(context, Constants.PERMISSION_STORAGE_CODE);
        }
    }


    private Runnable saveFileRunnable = new Runnable() {


        @Override
        public void run() {
            // Stays "失败" when filePath is empty, when decoding returns null without throwing, or
            // when a non-IO exception escapes.
            String message = "失败";
            try {
                // 下载网络图片并保存到本地
                if (!TextUtils.isEmpty(filePath)) {
                    InputStream inputStream = new URL(filePath).openStream();
                    try {

                        mBitmap = getFitSampleBitmap(inputStream);
                    } catch (Exception e) {
                        e.printStackTrace();
                        {


                            message = "图片保存失败！";
                        }
                    } finally {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }

                }

                if (mBitmap != null) {
                    saveFile(mBitmap);
                    message = "图片保存成功";

                    // saveFile always sets savePath, so after a successful save the message names
                    // the folder.
                    if (!TextUtils.isEmpty(savePath)) {
                        message = "图片已保存在" + savePath + " 文件夹";
                    }


                }
            } catch (IOException e) {
                message = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Message msg = new Message();
            msg.what = 1;
            msg.obj = message;
            // Posts the result to the handler's thread, because the toast cannot be shown from
            // this worker thread.
            messageHandler.sendMessage(msg);//告诉主线程执行任务
        }
    };


    /**
     * The whole stream is buffered first because it must be decoded twice. The first pass reads
     * only the bounds, and the sample size is a fixed 2 whatever those bounds are. For example, a
     * 4000x3000 image decodes to 2000x1500, a quarter of the pixels.
     */
    public static Bitmap getFitSampleBitmap(InputStream inputStream) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        byte[] data = readStream(inputStream);
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = 2;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes the input stream
     * itself.
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();
        inputStream.close();

        return outputStream.toByteArray();
    }

    /**
     * URL of the image to download, set once in the constructor.
     */
    private String filePath;
}
