/*
 * Does nothing when run; Project uses two of these as its start and end markers.
 */
package com.valvator.hi.library.taskflow

class EmptyTask(id: String) : Task(id) {
    override fun runTask() {}
}
