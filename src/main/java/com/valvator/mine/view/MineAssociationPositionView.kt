/*
 * Inflates a row holding a text label and an image. setData fills the label and, on click, passes
 * the label's current text to an OnSelect callback. setCurrentStyle recolours the label and
 * reveals the image to mark the row as current.
 */
package com.valvator.mine.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.mine.R

class MineAssociationPositionView: RelativeLayout {
    private  var  tvPostion: TextView
    private  var  ivPostion: ImageView
    /**
     * Inflating with this as root attaches the layout directly, so both fields are found in it and
     * are set before any method can run.
     */
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val view= LayoutInflater.from(context).inflate(R.layout.mine_association_position_view,this)
        tvPostion=view.findViewById(R.id.tv_position)
        ivPostion=view.findViewById(R.id.iv_position)
    }
    fun setData(textPostion: String,onSelect:OnSelect){
        tvPostion.text=textPostion
        tvPostion.setOnClickListener {
            // The label is read at click time rather than using the captured argument, so any
            // later change to the label text is what gets reported.
            onSelect.onItem(tvPostion.text.toString())
        }
    }

    fun  setCurrentStyle(){
        tvPostion.setTextColor(Color.parseColor("#43B851"))
        ivPostion.visibility=View.VISIBLE
    }

    interface OnSelect {
        fun  onItem(textPostion: String)
    }
}
