// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin would generate
// for layout home_activity_service_station (HomeServiceStationActivity); the plugin can't be had
// with this Kotlin. Each property looks its view up by id on every call, without the plugin's view
// cache.
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.home_activity_service_station

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvator.home.R

val Activity.btn_search: TextView get() = findViewById(R.id.btn_search)
val Activity.et_search: EditText get() = findViewById(R.id.et_search)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_search: ImageView get() = findViewById(R.id.iv_search)
val Activity.ll_top_hint: LinearLayout get() = findViewById(R.id.ll_top_hint)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.rl_no_data: RelativeLayout get() = findViewById(R.id.rl_no_data)
val Activity.rl_search: RelativeLayout get() = findViewById(R.id.rl_search)
val Activity.rv_info: RecyclerView get() = findViewById(R.id.rv_info)
val Activity.tv_apply: TextView get() = findViewById(R.id.tv_apply)
val Activity.tv_top_hint: TextView get() = findViewById(R.id.tv_top_hint)
