/*
 * Writes debug and error messages to Android's log under a fixed tag, unless configEnable(false)
 * has switched both off.
 */
package com.valvator.hi.util

import android.util.Log

object HiLog {
    private var enableLog = true
    private const val TAG: String = "hilog"

    fun configEnable(enable: Boolean) {
        enableLog = enable
    }

    fun d(msg: String) {
        if (enableLog) Log.d(TAG, msg)
    }

    fun e(tag: String? = TAG, msg: String) {
        if (enableLog) Log.e(tag, msg)
    }
}
