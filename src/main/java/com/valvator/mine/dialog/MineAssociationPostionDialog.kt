/*
 * Shows a full-window picker of position strings and returns the one the user taps. Each string in
 * list becomes a MineAssociationPositionView row appended to llInfo. Tapping a row passes the
 * row's text to onClickItemListener.onComfit and then dismisses. Tapping rlInfo dismisses without
 * any callback. A row whose text equals selectValue is drawn in the current style.
 */
package com.valvator.mine.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.dialog.BaseDialog
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mine.R
import com.valvator.mine.databinding.MineDialogAssociationApplyBinding
import com.valvator.mine.view.MineAssociationPositionView
import com.valvator.mmtconfigure.util.MmtConfigure

/**
 * 类名：MineAssociationPostionDialog
 */
class MineAssociationPostionDialog(context: Context, private var list: List<String>?, private var selectValue: String?,private var onClickItemListener: OnClickItemListener) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding: MineDialogAssociationApplyBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.mine_dialog_association_apply, null, false)
        val contentView: View = binding.root
        setContentView(contentView)
        val params: WindowManager.LayoutParams? = window?.attributes
        // The cast requires the dialog to be built with an Activity context; any other Context
        // throws ClassCastException here.
        val wh = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = wh.x
        params?.height = wh.y
        window?.let {
            it.attributes = params
            it.setWindowAnimations(R.style.common_anim_style)
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        binding.rlInfo.setOnClickListener {
            MmtConfigure.onAppClick(context,binding.rlInfo,"选择协会职位弹窗")
            dismiss()
        }
        // A null list leaves llInfo empty, so rlInfo is the only way to close the dialog.
        list?.let {
            for (info in it){
                // Removes every double quote, so "\"A\"" becomes A. The stripped value is used for
                // the row text, the click label and the selection match.
                var value=info.replace("\"","")
                var postitionView=MineAssociationPositionView(context)
                postitionView.setData(value,object : MineAssociationPositionView.OnSelect{
                    override fun onItem(textPostion: String) {
                        MmtConfigure.onAppClick(context,postitionView,"选择协会职位弹窗-$value")
                        // The listener receives the text the view reports through onItem, not the
                        // local value.
                        onClickItemListener.onComfit(textPostion)
                        dismiss()
                    }
                })
                // The match uses the stripped value, so selectValue must be given without quotes.
                // Null or empty marks no row, and duplicate entries that match are all marked.
                if(!selectValue.isNullOrEmpty()&&value==selectValue){
                    postitionView.setCurrentStyle()
                }
                binding.llInfo.addView(postitionView)
            }
        }
    }
    /**
     * Single callback through which the chosen position text leaves the dialog.
     */
    interface OnClickItemListener {
        fun onComfit(textPostion:String)
    }
}
