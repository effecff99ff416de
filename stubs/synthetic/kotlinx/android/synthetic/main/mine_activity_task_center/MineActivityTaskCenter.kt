// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin would generate
// for layout mine_activity_task_center (MineTaskCenterActivity); the plugin can't be had with this
// Kotlin. Each property looks its view up by id on every call, without the plugin's view cache.
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.mine_activity_task_center

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.valvator.commonlibrary.view.CommonCircleImageView
import com.valvator.commonlibrary.view.CommonScrrollTaskTextView
import com.valvator.mine.R

val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_off: ImageView get() = findViewById(R.id.iv_off)
val Activity.iv_sign1: ImageView get() = findViewById(R.id.iv_sign1)
val Activity.iv_sign2: ImageView get() = findViewById(R.id.iv_sign2)
val Activity.iv_sign3: ImageView get() = findViewById(R.id.iv_sign3)
val Activity.iv_sign4: ImageView get() = findViewById(R.id.iv_sign4)
val Activity.iv_sign5: ImageView get() = findViewById(R.id.iv_sign5)
val Activity.iv_sign6: ImageView get() = findViewById(R.id.iv_sign6)
val Activity.iv_sign7: ImageView get() = findViewById(R.id.iv_sign7)
val Activity.iv_user: CommonCircleImageView get() = findViewById(R.id.iv_user)
val Activity.ll_bottom: LinearLayout get() = findViewById(R.id.ll_bottom)
val Activity.ll_merchant: LinearLayout get() = findViewById(R.id.ll_merchant)
val Activity.ll_newhand: LinearLayout get() = findViewById(R.id.ll_newhand)
val Activity.ll_sincerity: LinearLayout get() = findViewById(R.id.ll_sincerity)
val Activity.sv_info: ScrollView get() = findViewById(R.id.sv_info)
val Activity.tv_hint: CommonScrrollTaskTextView get() = findViewById(R.id.tv_hint)
val Activity.tv_merchant: TextView get() = findViewById(R.id.tv_merchant)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_newhand: TextView get() = findViewById(R.id.tv_newhand)
val Activity.tv_off: TextView get() = findViewById(R.id.tv_off)
val Activity.tv_rule: TextView get() = findViewById(R.id.tv_rule)
val Activity.tv_score: TextView get() = findViewById(R.id.tv_score)
val Activity.tv_sign: TextView get() = findViewById(R.id.tv_sign)
val Activity.tv_sign1: TextView get() = findViewById(R.id.tv_sign1)
val Activity.tv_sign2: TextView get() = findViewById(R.id.tv_sign2)
val Activity.tv_sign3: TextView get() = findViewById(R.id.tv_sign3)
val Activity.tv_sign4: TextView get() = findViewById(R.id.tv_sign4)
val Activity.tv_sign5: TextView get() = findViewById(R.id.tv_sign5)
val Activity.tv_sign6: TextView get() = findViewById(R.id.tv_sign6)
val Activity.tv_sign7: TextView get() = findViewById(R.id.tv_sign7)
val Activity.tv_sign_continuous: TextView get() = findViewById(R.id.tv_sign_continuous)
val Activity.tv_sign_score1: TextView get() = findViewById(R.id.tv_sign_score1)
val Activity.tv_sign_score2: TextView get() = findViewById(R.id.tv_sign_score2)
val Activity.tv_sign_score3: TextView get() = findViewById(R.id.tv_sign_score3)
val Activity.tv_sign_score4: TextView get() = findViewById(R.id.tv_sign_score4)
val Activity.tv_sign_score5: TextView get() = findViewById(R.id.tv_sign_score5)
val Activity.tv_sign_score6: TextView get() = findViewById(R.id.tv_sign_score6)
val Activity.tv_sign_score7: TextView get() = findViewById(R.id.tv_sign_score7)
val Activity.tv_sign_total: TextView get() = findViewById(R.id.tv_sign_total)
val Activity.tv_sincerity: TextView get() = findViewById(R.id.tv_sincerity)
val Activity.vw_sign1: View get() = findViewById(R.id.vw_sign1)
val Activity.vw_sign2: View get() = findViewById(R.id.vw_sign2)
val Activity.vw_sign3: View get() = findViewById(R.id.vw_sign3)
val Activity.vw_sign4: View get() = findViewById(R.id.vw_sign4)
val Activity.vw_sign5: View get() = findViewById(R.id.vw_sign5)
val Activity.vw_sign6: View get() = findViewById(R.id.vw_sign6)
val Activity.vw_sign7: View get() = findViewById(R.id.vw_sign7)
val Activity.vw_top: View get() = findViewById(R.id.vw_top)
