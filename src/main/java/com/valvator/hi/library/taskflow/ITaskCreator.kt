package com.valvator.hi.library.taskflow

/**
 * Project.Builder calls this at most once per id and caches the Task it returns.
 */
interface ITaskCreator {

    /**
     * 根据任务 id 创建一个任务
     */
    fun creator(id: String): Task
}
