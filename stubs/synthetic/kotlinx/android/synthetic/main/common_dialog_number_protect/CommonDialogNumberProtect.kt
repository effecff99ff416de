// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin would generate
// for layout common_dialog_number_protect (CommonNumberProtectDialog); the plugin can't be had with
// this Kotlin. Each property looks its view up by id on every call, without the plugin's view
// cache.
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.common_dialog_number_protect

import android.app.Dialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.valvator.commonlibrary.R

val Dialog.et_number: EditText get() = findViewById(R.id.et_number)
val Dialog.iv_close: ImageView get() = findViewById(R.id.iv_close)
val Dialog.tv_call: TextView get() = findViewById(R.id.tv_call)
val Dialog.tv_top: TextView get() = findViewById(R.id.tv_top)
