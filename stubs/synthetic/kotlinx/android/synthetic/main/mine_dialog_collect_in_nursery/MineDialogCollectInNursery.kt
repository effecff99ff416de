// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin would generate
// for layout mine_dialog_collect_in_nursery (MineCollectInNurseryActivity); the plugin can't be had with this Kotlin. Each property looks its view up by
// id on every call, without the plugin's view cache.
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.mine_dialog_collect_in_nursery

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.mine.R

val Activity.et_num: EditText get() = findViewById(R.id.et_num)
val Activity.et_price: EditText get() = findViewById(R.id.et_price)
val Activity.ll_info: LinearLayout get() = findViewById(R.id.ll_info)
val Activity.rl_info: RelativeLayout get() = findViewById(R.id.rl_info)
val Activity.tv_no_confirm: TextView get() = findViewById(R.id.tv_no_confirm)
val Activity.tv_num: TextView get() = findViewById(R.id.tv_num)
val Activity.tv_price: TextView get() = findViewById(R.id.tv_price)
val Activity.tv_price_unit: TextView get() = findViewById(R.id.tv_price_unit)
val Activity.tv_price_xin: TextView get() = findViewById(R.id.tv_price_xin)
val Activity.tv_time: TextView get() = findViewById(R.id.tv_time)
val Activity.tv_time_select: TextView get() = findViewById(R.id.tv_time_select)
val Activity.tv_unit: TextView get() = findViewById(R.id.tv_unit)
