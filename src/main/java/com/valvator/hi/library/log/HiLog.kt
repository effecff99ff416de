/*
 * Wraps android.util.Log so debug and error messages are written only after configEnable(true);
 * logging is off by default.
 */
package com.valvator.hi.library.log

import android.util.Log

object HiLog {
    private const val TAG = "hilog"
    private var enableLog:Boolean = false

    fun configEnable(enable:Boolean){
        enableLog = enable
    }

    /**
     * Routes to the tagged overload with the default "hilog" tag.
     */
    fun d(msg:String) {
        d(msg = msg, tag = TAG)
    }

    fun d(tag: String? = TAG, msg: String) {
        if (enableLog) {
            Log.d(tag, msg)
        }
    }

    fun e(tag: String? = TAG, msg: String) {
        if (enableLog) {
            Log.e(tag, msg)
        }
    }

}
