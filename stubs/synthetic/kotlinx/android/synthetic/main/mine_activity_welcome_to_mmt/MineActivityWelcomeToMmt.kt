// Stand-in for the Kotlin Android Extensions plugin's generated accessors (kotlinx.android.synthetic),
// which this build cannot run: one property per id of layout mine_activity_welcome_to_mmt that the app's code reads,
// each a findViewById on the activity.
package kotlinx.android.synthetic.main.mine_activity_welcome_to_mmt

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.mine.R

val Activity.rl_mh: RelativeLayout
    get() = findViewById(R.id.rl_mh)

val Activity.rl_zh: RelativeLayout
    get() = findViewById(R.id.rl_zh)

val Activity.tv_server: TextView
    get() = findViewById(R.id.tv_server)

val Activity.tv_tg: TextView
    get() = findViewById(R.id.tv_tg)
