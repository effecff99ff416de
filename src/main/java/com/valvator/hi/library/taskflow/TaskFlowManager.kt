/*
 * Entry point: registers block ids with TaskRuntime, then validates and starts a task or a
 * project's start task.
 */
package com.valvator.hi.library.taskflow

object TaskFlowManager {
    fun addBlockTask(id: String): TaskFlowManager {
        TaskRuntime.addBlockTaskId(id)
        return this
    }
    /**
     * 添加堵塞的任务id
     */
    fun addBlockTasks(vararg ids: String): TaskFlowManager {
        TaskRuntime.addBlockTasks(*ids)
        return this
    }
    fun start(task: Task) {
        val realStart: Task = if (task is Project) {
            task.startTask
        } else {
            task
        }
        // Block ids must be added before this call, because blocking flags are read here.
        TaskRuntime.checkCircleDependencyAndInit(realStart)
        realStart.start()
    }
}
