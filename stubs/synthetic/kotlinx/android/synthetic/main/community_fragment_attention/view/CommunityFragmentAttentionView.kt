// Stand-in for the Kotlin Android Extensions plugin's generated accessors (kotlinx.android.synthetic),
// which this build cannot run: one property per id of layout community_fragment_attention that the app's code reads,
// each a findViewById on the view it is called on.
package kotlinx.android.synthetic.main.community_fragment_attention.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.community.R
import com.valvator.community.view.videolist.AlivcVideoPlayView

val View.ll_cuowu: LinearLayout
    get() = findViewById(R.id.ll_cuowu)

val View.rl_nodata: RelativeLayout
    get() = findViewById(R.id.rl_nodata)

val View.rl_nologin: RelativeLayout
    get() = findViewById(R.id.rl_nologin)

val View.tv_check: TextView
    get() = findViewById(R.id.tv_check)

val View.tv_see: TextView
    get() = findViewById(R.id.tv_see)

val View.tv_to_login: TextView
    get() = findViewById(R.id.tv_to_login)

val View.video_play: AlivcVideoPlayView
    get() = findViewById(R.id.video_play)
