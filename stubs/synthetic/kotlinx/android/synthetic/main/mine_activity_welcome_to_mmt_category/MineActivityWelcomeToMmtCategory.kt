// Stand-in for the Kotlin Android Extensions plugin's generated accessors (kotlinx.android.synthetic),
// which this build cannot run: one property per id of layout mine_activity_welcome_to_mmt_category that the app's code reads,
// each a findViewById on the activity.
package kotlinx.android.synthetic.main.mine_activity_welcome_to_mmt_category

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.valvator.commonlibrary.view.CommonFlowTagLayout
import com.valvator.mine.R

val Activity.flow_layout: CommonFlowTagLayout
    get() = findViewById(R.id.flow_layout)

val Activity.iv_close: ImageView
    get() = findViewById(R.id.iv_close)

val Activity.tv_mh: TextView
    get() = findViewById(R.id.tv_mh)
