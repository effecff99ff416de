/*
 * Shows a dialog for entering a quick phrase. A text watcher keeps a length counter and the
 * confirm button's alpha in step with the input. Confirm rejects empty text with a toast;
 * otherwise it dismisses the dialog and hands the text to onComfit, and cancel dismisses and calls
 * onCancel. setInitView repositions the content block using sheight, which onCreate stores, so it
 * must be called after onCreate has run.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonDialogChatQuickBinding
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonChatQuickDialog(
    context: Context,
    onClickItemListener: OnClickItemListener
) : BaseDialog(context) {
    /**
     * Set in onCreate; calling setInitView earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CommonDialogChatQuickBinding
    private var onClickItemListener: OnClickItemListener
    /**
     * Window height taken from the point in onCreate; it stays 0 until then.
     */
    private var sheight = 0
    /**
     * Cached top margin for the content block; 0 means it has not been computed yet. Any non-zero
     * value, including a negative one, is reused and never recomputed.
     */
    private var top = 0

    init {
        this.onClickItemListener = onClickItemListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.common_dialog_chat_quick, null, false);

        setContentView(binding.root)
        val window = window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes
        }
        val point = CommonUtil.getScreenWidthHeight(context as Activity)
        sheight = point.y
        params?.width = point.x
        params?.height = point.y
        window?.attributes = params

        getWindow()?.setWindowAnimations(R.style.common_anim_fade_style)
        setCanceledOnTouchOutside(false)


        binding.etQuick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Reads the EditText itself rather than p0. For example, "hello" shows "5/60" at full
            // alpha. Empty text shows "0/60" and dims the button to 0.6, but the button still
            // receives clicks.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val text = binding.etQuick.text.toString()
                if (text.isEmpty()) {
                    binding.tvHint.setText("0/60")
                    binding.tvComfit.alpha = 0.6f
                } else {
                    binding.tvHint.setText("${text.length}/60")
                    binding.tvComfit.alpha = 1f
                }

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        //确定
        binding.tvComfit.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.tvComfit, "添加快捷语弹窗")
            val text = binding.etQuick.text.toString()
            // This check is what actually stops empty input, because dimming does not disable the
            // button. Whitespace-only text is not empty and passes.
            if (text.isEmpty()) {
                MessageUtil.showToast("请输入快捷语")
                return@setOnClickListener
            }
            dismiss()
            onClickItemListener.onComfit(text)
        }
        //取消
        binding.tvCancel.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.tvCancel, "添加快捷语弹窗")
            dismiss()
            onClickItemListener.onCancel()
        }

        //设置点击Back按钮不隐藏
        setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Example: with sheight 2000, height 800, dpTopx(80) returning 240 and llContent.height 400,
     * top = 2000 - 800 - 240 - 400 = 560. Because 560 is positive, the block aligns to the top
     * with a 560 margin. A result of 0 or less centres the block instead.
     */
    fun setInitView(height: Int) {
        // The centred case applies only when both values are 0. If height is 0 but top was cached
        // earlier, the else branch reuses the cached top.
        if (height == 0 && top == 0) {
            val rlParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            rlParams.rightMargin = CommonUtil.dpTopx(context, 50f)
            rlParams.leftMargin = CommonUtil.dpTopx(context, 50f)
            rlParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            binding.llContent.layoutParams = rlParams
        } else {
            val rlParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            rlParams.rightMargin = CommonUtil.dpTopx(context, 50f)
            rlParams.leftMargin = CommonUtil.dpTopx(context, 50f)
            if (top == 0) {
                // llContent.height is 0 before the view has been laid out, which makes the
                // computed top larger.
                top = sheight - height - CommonUtil.dpTopx(context, 80f) - binding.llContent.height
            }
            if (top > 0) {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                rlParams.topMargin = top
            } else {
                rlParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            binding.llContent.layoutParams = rlParams
        }
    }

    interface OnClickItemListener {
        fun onComfit(quick: String)
        fun onCancel()
    }

}
