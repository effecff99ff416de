/*
 * Both fields have defaults, so Java can construct it with zero, one or two arguments.
 */
package com.valvator.commonlibrary.data

data class ChooseSpegvData @JvmOverloads constructor(var select: Int = 0, var text: String? = "")
