/*
 * Collects the reason for cancelling an account from seven tappable rows and a free-text field,
 * then passes it to the phone step. Each row's listener first resets all seven rows through
 * initSelect, then highlights its own row and stores its label text in behavior. This keeps one
 * row highlighted, matching behavior. The seventh row shows et_other, and the next button's
 * background follows that field's trimmed text, which a TextWatcher keeps current; the other rows
 * hide the field and the keyboard. The next button checks behavior and reason, then starts
 * MineAccountCancellationPhoneActivity with both and finishes.
 */
package com.valvator.mine.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

class MineAccountCancellationWhyActivity : BaseActivity() {
    companion object {
        /**
         * Opens with no extras. The agreement screen calls this once its countdown has ended.
         */
        fun show(context: Context) {
            val toActivity = MineAccountCancellationWhyActivity::class.java
            val bundle: Bundle? = null
            MmtUtil.startActivity(context,toActivity,bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_account_cancellation_why)

        initView()
        addListeners()
    }

    private fun initView() {
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setTitle("注销账号")
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners{
            override fun back() {
                this@MineAccountCancellationWhyActivity.finish()
            }
            override fun call() {

            }

            override fun share() {

            }

        })
        findViewById<LinearLayout>(R.id.ll_info).addView(topHeadView,0)
    }

    /**
     * Holds the label text of the selected row. The empty string means no row has been tapped yet,
     * and it blocks the next button.
     */
    private var behavior = ""
    /**
     * Free-text reason sent onward. It is filled only for the "其他" choice and reset to empty for
     * every other choice on each submit.
     */
    private var reason = ""
    private fun addListeners() {
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // Validation runs on click and not from the button's background, so a button drawn as
            // active must still pass these checks.
            if (behavior.isEmpty()){
                MessageUtil.showToast("请选择注销原因")
                return@setOnClickListener
            }
            // The check compares the stored label text, so it relies on the matching row's text in
            // the layout being exactly "其他".
            if (behavior == "其他"){
                reason = findViewById<EditText>(R.id.et_other).text.toString().trim()
                // The input is trimmed first, so a field holding only spaces counts as empty and
                // shows the toast.
                if (reason.isNullOrEmpty()){
                    MessageUtil.showToast("请填写原因")
                    return@setOnClickListener
                }
            }else{
                // Clears any reason from an earlier pass. For example, typing text under "其他" and
                // then choosing row 1 leaves the text in the hidden field but sends an empty
                // reason.
                reason = ""
            }

            // Calling finish() after starting the next step keeps this screen out of the back
            // stack.
            MineAccountCancellationPhoneActivity.show(this,behavior,reason)
            finish()
        }

