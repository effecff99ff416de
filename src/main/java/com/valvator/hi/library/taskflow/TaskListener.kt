/*
 * Callbacks fired by Task on each state change, in this order.
 */
package com.valvator.hi.library.taskflow

interface TaskListener {
    fun onStart()
    fun onRunning()
    fun onFinished()
}
