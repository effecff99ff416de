/*
 * Draws a filled triangle pointing up, with its apex at the top centre and its base along the
 * bottom edge. onMeasure stores the spec sizes and, when the background is a ColorDrawable, takes
 * that color as the fill and drops the background. onDraw builds the path from these stored
 * values, so it relies on a prior measure pass.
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

class CommonTriangleUpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var color: Int = 0
    private var sizeWidth: Int = 0
    private var sizeHeight: Int = 0


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come straight from the specs, so under wrap_content the triangle stretches to the
        // parent's offered space.
        sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        // A color background becomes the triangle's fill color
        when (val background = background) {
            is ColorDrawable -> {
                // Only a ColorDrawable supplies the fill. Any other background stays in place, and
                // color keeps its initial value.
                color = background.color
                setBackgroundDrawable(null)
            }
        }
        setMeasuredDimension(sizeWidth, sizeHeight)


    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            val rectangle = Paint()
            rectangle.color = Color.parseColor("#00ffffff")
            // The paint is fully transparent, so this pass changes no pixels.
            it.drawPaint(rectangle)

            val p = Paint()
            p.run {
                strokeWidth = 1f
                color = this@CommonTriangleUpView.color
                isAntiAlias = true
                style = Paint.Style.FILL_AND_STROKE
            }

            val path = Path()
            path.fillType = Path.FillType.EVEN_ODD

            // For 20×10 the points are (10,0), (20,10) and (0,10), then back to the apex, so the
            // base spans the whole bottom edge.
            path.moveTo((sizeWidth.toFloat() / 2), 0f)
            path.lineTo(sizeWidth.toFloat(), sizeHeight.toFloat())
            path.lineTo(0f, sizeHeight.toFloat())
            path.lineTo((sizeWidth.toFloat() / 2), 0f)
            path.close()
            canvas!!.drawPath(path, p)
        }
    }
}
