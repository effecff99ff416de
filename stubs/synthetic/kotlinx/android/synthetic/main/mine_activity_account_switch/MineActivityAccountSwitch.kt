// Stand-in for the Kotlin Android Extensions plugin's generated accessors (kotlinx.android.synthetic),
// which this build cannot run: one property per id of layout mine_activity_account_switch that the app's code reads,
// each a findViewById on the activity.
package kotlinx.android.synthetic.main.mine_activity_account_switch

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.mine.R

val Activity.ll_info: LinearLayout
    get() = findViewById(R.id.ll_info)

val Activity.rl_add: RelativeLayout
    get() = findViewById(R.id.rl_add)

val Activity.tv_back: TextView
    get() = findViewById(R.id.tv_back)

val Activity.tv_hint: TextView
    get() = findViewById(R.id.tv_hint)

val Activity.tv_manage: TextView
    get() = findViewById(R.id.tv_manage)
