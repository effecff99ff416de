// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin would generate
// for layout home_main_advert_view (HomeMainAdvertView); the plugin can't be had with this Kotlin.
// Each property looks its view up by id on every call, without the plugin's view cache.
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.home_main_advert_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.valvator.home.R

val View.iv_one: ImageView get() = findViewById(R.id.iv_one)
val View.iv_two_one: ImageView get() = findViewById(R.id.iv_two_one)
val View.iv_two_two: ImageView get() = findViewById(R.id.iv_two_two)
val View.iv_three_one: ImageView get() = findViewById(R.id.iv_three_one)
val View.iv_three_two: ImageView get() = findViewById(R.id.iv_three_two)
val View.iv_four_one: ImageView get() = findViewById(R.id.iv_four_one)
val View.iv_four_two: ImageView get() = findViewById(R.id.iv_four_two)
val View.iv_four_three: ImageView get() = findViewById(R.id.iv_four_three)
val View.ll_two: LinearLayout get() = findViewById(R.id.ll_two)
val View.ll_three: LinearLayout get() = findViewById(R.id.ll_three)
val View.ll_four: LinearLayout get() = findViewById(R.id.ll_four)
