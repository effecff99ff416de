/*
 * Draws a filled triangle pointing down across the view's full bounds. If the background is a
 * ColorDrawable, onMeasure takes its color as the fill and removes the background so only the
 * triangle shows. onMeasure also records the spec sizes. onDraw builds the path from those stored
 * values, so a measure pass must come before the first draw.
 */
package com.valvator.commonlibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View

class CommonTriangleDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var color: Int = 0
    private var sizeWidth: Int = 0
    private var sizeHeight: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Spec sizes are used whatever their mode, so wrap_content takes all the space the parent
        // offers.
        sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        // A color background becomes the triangle's fill color
        when (val background = background) {
            is ColorDrawable -> {
                color = background.color
                // With the background cleared, later measure passes find no ColorDrawable and keep
                // the color already taken.
                setBackgroundDrawable(null)
            }
        }
        setMeasuredDimension(sizeWidth, sizeHeight)


    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            val rectangle = Paint()
            // The paint has zero alpha, so under default blending this pass leaves the canvas
            // unchanged.
            rectangle.color = Color.parseColor("#00ffffff")
            it.drawPaint(rectangle)

            val p = Paint()
            p.run {
                strokeWidth = 1f
                color = this@CommonTriangleDownView.color
                isAntiAlias = true
                style = Paint.Style.FILL_AND_STROKE
            }

            val path = Path()
            path.fillType = Path.FillType.EVEN_ODD

            // The path starts at the origin because there is no moveTo. For 20×10 it runs (0,0),
            // (20,0), (10,10) and back to (0,0), which puts the point at the bottom centre.
            path.lineTo(sizeWidth.toFloat(), 0f)
            path.lineTo(sizeWidth.toFloat() / 2, sizeHeight.toFloat())
            path.lineTo(0f, 0f)
            path.close()
            it.drawPath(path, p)
        }
    }
}
