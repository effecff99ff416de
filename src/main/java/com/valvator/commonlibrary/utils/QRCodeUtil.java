package com.valvator.commonlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {
    /**
     * 生成二维码图片
     * 
     * @param content 二维码内容 URL或字符串
     * @param width  二维码图片宽度 单位像素
     * @param height 二维码图片高度 单位像素
     * @param character_set 编码 一般用UTF-8
     * @param error_correction 容错级别 一般为M
     * @param margin 二维码图片边框数字 单位 像素
     * @param color_black 二维码图片深色像素颜色 0xff000000=黑色
     * @param color_white 二维码图片浅色像素颜色 0xffffffff=白色
     * @param logo_bm logo图片 默认为null（不添加logo）
     * @param proportion logo图片宽度占二维码宽度的比例 取值范围：00~1.0 默认为0.2
     * @return 二维码图片
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String character_set, String error_correction, String margin,
                                            int color_black, int color_white,
                                            Bitmap logo_bm, float proportion) {
        // 字符串为空 不生成二维码图片
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽高设置有误 不生成二维码图片
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            // 设置二维码图片参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            // 设置编码
            if (!TextUtils.isEmpty(character_set)) hst.put(EncodeHintType.CHARACTER_SET, character_set);
            // 设置容错级别 默认为L
            if (!TextUtils.isEmpty(error_correction)) hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            // 设置空白边距
            if (!TextUtils.isEmpty(margin)) hst.put(EncodeHintType.MARGIN, margin);
            // 生成二维码矩阵
            BitMatrix bm = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst);
            // 二维矩阵转为一维像素数组，也就是一直横着排了
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bm.get(x, y)) {
                        // Row-major index. With width 10, the pixel at x=3, y=2 is stored at
                        // 2*10+3 = 23.
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            // 生成二维码图片
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // 设置图片像素
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo_bm != null) {
                // 如果logo不为空 添加logo到二维码图片中间
                bitmap = addLogo(bitmap, logo_bm, proportion);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 在二维码图片中间添加logo图片
     * @param qrcode_bm 二维码图片
     * @param logo_bm 二维码logo
     * @param proportion logo图片宽度占二维码宽度的比例 取值范围：00~1.0 默认为0.2
     * @return 二维码图片
     */
    private static Bitmap addLogo(Bitmap qrcode_bm, Bitmap logo_bm, float proportion) {
        if (qrcode_bm == null) return null;
        if (logo_bm == null) return qrcode_bm;
        // 取值范围：00~1.0 默认为0.2
        if (proportion < 0 || proportion > 1f) {
            // Values outside 0..1 fall back to 0.2. A value of exactly 0 passes this check and
            // scales the logo to nothing.
            proportion = 0.2f;
        }
        // 二维码图片宽
        int qrcode_width = qrcode_bm.getWidth();
        // 二维码图片高
        int qrcode_height = qrcode_bm.getHeight();
        // logo图片宽
        int logo_width = logo_bm.getWidth();
        // logo图片高
        int logo_height = logo_bm.getHeight();
        // 构造一个空的bitmap
        Bitmap bitmap = Bitmap.createBitmap(qrcode_width, qrcode_height, Bitmap.Config.ARGB_8888);
        // 初始化画布绘制的图像到新的bitmap上
        Canvas canvas = new Canvas(bitmap);
        // 初始0,0，将二维码绘制到bitmap
        canvas.drawBitmap(qrcode_bm, 0, 0, null);
        // 计算logo图片居中位置，即bitmap的中心点位置
        int cx = qrcode_width/2;
        int cy = qrcode_height/2;
        // 通过确定缩放中心点位置进行缩放并绘制logo在bitmap居中位置
        canvas.scale(qrcode_width*proportion/logo_width, qrcode_height*proportion/logo_height, cx, cy);
        // 将缩放后的图片绘制到目标位置
        // 第二个参数和第三个参数是绘制图片时用于确定图片左上角绘制起始位置的坐标
        canvas.drawBitmap(logo_bm, cx-logo_width/2, cy-logo_height/2, null);
        return bitmap;
    }
}
