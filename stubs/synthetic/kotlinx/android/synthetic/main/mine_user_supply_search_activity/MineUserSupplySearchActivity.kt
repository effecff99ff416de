// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin would generate
// for layout mine_user_supply_search_activity (MineUserSupplySearchActivity); the plugin can't be had with this Kotlin. Each property looks its view up by
// id on every call, without the plugin's view cache.
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.mine_user_supply_search_activity

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvator.commonlibrary.view.CommonClearableEditText
import com.valvator.mine.R

val Activity.ccet_search: CommonClearableEditText get() = findViewById(R.id.ccet_search)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_nodata: ImageView get() = findViewById(R.id.iv_nodata)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.rv_supply: RecyclerView get() = findViewById(R.id.rv_supply)
val Activity.tv_nodata: TextView get() = findViewById(R.id.tv_nodata)
val Activity.tv_search: TextView get() = findViewById(R.id.tv_search)