        findViewById<RelativeLayout>(R.id.rl_select1).setOnClickListener {
            // Resetting every row before styling this one keeps a single row highlighted.
            initSelect()
            findViewById<ImageView>(R.id.iv_select1).setBackgroundResource(R.mipmap.icon_account_xuanzhong)
            findViewById<TextView>(R.id.tv_select1).setTextColor(Color.parseColor("#43B851"))
            behavior = findViewById<TextView>(R.id.tv_select1).text.toString()

            // Hiding the field and clearing its focus keeps its text but stops it taking input for
            // a non-"其他" choice. The keyboard is hidden only when getkeyShow() returns true.
            findViewById<EditText>(R.id.et_other).visibility = View.GONE
            findViewById<EditText>(R.id.et_other).clearFocus()
            if (getkeyShow()){
                CommonUtil.hideSoftKeyBoard(this)
            }

            // Each of rows 1 to 6 is a complete choice by itself, so the button gets the active
            // background at once.
            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.mine_account_cancell_why_next_bg)
        }

        // Row 2 follows the same steps as row 1, using its own views.
        findViewById<RelativeLayout>(R.id.rl_select2).setOnClickListener {
            initSelect()
            findViewById<ImageView>(R.id.iv_select2).setBackgroundResource(R.mipmap.icon_account_xuanzhong)
            findViewById<TextView>(R.id.tv_select2).setTextColor(Color.parseColor("#43B851"))
            behavior = findViewById<TextView>(R.id.tv_select2).text.toString()

            findViewById<EditText>(R.id.et_other).visibility = View.GONE
            findViewById<EditText>(R.id.et_other).clearFocus()
            if (getkeyShow()){
                CommonUtil.hideSoftKeyBoard(this)
            }

            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.mine_account_cancell_why_next_bg)
        }

        // Rows 3 to 6 repeat the same steps, each with its own icon and label.
        findViewById<RelativeLayout>(R.id.rl_select3).setOnClickListener {
            initSelect()
            findViewById<ImageView>(R.id.iv_select3).setBackgroundResource(R.mipmap.icon_account_xuanzhong)
            findViewById<TextView>(R.id.tv_select3).setTextColor(Color.parseColor("#43B851"))
            behavior = findViewById<TextView>(R.id.tv_select3).text.toString()

            findViewById<EditText>(R.id.et_other).visibility = View.GONE
            findViewById<EditText>(R.id.et_other).clearFocus()
            if (getkeyShow()){
                CommonUtil.hideSoftKeyBoard(this)
            }

            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.mine_account_cancell_why_next_bg)
        }
        findViewById<RelativeLayout>(R.id.rl_select4).setOnClickListener {
            initSelect()
            findViewById<ImageView>(R.id.iv_select4).setBackgroundResource(R.mipmap.icon_account_xuanzhong)
            findViewById<TextView>(R.id.tv_select4).setTextColor(Color.parseColor("#43B851"))
            behavior = findViewById<TextView>(R.id.tv_select4).text.toString()

            findViewById<EditText>(R.id.et_other).visibility = View.GONE
            findViewById<EditText>(R.id.et_other).clearFocus()
            if (getkeyShow()){
                CommonUtil.hideSoftKeyBoard(this)
            }

            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.mine_account_cancell_why_next_bg)
        }
        findViewById<RelativeLayout>(R.id.rl_select5).setOnClickListener {
            initSelect()
            findViewById<ImageView>(R.id.iv_select5).setBackgroundResource(R.mipmap.icon_account_xuanzhong)
            findViewById<TextView>(R.id.tv_select5).setTextColor(Color.parseColor("#43B851"))
            behavior = findViewById<TextView>(R.id.tv_select5).text.toString()

            findViewById<EditText>(R.id.et_other).visibility = View.GONE
            findViewById<EditText>(R.id.et_other).clearFocus()
            if (getkeyShow()){
                CommonUtil.hideSoftKeyBoard(this)
            }

            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.mine_account_cancell_why_next_bg)
        }
        findViewById<RelativeLayout>(R.id.rl_select6).setOnClickListener {
            initSelect()
            findViewById<ImageView>(R.id.iv_select6).setBackgroundResource(R.mipmap.icon_account_xuanzhong)
            findViewById<TextView>(R.id.tv_select6).setTextColor(Color.parseColor("#43B851"))
            behavior = findViewById<TextView>(R.id.tv_select6).text.toString()

            findViewById<EditText>(R.id.et_other).visibility = View.GONE
            findViewById<EditText>(R.id.et_other).clearFocus()
            if (getkeyShow()){
                CommonUtil.hideSoftKeyBoard(this)
            }

            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.mine_account_cancell_why_next_bg)
        }
        // The last row needs free text. Unlike rows 1 to 6, it sets the button background from the
        // field's contents and does not touch the keyboard.
        findViewById<RelativeLayout>(R.id.rl_select7).setOnClickListener {
            initSelect()
            findViewById<ImageView>(R.id.iv_select7).setBackgroundResource(R.mipmap.icon_account_xuanzhong)
            findViewById<TextView>(R.id.tv_select7).setTextColor(Color.parseColor("#43B851"))
            behavior = findViewById<TextView>(R.id.tv_select7).text.toString()

            findViewById<EditText>(R.id.et_other).visibility = View.VISIBLE
            // Text typed before switching away is still in the field, so returning to row 7 can
            // show the active background straight away.
            val trim = findViewById<EditText>(R.id.et_other).text.toString().trim()
            if (trim.isEmpty()){
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.mine_account_cancell_why_bg)
            }else{
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.mine_account_cancell_why_next_bg)
            }
        }

        // Keeps the next button's background in step with the field while the user types. Only
        // afterTextChanged does any work.
        findViewById<EditText>(R.id.et_other).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(edittable: Editable) {
                val trim = findViewById<EditText>(R.id.et_other).text.toString().trim()
                // Whitespace-only text keeps the inactive background, matching the trimmed check
                // made on click.
                if (trim.isEmpty()){
                    findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.mine_account_cancell_why_bg)
                }else{
                    findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.mine_account_cancell_why_next_bg)
                }
            }

        })

    }

    /**
     * Returns all seven rows to the unselected icon and black text. It leaves behavior, the
     * free-text field and the next button alone; each row listener sets those afterwards.
     */
    private fun initSelect() {
        findViewById<ImageView>(R.id.iv_select1).setBackgroundResource(R.drawable.mine_account_cancell_why_select_bg)
        findViewById<TextView>(R.id.tv_select1).setTextColor(Color.parseColor("#000000"))
        findViewById<ImageView>(R.id.iv_select2).setBackgroundResource(R.drawable.mine_account_cancell_why_select_bg)
        findViewById<TextView>(R.id.tv_select2).setTextColor(Color.parseColor("#000000"))
        findViewById<ImageView>(R.id.iv_select3).setBackgroundResource(R.drawable.mine_account_cancell_why_select_bg)
        findViewById<TextView>(R.id.tv_select3).setTextColor(Color.parseColor("#000000"))
        findViewById<ImageView>(R.id.iv_select4).setBackgroundResource(R.drawable.mine_account_cancell_why_select_bg)
        findViewById<TextView>(R.id.tv_select4).setTextColor(Color.parseColor("#000000"))
        findViewById<ImageView>(R.id.iv_select5).setBackgroundResource(R.drawable.mine_account_cancell_why_select_bg)
        findViewById<TextView>(R.id.tv_select5).setTextColor(Color.parseColor("#000000"))
        findViewById<ImageView>(R.id.iv_select6).setBackgroundResource(R.drawable.mine_account_cancell_why_select_bg)
        findViewById<TextView>(R.id.tv_select6).setTextColor(Color.parseColor("#000000"))
        findViewById<ImageView>(R.id.iv_select7).setBackgroundResource(R.drawable.mine_account_cancell_why_select_bg)
        findViewById<TextView>(R.id.tv_select7).setTextColor(Color.parseColor("#000000"))
    }
}
