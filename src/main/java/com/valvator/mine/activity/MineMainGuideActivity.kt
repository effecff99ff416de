/*
 * Shows a guide overlay whose content depends on the "type" extra: 0 and 1 show a top banner with
 * a switch button and a next image, while 2 shows a collect panel with the "num" count. The type
 * kept in onCreate is read again when the next image is clicked: type 0 closes at once, and type 1
 * swaps to the same collect panel that type 2 starts with. The back key is swallowed, so the
 * screen closes only through those images. show builds the extras and puts "0" in place of a
 * missing count.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.TransparentActivity
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.mine.R

class MineMainGuideActivity : TransparentActivity() {
    /**
     * Kept as a field because the iv_next click reads it later; it is 0 when the extra is absent.
     */
    private var type: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_main_guide)
        type = intent.getIntExtra("type", 0)
        (findViewById<TextView>(R.id.tv_collect)).text = intent.getStringExtra("num")
        // Any type other than 0, 1 or 2 matches no branch and leaves every view as the layout
        // declares it.
        when (type) {
            // Type 0 is a single step: iv_next shows the comfit picture, and clicking it finishes
            // the screen.
            0 -> {
                (findViewById<RelativeLayout>(R.id.rl_top)).visibility = View.VISIBLE
                (findViewById<ImageView>(R.id.iv_top)).visibility = View.VISIBLE
                (findViewById<TextView>(R.id.tv_qie)).setBackgroundResource(R.mipmap.icon_mine_go_buyer)
                (findViewById<TextView>(R.id.tv_qie)).text = "去卖货"
                (findViewById<ImageView>(R.id.iv_hint)).visibility = View.VISIBLE
                (findViewById<ImageView>(R.id.iv_next)).setImageResource(R.mipmap.icon_guide_comfit)
                (findViewById<ImageView>(R.id.iv_next)).visibility = View.VISIBLE

                (findViewById<LinearLayout>(R.id.ll_collect)).visibility = View.GONE
                (findViewById<ImageView>(R.id.iv_collect)).visibility = View.GONE
                (findViewById<ImageView>(R.id.iv_collect_hint)).visibility = View.GONE
                (findViewById<ImageView>(R.id.iv_comfit)).visibility = View.GONE
            }
            // Type 1 is the first of two steps: iv_next shows the next picture, and clicking it
            // leads to the collect panel.
            1 -> {
                (findViewById<RelativeLayout>(R.id.rl_top)).visibility = View.VISIBLE
                (findViewById<ImageView>(R.id.iv_top)).visibility = View.VISIBLE
                (findViewById<TextView>(R.id.tv_qie)).setBackgroundResource(R.mipmap.icon_mine_go_seller)
                (findViewById<TextView>(R.id.tv_qie)).text = "去买货"
                (findViewById<ImageView>(R.id.iv_hint)).visibility = View.VISIBLE
                (findViewById<ImageView>(R.id.iv_next)).setImageResource(R.mipmap.icon_guide_next)
                (findViewById<ImageView>(R.id.iv_next)).visibility = View.VISIBLE

                (findViewById<LinearLayout>(R.id.ll_collect)).visibility = View.GONE
                (findViewById<ImageView>(R.id.iv_collect)).visibility = View.GONE
                (findViewById<ImageView>(R.id.iv_collect_hint)).visibility = View.GONE
                (findViewById<ImageView>(R.id.iv_comfit)).visibility = View.GONE
            }
            // iv_next is hidden here, so iv_comfit is the only way out, and tv_qie keeps its
            // layout text and background.
            2 -> {
                (findViewById<RelativeLayout>(R.id.rl_top)).visibility = View.GONE
                (findViewById<ImageView>(R.id.iv_top)).visibility = View.GONE
                (findViewById<ImageView>(R.id.iv_hint)).visibility = View.GONE
                (findViewById<ImageView>(R.id.iv_next)).visibility = View.GONE
                (findViewById<LinearLayout>(R.id.ll_collect)).visibility = View.VISIBLE
                (findViewById<ImageView>(R.id.iv_collect)).visibility = View.VISIBLE
                (findViewById<ImageView>(R.id.iv_collect_hint)).visibility = View.VISIBLE
                (findViewById<ImageView>(R.id.iv_comfit)).visibility = View.VISIBLE

            }
        }

        (findViewById<ImageView>(R.id.iv_next)).setOnClickListener {
            // Reads the stored field rather than the intent; type 2 has no branch, and its iv_next
            // is hidden anyway.
            when (type) {
                0 -> {
                    finish()
                }
                // These are the same visibilities as the type 2 branch, so type 1 ends on the same
                // collect panel; hiding iv_next stops a second click.
                1 -> {
                    (findViewById<RelativeLayout>(R.id.rl_top)).visibility = View.GONE
                    (findViewById<ImageView>(R.id.iv_top)).visibility = View.GONE
                    (findViewById<ImageView>(R.id.iv_hint)).visibility = View.GONE
                    (findViewById<ImageView>(R.id.iv_next)).visibility = View.GONE
                    (findViewById<LinearLayout>(R.id.ll_collect)).visibility = View.VISIBLE
                    (findViewById<ImageView>(R.id.iv_collect)).visibility = View.VISIBLE
                    (findViewById<ImageView>(R.id.iv_collect_hint)).visibility = View.VISIBLE
                    (findViewById<ImageView>(R.id.iv_comfit)).visibility = View.VISIBLE
                }
            }
        }

        (findViewById<ImageView>(R.id.iv_comfit)).setOnClickListener {
            // iv_comfit is visible only on the collect panel, so this is the final step for types
            // 1 and 2.
            finish()
        }
    }

    /**
     * 屏蔽返回键
     */
    override fun onBackPressed() {
    }

    companion object {
        fun show(context: Context, type: Int, num: String?) {
            val bundle = Bundle()
            bundle.putInt("type", type)
            // A null or empty count becomes "0", so tv_collect is never set blank through this
            // path; for example, show(ctx, 2, "") displays "0".
            if (num == null || num.isEmpty()) {
                bundle.putString("num", "0")
            } else {
                bundle.putString("num", num)
            }
            MmtUtil.startActivity(context, MineMainGuideActivity::class.java, bundle)
        }
    }
}
