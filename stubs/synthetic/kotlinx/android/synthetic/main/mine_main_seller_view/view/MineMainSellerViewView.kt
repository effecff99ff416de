// Stand-in for the Kotlin Android Extensions plugin's generated accessors (kotlinx.android.synthetic),
// which this build cannot run: one property per id of layout mine_main_seller_view that the app's code reads,
// each a findViewById on the view it is called on.
package kotlinx.android.synthetic.main.mine_main_seller_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.valvator.mine.R

val View.iv_cj: ImageView
    get() = findViewById(R.id.iv_cj)

val View.iv_company: ImageView
    get() = findViewById(R.id.iv_company)

val View.iv_danbao: ImageView
    get() = findViewById(R.id.iv_danbao)

val View.iv_realname: ImageView
    get() = findViewById(R.id.iv_realname)

val View.iv_seegoods: ImageView
    get() = findViewById(R.id.iv_seegoods)

val View.iv_service: ImageView
    get() = findViewById(R.id.iv_service)

val View.iv_xiehui: ImageView
    get() = findViewById(R.id.iv_xiehui)

val View.iv_zizhi: ImageView
    get() = findViewById(R.id.iv_zizhi)

val View.ll_market: LinearLayout
    get() = findViewById(R.id.ll_market)

val View.ll_point: LinearLayout
    get() = findViewById(R.id.ll_point)

val View.ll_task_point: LinearLayout
    get() = findViewById(R.id.ll_task_point)

val View.recyclerview: RecyclerView
    get() = findViewById(R.id.recyclerview)

val View.rl_auth: RelativeLayout
    get() = findViewById(R.id.rl_auth)

val View.rl_item: RelativeLayout
    get() = findViewById(R.id.rl_item)

val View.rl_market_bar: RelativeLayout
    get() = findViewById(R.id.rl_market_bar)

val View.rl_need_bar: RelativeLayout
    get() = findViewById(R.id.rl_need_bar)

val View.rl_task: RelativeLayout
    get() = findViewById(R.id.rl_task)

val View.rv_need_tool: RecyclerView
    get() = findViewById(R.id.rv_need_tool)

val View.tv_task_more: TextView
    get() = findViewById(R.id.tv_task_more)

val View.vp_item: ViewPager
    get() = findViewById(R.id.vp_item)

val View.vp_task: ViewPager
    get() = findViewById(R.id.vp_task)

val View.vw_market_bar: View
    get() = findViewById(R.id.vw_market_bar)

val View.vw_need_bar: View
    get() = findViewById(R.id.vw_need_bar)
