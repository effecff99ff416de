// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin would generate
// for layout home_map_user_detail_view (HomeMapUserDetailView); the plugin can't be had with this
// Kotlin. Each property looks its view up by id on every call, without the plugin's view cache.
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.home_map_user_detail_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.view.CommonRoundedImageView
import com.valvator.commonlibrary.view.CommonSupplyImageView
import com.valvator.home.R

val View.iv_avatar: CommonRoundedImageView get() = findViewById(R.id.iv_avatar)
val View.iv_close: ImageView get() = findViewById(R.id.iv_close)
val View.iv_img1: CommonSupplyImageView get() = findViewById(R.id.iv_img1)
val View.iv_img2: CommonSupplyImageView get() = findViewById(R.id.iv_img2)
val View.iv_play1: ImageView get() = findViewById(R.id.iv_play1)
val View.iv_play2: ImageView get() = findViewById(R.id.iv_play2)
val View.iv_zuan: ImageView get() = findViewById(R.id.iv_zuan)
val View.ll_lyl: LinearLayout get() = findViewById(R.id.ll_lyl)
val View.ll_phone: LinearLayout get() = findViewById(R.id.ll_phone)
val View.ll_supply_info: LinearLayout get() = findViewById(R.id.ll_supply_info)
val View.rl_item: RelativeLayout get() = findViewById(R.id.rl_item)
val View.rl_supply1: RelativeLayout get() = findViewById(R.id.rl_supply1)
val View.rl_supply1_info: RelativeLayout get() = findViewById(R.id.rl_supply1_info)
val View.rl_supply2: RelativeLayout get() = findViewById(R.id.rl_supply2)
val View.rl_supply2_info: RelativeLayout get() = findViewById(R.id.rl_supply2_info)
val View.tv_distance: TextView get() = findViewById(R.id.tv_distance)
val View.tv_integrity: TextView get() = findViewById(R.id.tv_integrity)
val View.tv_mainproduct: TextView get() = findViewById(R.id.tv_mainproduct)
val View.tv_map_share: TextView get() = findViewById(R.id.tv_map_share)
val View.tv_money1: TextView get() = findViewById(R.id.tv_money1)
val View.tv_money2: TextView get() = findViewById(R.id.tv_money2)
val View.tv_nick: TextView get() = findViewById(R.id.tv_nick)
val View.tv_online: TextView get() = findViewById(R.id.tv_online)
val View.tv_price1: TextView get() = findViewById(R.id.tv_price1)
val View.tv_price2: TextView get() = findViewById(R.id.tv_price2)
val View.tv_security: TextView get() = findViewById(R.id.tv_security)
val View.tv_see1: TextView get() = findViewById(R.id.tv_see1)
val View.tv_see2: TextView get() = findViewById(R.id.tv_see2)
val View.tv_service: TextView get() = findViewById(R.id.tv_service)
val View.tv_supply_title1: TextView get() = findViewById(R.id.tv_supply_title1)
val View.tv_supply_title2: TextView get() = findViewById(R.id.tv_supply_title2)
val View.tv_unit1: TextView get() = findViewById(R.id.tv_unit1)
val View.tv_unit2: TextView get() = findViewById(R.id.tv_unit2)
