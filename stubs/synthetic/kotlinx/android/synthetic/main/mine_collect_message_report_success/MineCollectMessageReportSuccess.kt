// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin would generate
// for layout mine_collect_message_report_success (MineCollectMessageReportSuccessActivity); the plugin can't be had with this Kotlin. Each property looks its view up by
// id on every call, without the plugin's view cache.
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.mine_collect_message_report_success

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.valvator.mine.R

val Activity.ll_top: LinearLayout get() = findViewById(R.id.ll_top)
val Activity.tv_confirm: TextView get() = findViewById(R.id.tv_confirm)
val Activity.tv_recoder: TextView get() = findViewById(R.id.tv_recoder)
