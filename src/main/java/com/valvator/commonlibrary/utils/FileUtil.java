/*
 * Turns stored file values into remote URLs with processing queries, and also formats byte sizes,
 * compresses images, encodes files as Base64, grabs video thumbnails and finds media-store URIs. A
 * stored value may join two parts with '#'. The picture helpers keep the part after it through
 * getPicStrNoSuffix(String), and getVideoStr keeps the part before it. The getPicStr variants then
 * append either a fixed picture style or, when there is no '#', a video snapshot request. The
 * listener-based compress and getVideoThumbnailPath both write into an 'mmtthumbnail' folder under
 * StorageUtils' cache directory, creating it first.
 */
package com.valvator.commonlibrary.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.valvator.commonlibrary.data.FileTypeData;
import com.nanchen.compresshelper.CompressHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Locale;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FileUtil {
    //单位
    private static final long MB = 1024 * 1024;//定义MB的计算常量    
    /**
     * 获取 oss 文件 处理参数一 文件类型
     * @param data
     * @return
     */
    public static String getPicStr(FileTypeData data) {
        // data and its getFiles() value must be non-null, because contains is called on the value
        // directly.
        String pathSource = data.getFiles();
        //过滤
        if (pathSource.contains("#")) {//判断是否存在井号
            // Values with '#' hold two parts; picture helpers take the part after it, getVideoStr
            // the part before; getPicStrNoSuffix(String) keeps one with nothing after '#' whole. A
            // value without '#' is treated as a video and gets a snapshot request appended.
            pathSource = getPicStrNoSuffix(pathSource) + "?x-oss-process=style/360-360c";
        } else {
            // The snapshot request is appended unchanged after '?&', so a value that already has a
            // query string ends up with a second '?'.
            pathSource += "?&x-oss-process=video/snapshot,t_500,w_800,h_600,m_fast";
        }
        return pathSource;
    }

    /**
     * 获取 oss 文件 处理参数一 文件路径
     *
     * @param pathSource
     * @return
     */
    public static String getPicStr(String pathSource) {
        // Same rule as the FileTypeData overload: 'v.mp4#p.jpg' gives
        // 'p.jpg?x-oss-process=style/360-360c', and 'v.mp4' gives
        // 'v.mp4?&x-oss-process=video/snapshot,...'.
        if (pathSource.contains("#")) {//判断是否存在井号
            pathSource = getPicStrNoSuffix(pathSource) + "?x-oss-process=style/360-360c";
        } else {
            pathSource += "?&x-oss-process=video/snapshot,t_500,w_800,h_600,m_fast";
        }
        return pathSource;
    }

    /**
     * 获取 oss 文件 处理参数二 文件路径
     * @param pathSource
     * @return
     */
    public static String getPicStrSingle(String pathSource) {
        // Differs from getPicStr only in the picture style used for the '#' case; the branch
        // without '#' appends the same snapshot request.
        if (pathSource.contains("#")) {//判断是否存在井号
            pathSource = getPicStrNoSuffix(pathSource) + "?x-oss-process=style/singlePicture";
        } else {
            pathSource += "?&x-oss-process=video/snapshot,t_500,w_800,h_600,m_fast";
        }
        return pathSource;
    }

    /**
     * 获取 oss 文件 非处理参数二 文件路径
     *
     * @param pathSource
     * @return
     */
    public static String getNoPicStrSingle(String pathSource) {
        // Strips both the '#' prefix and the query, so 'v.mp4#p.jpg?x=1' becomes 'p.jpg', and a
        // value with neither is returned as is.
        if (pathSource.contains("#")) {//判断是否存在井号
            pathSource = getPicStrNoSuffix(pathSource);
        }

        if (pathSource.contains("?")) {
            // Cutting at the last '?' keeps any earlier '?', so 'a?b?c' gives 'a?b'.
            return pathSource.substring(0, pathSource.lastIndexOf("?"));
        }
        return pathSource;
    }

    /**
     * 获取 oss 文件 无参数处理 文件类型
     * @param data
     * @return
     */
    public static String getPicStrNoSuffix(FileTypeData data) {
        String pathSource = data.getFiles();
        //过滤
        if (pathSource.contains("#")) {//判断是否存在井号
            pathSource = getPicStrNoSuffix(pathSource);
        }
        return pathSource;
    }


    /**
     * 获取 oss 文件 无参数处理 文件路径
     *
     * @param pathSource
     * @return
     */
    public static String getPicStrNoSuffix(String pathSource) {
        //过滤
        if (pathSource.contains("#")) {//判断是否存在井号
            // String.split drops trailing empty parts, so 'a#' yields one element and the length
            // check keeps the value whole. '#b' gives 'b', and 'a#b#c' keeps only the second part,
            // 'b'.
            String[] split = pathSource.split("#");
            if (split.length>1){
                pathSource = split[1];
            }
        }
        return pathSource;
    }

    /**
     * 获取 oss 视频文件 处理参数一 文件路径
     *
     * @param pathSource
     * @return
     */
    public static String getVideoStr(String pathSource) {
        if (pathSource.contains("#")) {//判断是否存在井号
            // Keeps the text before the first '#', so '#b' gives an empty string. A value that is
            // only '#' splits into an empty array, and indexing [0] then throws
            // ArrayIndexOutOfBoundsException.
            pathSource = pathSource.split("#")[0];
        }
        return pathSource;
    }

    /**
     * 根据传入的byte返回带单位的文件大小（不在kb范围返回m）
     * @param size 单位byte
     * @return
     */
    public static String getSizeByUnit(double size) {
        // Exactly zero gives '0K'. Anything below 1048576 is shown in K (512 gives '0.5K', 1536
        // gives '1.5K'), and larger values in M (3145728 gives '3.0M'). The default locale decides
        // the decimal separator.
        if (size == 0) {
            return "0K";
        }
        double value = 0.00;
        double b = size;
        if (b >= 1024 * 1024) {

            value = b / (1024 * 1024);
            return String.format(Locale.getDefault(), "%.1f", (value)) + "M"; //这里返回的是MB
        } else {
            value = b / 1024;
            return String.format(Locale.getDefault(), "%.1f", (value)) + "K"; //这里返回的是KB
        }

    }

    /**
     * android文件大小格式化 fileSize(15360) 结果是 15 kB   fileSize(102400) 结果是 100 kB
     *
     * @param size 传入的是byte
     * @return
     */
    public static String fileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // digitGroups is floor(log base 1024 of size). For 15360, 4.186 / 3.010 is about 1.39,
        // giving 1, so 15360 / 1024 = 15 is printed as '15 kB'. The pattern keeps at most one
        // decimal and adds grouping separators.
        int digitGroups = (int) (Math.log10((double) size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format((double) size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    /**
     * 获取指定文件大小
     *
     * @param file
     * @return
     * @throws Exception
     */
    public static long getFileSize(File file) throws Exception {
        // A missing file gives 0. Otherwise the size comes from available() on a freshly opened
        // stream, which is closed in finally. Errors from opening the stream reach the caller.
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        }
        return size;
    }

    //带单位转换
    public static String toFileSize(long size) {
        // Divides by 1024 until the value is below 1024, stopping at GB. '#.00' always prints two
        // decimals and no leading zero, so 500 gives '500.00B', 1536 gives '1.50KB' and 512
        // KB-sized input gives '512.00KB'.
        double value = 0.00;
        DecimalFormat fnum = new DecimalFormat("#.00");
        if (size == 0) {
            return "0B";
        } else {
            if (size < 1024) {
                return fnum.format(size) + "B";
            } else {
                value = size / 1024d;
                if (value < 1024) {
                    return fnum.format(value) + "KB";
                } else {
                    value = value / 1024d;
                    if (value < 1024) {
                        return fnum.format(value) + "MB";
                    } else {
                        return fnum.format(value / 1024d) + "GB";
                    }
                }
            }
        }
    }

    public static File compress(File file, Context context) {
        //判断文件是否为空
        if (!file.exists()) {
            return null;
        }
        //获取当前文件 宽、高
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding bounds only fills outWidth and outHeight without allocating pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int bitmapWidth = options.outWidth;
        int bitmapHeight = options.outHeight;
        // A file that cannot be decoded as an image reports a non-positive size, so it is returned
        // uncompressed.
        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
            return file;
        }

        //计算压缩缩放比例
        float scale = 1.0f;
        //长大于宽
        if (bitmapWidth >= bitmapHeight) {
            // Integer division means this test passes only when width is at least three times
            // height (a ratio of 2.9 truncates to 2). Very wide images fit their height to 1440;
            // others fit their width to 836. For example, 4000x3000 gives 836/4000 = 0.209, which
            // is 836x627.
            if (bitmapWidth / bitmapHeight > 2) {//图片太宽
                scale = 1440f / bitmapHeight;
            } else {
                scale = 836f / bitmapWidth;
            }
        } else {//宽度大于长度
            // Mirror of the wide case: very tall images fit their width to 836, and others fit
            // their height to 1440. For example, 3000x4000 gives 0.36, which is 1080x1440.
            if (bitmapHeight / bitmapWidth > 2) {//图片太长
                scale = 836f / bitmapWidth;
            } else {
                scale = 1440f / bitmapHeight;
            }
        }
        // Capping at 1 stops small images from being enlarged. A 600x400 image gives 836/600 > 1,
        // so it keeps 600x400.
        if (scale >= 1) {
            scale = 1.0f;
        }
        float compressWidth = bitmapWidth * scale;
        float compressHeight = bitmapHeight * scale;


        // The scaled sizes become CompressHelper's maximum bounds, with JPEG at quality 100. The
        // result is whatever compressToFile returns.
        File compressToFile = new CompressHelper.Builder(context)
                .setMaxWidth(compressWidth)
                .setMaxHeight(compressHeight)
                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为jpg格式
                .setQuality(100)
                .build()
                .compressToFile(file);
        return compressToFile;
    }

    /**
     * Luban writes into the cache folder, and the outcome is reported only through
     * compressListener; nothing is returned.
     */
    public static void compress(File file, Context context, OnCompressListener compressListener) {
        // 压缩图片存放在缓存目录下的 mmtthumbnail 文件夹
        File cacheDir = StorageUtils.getCacheDirectory(context);
        String cacheFolderPath = cacheDir.getAbsolutePath() + File.separator + "mmtthumbnail";
        File file1 = new File(cacheFolderPath);
        // The target folder is created before setTargetDir so Luban has a directory to write into.
        if (!file1.exists()) {
            file1.mkdirs();
        }

        Luban.with(context)
                .load(file) // 传人要压缩的图片
                .ignoreBy(100) // 不压缩的阈值，单位为K
                .setTargetDir(cacheFolderPath) // 缓存压缩图片路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false skips compression for empty paths and for paths ending
                        // in '.gif' in any letter case.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(compressListener)
                .launch();
    }


    /**
     * Uses fixed 1440x1440 bounds with the same JPEG settings, but without compress(File,
     * Context)'s bounds check or scale calculation.
     */
    public static File compressCompany(File file, Context context) {

        File compressToFile = new CompressHelper.Builder(context)
                .setMaxWidth(1440f)
                .setMaxHeight(1440f)
                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为jpg格式
                .setQuality(100)
                .build()
                .compressToFile(file);
        return compressToFile;
    }

    /**
     * Same as compressCompany, with 800x800 bounds.
     */
    public static File compressBank(File file, Context context) {

        File compressToFile = new CompressHelper.Builder(context)
                .setMaxWidth(800)
                .setMaxHeight(800)
                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为jpg格式
                .setQuality(100)
                .build()
                .compressToFile(file);
        return compressToFile;
    }


    /**
     * @param path 图片的完整路径
     * @return
     * @description 将图片转换成Base64编码的字符串
     */
    public static String imageToBase64(String path) {
        // Returns null for a null or empty path, and also when opening or reading fails, because
        // the exception is caught and result stays null. The buffer is sized from available() and
        // filled by a single read.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //不换行编码
            result = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * @param filePath 视频文件路径
     * @return 返回 缩略图的本地路径
     */
    public static String getVideoThumbnailPath(String filePath) {
        // 缩略图存放在缓存目录下的 mmtthumbnail 文件夹
        File cacheDir = StorageUtils.getCacheDirectory(ContextUtils.getAppContext());
        String cacheFolderPath = cacheDir.getAbsolutePath() + File.separator + "mmtthumbnail";
        File file1 = new File(cacheFolderPath);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        String path = "";
        // The file name comes from the current millisecond, so two calls in the same millisecond
        // target the same path.
        long times = System.currentTimeMillis();
        String thumbnailPath = cacheFolderPath + File.separator + "thumbnail_" + times + ".jpg";

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(thumbnailPath);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // A null frame makes compress throw NullPointerException; the catch absorbs it and
            // path stays empty.
            Bitmap thumbnail = getVideoThumbnail(filePath);
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            // Closing bos also closes fos. The close in finally covers the paths where an
            // exception skipped this line.
            bos.close();
            path = thumbnailPath;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty path means writing failed, so the empty or partial jpg created by
        // FileOutputStream is deleted and "" is returned.
        if (TextUtils.isEmpty(path)) {
            new File(thumbnailPath).delete();
        }
        return path;
    }


    /**
     * 获取视频截图
     * @param filePath 视频的绝对路径
     */
    public static Bitmap getVideoThumbnail(String filePath) {
        Bitmap bitmap = null;
        // 获取视频的缩略图
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            // Takes the sync frame closest to time 0 and may return null. Exceptions from
            // setDataSource or getFrameAtTime reach the caller, but release runs first in finally.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    //此方法可以根据路径获取文件的Uri，路径要求为String型，在content://中可以打开此路径下的图片文件
    public static Uri getImage2Uri(Context context, String path) {
        // Looks for an external image row whose DATA column equals path and builds its content
        // URI. If there is none, it inserts a row for a file that exists and returns the URI from
        // the insert. Otherwise it returns null.
        Uri url = null;
        ContentResolver cr = context.getContentResolver();

        //选择MediaStore.Images.Media.EXTERNAL_CONTENT_URI 而没有选择 MediaStore.Images.Media.INTERNAL_CONTENT_URI 是因为 前者是外部存储
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{path}, null);

        if (cursor != null && cursor.moveToFirst()) {
            // The lint suppression is needed because getColumnIndex can return -1 in general, but
            // _ID is the one column requested in the projection.
            @SuppressLint("Range") int Id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            url = Uri.withAppendedPath(baseUri, "" + Id);
        } else {
            if (new File(path).exists()) {
                //如果图片不在手机的共享图片数据库，就先把它插入。
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, path);
                url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
        // The cursor is closed after both branches. A null cursor skips the lookup and goes
        // straight to the insert branch.
        if (cursor != null) {
            cursor.close();
        }
        return url;
    }
}
