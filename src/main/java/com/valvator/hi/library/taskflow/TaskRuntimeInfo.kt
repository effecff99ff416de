/*
 * Per-id record built when a flow starts: the task object, its blocking flag, and state timestamps
 * kept in a SparseArray keyed by state.
 */
package com.valvator.hi.library.taskflow

import android.util.SparseArray

class TaskRuntimeInfo(
    val task: Task
) {
    private var threadName: String? = null
    private var executeTime: Long = 0
    private val statesTime = SparseArray<Long>()
    var isBlockTask = false

    fun setStateTime(state: Int, time: Long) {
        statesTime.append(state, time)
    }

    override fun toString(): String {
        return "任务名称：" + task.id + ", 线程名称:" + threadName + ", 执行时间(ms)：" + executeTime
    }

}
