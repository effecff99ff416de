// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin would generate
// for layout common_dialog_pay_bind_bank (CommonPayBindBankDialog); the plugin can't be had with
// this Kotlin. Each property looks its view up by id on every call, without the plugin's view
// cache.
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.common_dialog_pay_bind_bank

import android.app.Dialog
import android.widget.TextView
import com.valvator.commonlibrary.R

val Dialog.tv_cancel: TextView get() = findViewById(R.id.tv_cancel)
val Dialog.tv_comfit: TextView get() = findViewById(R.id.tv_comfit)
val Dialog.tv_hint: TextView get() = findViewById(R.id.tv_hint)
