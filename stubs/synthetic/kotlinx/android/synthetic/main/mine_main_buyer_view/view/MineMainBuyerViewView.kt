// Stand-in for the Kotlin Android Extensions plugin's generated accessors (kotlinx.android.synthetic),
// which this build cannot run: one property per id of layout mine_main_buyer_view that the app's code reads,
// each a findViewById on the view it is called on.
package kotlinx.android.synthetic.main.mine_main_buyer_view.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvator.mine.R

val View.ll_all: LinearLayout
    get() = findViewById(R.id.ll_all)

val View.ll_pay: LinearLayout
    get() = findViewById(R.id.ll_pay)

val View.ll_pin: LinearLayout
    get() = findViewById(R.id.ll_pin)

val View.ll_shou: LinearLayout
    get() = findViewById(R.id.ll_shou)

val View.rl_need_bar: RelativeLayout
    get() = findViewById(R.id.rl_need_bar)

val View.rl_qiugou: RelativeLayout
    get() = findViewById(R.id.rl_qiugou)

val View.rl_renzhen: RelativeLayout
    get() = findViewById(R.id.rl_renzhen)

val View.rl_vip: RelativeLayout
    get() = findViewById(R.id.rl_vip)

val View.rv_need_tool: RecyclerView
    get() = findViewById(R.id.rv_need_tool)

val View.tv_vip: TextView
    get() = findViewById(R.id.tv_vip)

val View.vw_need_bar: View
    get() = findViewById(R.id.vw_need_bar)
