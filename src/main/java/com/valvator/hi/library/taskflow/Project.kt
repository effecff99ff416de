/*
 * Groups tasks into one graph bracketed by two empty tasks, start and end, so the whole group can
 * be started or depended on as a unit. Builder gets tasks by id through a caching factory and
 * makes end wait for each added task. It also makes the previously added task wait for start,
 * unless dependOn gave that task a predecessor. build() applies the same rule to the last task, or
 * links start straight to end when nothing was added.
 */
package com.valvator.hi.library.taskflow

class Project(tag: String) : Task(tag) {
    var currentTask: Task? = null
    var shouldBehindTask = false
    lateinit var startTask: Task
    lateinit var endTask: Task

    fun add(task: Task) {
        if (shouldBehindTask && currentTask != null) {
            startTask.afterTask(currentTask!!)
        }
        currentTask = task
        shouldBehindTask = true
        task.afterTask(endTask)
    }

    override fun runTask() {
        TODO("Not yet implemented")
    }

    class Builder(taskCreator: ITaskCreator) {
        private val taskFactory: TaskFactory = TaskFactory(taskCreator)
        private var startTask: EmptyTask
        private var endTask: EmptyTask
        private var currentTask: Task? = null
        private var shouldBehindTask = false

        init {
            startTask = EmptyTask("start")
            endTask = EmptyTask("end")
        }

        fun build(): Project {
            if (currentTask == null) {
                startTask.afterTask(endTask)
            } else {
                if (shouldBehindTask) {
                    startTask.afterTask(currentTask!!)
                }
            }
            val project = Project("project")
            project.startTask = startTask
            project.endTask = endTask
            return project
        }

        fun add(id: String): Builder {
            val task: Task = taskFactory.getTask(id)
            if (shouldBehindTask && currentTask != null) {
                startTask.afterTask(currentTask!!)
            }
            currentTask = task
            shouldBehindTask = true
            task.afterTask(endTask)
            return this
        }

        /**
         * Makes the current task run after the given one and clears shouldBehindTask so the
         * current task is not also linked after start. It then cuts the given task's direct link
         * to end. Example: add("a").add("b").dependOn("a").build() gives start→a→b→end.
         */
        fun dependOn(id: String): Builder {
            val dependTask: Task = taskFactory.getTask(id)
            dependTask.afterTask(currentTask!!)
            shouldBehindTask = false
            endTask.removeDependencyTask(dependTask)
            return this
        }

    }

    private class TaskFactory(
        private val iTaskCreator: ITaskCreator
    ) {
        private val mCacheTasks: MutableMap<String, Task> = HashMap()
        /**
         * Returns one instance per id, so dependOn links the same object that add already wired.
         */
        fun getTask(id: String): Task {
            var result = mCacheTasks[id]
            if (result != null) {
                return result
            }
            result = iTaskCreator.creator(id)
            mCacheTasks[id] = result
            return result
        }
    }
}
