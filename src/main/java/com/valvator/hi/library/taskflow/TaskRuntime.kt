/*
 * Decides where and when a started task runs, and holds main-thread work back behind blocking
 * tasks. checkCircleDependencyAndInit walks a flow from its start task, rejects cycles and
 * duplicate ids, and records one TaskRuntimeInfo per id, flagged when that id was registered as
 * blocking. execute() sends async tasks to HiExecutor, posts delayed ones to the main looper, and
 * either parks or runs sync tasks. Parked tasks are posted once the last block id is removed.
 */
package com.valvator.hi.library.taskflow

import android.os.Handler
import android.os.Looper
import com.valvator.hi.library.executor.HiExecutor

object TaskRuntime {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * 运行期存放堵塞任务id
     */
    private val blockTaskId: MutableList<String> = mutableListOf()
    private val waitingTaskIds = mutableListOf<String>()
    private val runtimeInfos: MutableMap<String, TaskRuntimeInfo> = mutableMapOf()
    fun getRuntimeInfos(): Map<String, TaskRuntimeInfo> {
        return runtimeInfos
    }
    /**
     * Called from Task.start, so a sync task runs on the thread that started it or that finished
     * its last predecessor.
     */
    fun execute(task: Task) {
        if (task.asyncTask) {
            // 开启线程进行任务的执行
            HiExecutor.execute(0, task)
        } else {
            // The delay is skipped when a downstream task blocks, so blocking is not held up. The
            // posted task calls run() directly, so it is never checked against blocking later.
            if (task.delayMills > 0 && !hasAfterBlockTask(task)) {
                // 延时任务，且后续没有堵塞任务的话，那么进行延时运行
                mainHandler.postDelayed(task, task.delayMills)
                return
            }
            // While any block id is registered, sync tasks that are not blocking and lead to no
            // blocking task are recorded by id and run once the last block id is removed. Tasks
            // without runtime info count as not blocking.
            if (hasBlockTasks() && getRuntimeInfo(task.id)?.isBlockTask != true && !hasAfterBlockTask(task)) {
                // 此时存在堵塞任务，且当前任务不是堵塞任务
                // 将任务的 ID 存到 waiting list 当中
                addWaitingTask(task)
            } else {
                task.run()
                // 堵塞任务执行完毕，解除堵塞
                if (getRuntimeInfo(task.id)?.isBlockTask == true) {
                    // Removed only after run() returns, so successors started inline have already
                    // passed through execute while this id still counted as blocking. Those that
                    // were parked are released here.
                    removeBlockTaskId(task.id)
                }
            }
        }
    }
    /**
     * Depth-first search over afterTasks with no visited set, so a task reached by several paths
     * is checked once per path. Example: in a→b→c with c blocking, the result for a is true.
     */
    private fun hasAfterBlockTask(task: Task): Boolean {
        if (task.afterTasks.isEmpty()) {
            return false
        }
        for (nextTask in task.afterTasks) {
            val runtimeInfo = getRuntimeInfo(nextTask.id)
            if (runtimeInfo != null && runtimeInfo.isBlockTask) {
                // 存在堵塞任务
                return true
            } else {
                if (hasAfterBlockTask(nextTask)) {
                    return true
                }
            }
        }
        return false
    }
    fun getRuntimeInfo(id: String): TaskRuntimeInfo? {
        return runtimeInfos[id]
    }
    fun addBlockTaskId(id: String) {
        blockTaskId += id
    }
    fun addBlockTasks(vararg ids: String) {
        if (ids.isEmpty()) {
            return
        }
        for (blockTask in ids) {
            addBlockTaskId(blockTask)
        }
    }
    fun removeBlockTaskId(id: String) {
        // Removes one occurrence, so an id added twice stays registered after one removal.
        blockTaskId -= id
        if (!hasBlockTasks() && hasWaitingTasks()) {
            // Snapshot and clear before posting; waiting ids that have no runtime info are
            // dropped.
            val ids = waitingTaskIds.toList()
            waitingTaskIds.clear()
            for (waitingId in ids) {
                getRuntimeInfo(waitingId)?.task?.let { mainHandler.post(it) }
            }
        }
    }
    fun hasBlockTasks(): Boolean {
        return 0 < blockTaskId.size
    }
    fun hasWaitingTasks(): Boolean {
        return 0 < waitingTaskIds.size
    }
    fun addWaitingTask(task: Task) {
        if (!waitingTaskIds.contains(task.id)) {
            waitingTaskIds += task.id
        }
    }
    fun checkCircleDependencyAndInit(startTask: Task) {
        val taskDepending = LinkedHashSet<Task>()
        taskDepending.add(startTask)
        checkAndInit(startTask, taskDepending, HashMap())
    }
    private fun checkAndInit(task: Task, taskDepending: LinkedHashSet<Task>, graphTasks: MutableMap<String, Task>) {
        // Two tasks with one id in one graph are refused. An id met in an earlier flow gets new
        // runtime info for this flow's task.
        if (graphTasks.getOrPut(task.id) { task } != task) {
            throw RuntimeException("can't container same task id")
        }
        var runtimeInfo = getRuntimeInfo(task.id)
        if (runtimeInfo == null || runtimeInfo.task != task) {
            runtimeInfo = TaskRuntimeInfo(task)
            if (blockTaskId.contains(task.id)) {
                runtimeInfo.isBlockTask = true
            }
            runtimeInfos.put(task.id, runtimeInfo)
        }
        for (afterTask in task.afterTasks) {
            // taskDepending holds only the current path, added before recursing and removed after,
            // so diamonds pass but a→b→a fails when b lists a.
            if (taskDepending.contains(afterTask)) {
                // 存在循环依赖
                throw RuntimeException("has loopback dependency: " + afterTask.id)
            } else {
                taskDepending.add(afterTask)
            }
            checkAndInit(afterTask, taskDepending, graphTasks)
            taskDepending.remove(afterTask)
        }
    }

}
