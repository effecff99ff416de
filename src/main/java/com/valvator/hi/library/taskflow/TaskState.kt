/*
 * Integer task states in lifecycle order; SOURCE retention keeps the annotation out of compiled
 * classes, so only the constants matter at runtime.
 */
package com.valvator.hi.library.taskflow

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class TaskState {
    companion object {
        /**
         * 空闲状态
         */
        const val IDLE = 0

        /**
         * 开始状态
         */
        const val START = 1

        /**
         * 运行状态
         */
        const val RUNNING = 2

        /**
         * 完成状态
         */
        const val FINISHED = 3
    }
}
