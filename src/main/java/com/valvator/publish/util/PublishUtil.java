/*
 * Manages filter and animation resources unpacked into the app cache, plus small UI helpers.
 * getAssetsPath copies the bundled filterdata.zip into the cache directory and unzips it there.
 * getColorFilterList and getAnimationFilterList then list the filter and animation subfolders, so
 * they return empty lists until extraction has run. isFastClick keeps static click timestamps
 * shared by every caller.
 */
package com.valvator.publish.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;

import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.StorageUtils;
import com.valvator.commonlibrary.utils.SystemUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PublishUtil {

    public static final String FILTER = "filter";
    public static final String ANIMATION = "animation";
    public static final String FILTER_DATA = "filterdata";
    /**
     * Milliseconds, used by isFastClick as the minimum gap between two clicks.
     */
    public static final int MIN_DELAY_TIME = 500;
    public static final String QU_NAME = "AliyunDemo";
    public static final int C1002 = 1002;
    public static final int C1111 = 1111;
    public static final int SELECT_MUSIC_REQUEST_CODE = 219;

    /**
     * Returns the absolute paths of entries under cache/filterdata/filter, or an empty list when
     * that folder is absent.
     */
    public static List<String> getColorFilterList(Context context) {
        String filterFileDir = StorageUtils.getCacheDirectory(context).getAbsolutePath()
                + File.separator + FILTER_DATA + File.separator + FILTER;
        List<String> lists = new ArrayList<>();

        File fileDir = new File(filterFileDir);
        if (fileDir.exists() && fileDir.isDirectory()) {
            File[] files = fileDir.listFiles();
            for (File file : files) {
                if (file.exists()) {
                    lists.add(file.getAbsolutePath());
                }
            }
        }
        return lists;
    }

    /**
     * Scales width by the screen's height-to-width ratio in integer arithmetic; on a 1080x1920
     * screen, 720 gives 720*1920/1080 = 1280.
     */
    public static int getOutVideoHeight(Activity activity, int width) {
        Point point = SystemUtil.getWindowPoint(activity);
        int w = point.x;
        int h = point.y;

        return width * h / w;
    }

    /**
     * Only the filterdata folder is checked, so extraction repeats on every call until that folder
     * exists.
     */
    public static void getAssetsPath(Context context) throws IOException {
        String des = StorageUtils.getCacheDirectory(context).getAbsolutePath();
        File desFile = new File(des + "/" + FILTER_DATA);
        if (desFile.exists()) {
            return;
        }
        String zipFile = StorageUtils.getCacheDirectory(context).getAbsolutePath() + File.separator + "/" + FILTER_DATA + ".zip";
        Class aClass = context.getClass();
        // The archive is read as a class resource from the APK's assets folder rather than through
        // the asset manager.
        InputStream open = aClass.getResourceAsStream("/assets/filterdata.zip");
        //在缓存目录创建文件，用于写入滤镜压缩包
        FileOutputStream fileOutputStream = new FileOutputStream(new File(zipFile));
        int len = -1;
        byte[] bytes = new byte[1024];
        // Copies in 1 KB chunks until read returns -1 at end of stream.
        while ((len = open.read(bytes)) != -1) {
            fileOutputStream.write(bytes, 0, len);
        }
        fileOutputStream.flush();
        open.close();
        fileOutputStream.close();

        try {
            // A failed unzip is only printed, so the method returns normally and a later call
            // tries again.
            CommonUtil.unZipFolder(zipFile, des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static long lastNoRecordClickTime;

    private static long lastClickTime;

    /**
     * 是否快速点击
     */
    public static boolean isFastClick() {
        // Every call records its time, even a fast one. For calls at 0, 300 and 900 ms, the second
        // returns true and the third returns false, because 900 - 300 = 600 is not under 500.
        long time = System.currentTimeMillis();
        boolean isSame = (time - lastClickTime) < MIN_DELAY_TIME;
        lastClickTime = time;

        lastNoRecordClickTime = time;
        return isSame;
    }

    /**
     * Same scan as getColorFilterList, but over cache/filterdata/animation.
     */
    public static List<String> getAnimationFilterList(Context context) {
        List<String> list = new ArrayList<>();
        String pathAa = StorageUtils.getCacheDirectory(context).getAbsolutePath()
                + File.separator + FILTER_DATA + File.separator + ANIMATION;
        File fileDir = new File(pathAa);
        if (fileDir.exists() && fileDir.isDirectory()) {
            File[] files = fileDir.listFiles();
            for (File file : files) {
                if (file.exists()) {
                    list.add(file.getAbsolutePath());
                }
            }
        }
        return list;
    }
}
