/*
 * A task is a node in a dependency graph and also a Runnable. start() moves it from IDLE to START
 * and hands it to TaskRuntime, which decides the thread. run() moves it through RUNNING to
 * FINISHED, firing listeners at each step, and then tells every task in afterTasks that it is
 * done. A successor starts itself once its beforeTasks list empties, so the two lists must stay
 * mirrored through dependsOn, afterTask and removeDependencyTask.
 */
package com.valvator.hi.library.taskflow

import android.util.Log
import com.valvator.hi.library.taskflow.TaskState.Companion.FINISHED
import com.valvator.hi.library.taskflow.TaskState.Companion.IDLE
import com.valvator.hi.library.taskflow.TaskState.Companion.RUNNING
import com.valvator.hi.library.taskflow.TaskState.Companion.START

abstract class Task(
    val id: String,
    val asyncTask: Boolean = false,
    val delayMills: Long = 0L,
    val priority: Int = 0
) : Runnable {

    /**
     * Holds a TaskState constant; toStart and toRunning throw if the prior state is wrong, while
     * toFinish does not check it.
     */
    var taskState = IDLE

    /**
     * Unfinished predecessors only; entries are removed as each one finishes, so the list is empty
     * by the time the task runs.
     */
    var beforeTasks: MutableList<Task> = mutableListOf()

    val afterTasks: MutableList<Task> = mutableListOf()

    val taskListeners: MutableList<TaskListener> = mutableListOf()

    var executeTime: Long? = null

    override fun run() {
        toRunning()
        var startTime = System.currentTimeMillis()
        Log.d("taskflow", id + " 任务在执行")
        runTask()
        executeTime = System.currentTimeMillis() - startTime
        Log.d("taskflow", id + " 执行时间(ms)：" + executeTime)
        toFinish()
    }

    fun start() {
        toStart()
        TaskRuntime.execute(this)
    }

    private fun toStart() {
        if (taskState != IDLE) {
            throw IllegalStateException("task has already run")
        }
        taskState = START
        for (listener in taskListeners) {
            listener.onStart()
        }
    }

    private fun toRunning() {
        if (taskState != START) {
            throw IllegalStateException("task state is not right:$taskState")
        }
        taskState = RUNNING
        for (listener in taskListeners) {
            listener.onRunning()
        }
    }

    private fun toFinish() {
        taskState = FINISHED
        for (listener in taskListeners) {
            listener.onFinished()
        }
        notifyAfterTasks()
    }

    private fun notifyAfterTasks() {
        Log.d("taskflow", id + " 任务完成，通知依赖它的任务:" + afterTasks.size)
        for (afterTask in afterTasks) {
            Log.d("taskflow", "通知依赖任务: " + afterTask.id)
        }
        for (afterTask in afterTasks) {
            // 通知依赖这个任务的后续任务：它依赖的任务已经完成了
            afterTask.dependTaskFinished(this)
        }
    }

    /**
     * Removal and the emptiness check run under one lock on this task, so a predecessor finishing
     * on another thread cannot interleave between them.
     */
    private fun dependTaskFinished(dependTask: Task) {
        val allFinished = synchronized(this) {
            beforeTasks.remove(dependTask)
            beforeTasks.isEmpty()
        }
        if (allFinished) {
            // 所有依赖任务执行完毕，可以开启任务了
            start()
        }
    }

    abstract fun runTask()

    /**
     * 直接添加依赖的任务
     */
    fun dependsOn(dependTask: Task) {
        var task = dependTask
        /**
         * 如果依赖的是项目的话，那么实际依赖的是项目的 endTask
         */
        if (dependTask is Project) {
            task = dependTask.endTask
        }
        beforeTasks.add(task)
        if (!task.afterTasks.contains(this)) {
            task.afterTasks.add(this)
        }
    }

    /**
     * Inverse of dependsOn: the given task, or a project's start task, will wait for this one;
     * only the back link is checked for duplicates.
     */
    fun afterTask(afterTask: Task) {
        var task = afterTask
        if (afterTask is Project) {
            task = afterTask.startTask
        }
        afterTasks.add(task)
        if (!task.beforeTasks.contains(this)) {
            task.beforeTasks.add(this)
        }
    }

    /**
     * Undoes a dependsOn link; passing this task itself is ignored.
     */
    fun removeDependencyTask(task: Task) {
        var dependTask = task
        if (dependTask == this) {
            return
        }
        if (dependTask is Project) {
            dependTask = dependTask.endTask
        }
        beforeTasks.remove(dependTask)
        if (dependTask.afterTasks.contains(this)) {
            dependTask.afterTasks.remove(this)
        }
    }

    fun registerListener(listener: TaskListener) {
        taskListeners.add(listener)
    }

    fun removeListener(listener: TaskListener) {
        taskListeners.remove(listener)
    }

}
