/*
 * Draws a bitmap centered on its first frame, then at an offset inside the bitmap's bounds that
 * the caller moves. setBitmap stores the bitmap and its size, and asks for a centered draw. onDraw
 * computes the centered offset, seeds the matrix with it, and draws through the matrix on later
 * frames. testTranslate clamps a drag against that offset and hands the result to setImageMatrix,
 * which copies it into the shared matrix.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.SystemUtil;

public class CommonVrImageView extends ImageView {

    private Context mContext;

    private Bitmap mBitmap;

    /**
     * 移动的矩阵，当移动完成后必须刷新
     */
    private Matrix matrix = new Matrix();
    /**
     * view 的高度和宽度
     */
    private float width, height;
    /**
     * 为true时按居中的初始位置绘制
     */
    private boolean orgin = true;
    /**
     * 原始图片的宽度和高度
     */
    private float bmWidth, bmHeight;
    /**
     * 只有orgin的时候该坐标生效
     */
    private float orginX, orginY;

    public CommonVrImageView(Context context) {
        super(context);
        /** 强制可点 */
        super.setClickable(true);
        mContext = context;
        init();
    }

    public CommonVrImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        /** 强制可点 */
        super.setClickable(true);
        mContext = context;
        init();
    }

    /**
     * Default size before the first measure is the screen width by 400 dp; onMeasure replaces both
     * with the spec sizes.
     */
    private void init(){
        width = SystemUtil.getScreenWidth(mContext);
        height = CommonUtil.dpTopx(mContext,400);
    }

    /**
     * 重设viewSize
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }


    /**
     * 绘制图像
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            if (orgin) {
                // Only a bitmap larger than the view on an axis gets a nonzero, negative offset:
                // width 1080 and bmWidth 2080 give orginX = (1080 - 2080) / 2 = -500.
                orginX = bmWidth <= width ? 0 : (width - bmWidth) / 2;
                orginY = bmHeight <= height ? 0 : (height - bmHeight) / 2;
                canvas.drawBitmap(mBitmap, orginX, orginY, null);
                // Later frames draw with matrix, which starts at the centered offset and which
                // testTranslate and setImageMatrix update.
                matrix.setTranslate(orginX, orginY);
                orgin = false;
            } else {
                canvas.drawBitmap(mBitmap, matrix, null);
            }
        }
        super.onDraw(canvas);
    }

    public void setBitmap(Bitmap bitmap){
        mBitmap = bitmap;
        /**
         * 记录原始图片的大小，方便后面计算
         */
        bmWidth = mBitmap.getWidth();
        bmHeight = mBitmap.getHeight();
        orgin = true;
        invalidate();
    }

    /**
     * 方向处理
     *
     * @param dx
     * @param dy
     */
    public void testTranslate(float dx, float dy) {
        // orginX and orginY come from the last centered draw, so no movement happens before that
        // draw or when the bitmap fits the view.
        if(orginX == 0 && orginY == 0)return;
        if (orginX == 0) {
            dx = 0;
        } else {
            // Each clamp keeps orginX + dx between 2 * orginX, which equals width - bmWidth, and
            // 0. With orginX -500, dx -700 becomes -500 (offset -1000, right edges aligned), and
            // dx 700 becomes 500 (offset 0, left edges aligned).
            if (dx < 0) {
                if (Math.abs(dx) > Math.abs(orginX)) dx = orginX;
            } else {
                if (dx > Math.abs(orginX)) dx = -orginX;
            }
        }
        if (orginY == 0) {
            dy = 0;
        } else {
            if (dy < 0) {
                if (Math.abs(dy) > Math.abs(orginY)) dy = orginY;
            } else {
                if (dy > Math.abs(orginY)) dy = -orginY;
            }
        }
        // The offset is the centered origin plus dx, so callers pass the total displacement from
        // center, not a per-event step.
        Matrix mt = new Matrix();
        mt.postTranslate(orginX + dx, orginY + dy);
        setImageMatrix(mt);
        invalidate();
    }

    /**
     * 记录矩阵
     *
     * @param matrix
     */
    @Override
    public void setImageMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        super.setImageMatrix(matrix);
    }
}
