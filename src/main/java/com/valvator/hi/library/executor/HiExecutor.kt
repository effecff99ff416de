/*
 * Runs tasks on one shared thread pool whose queue orders waiting work by priority and whose
 * workers can be held before each task. Every execute overload wraps the Runnable in a
 * PriorityRunnable, so the PriorityBlockingQueue always holds Comparable elements. pause and
 * resume flip isPaused under lock. beforeExecute runs on the worker thread after it has taken a
 * task, and waits on condition until resume signals it. stop shuts the pool down.
 */
package com.valvator.hi.library.executor

import com.valvator.hi.library.log.HiLog
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * @desc info: 自定义线程池
 *             线程池数量依赖Runtime.getRuntime().availableProcessors()
 *             mCorePoolSize = Runtime.getRuntime().availableProcessors() + 1
 *             mMaximumPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1
 *             mKeepAliveSeconds =10s
 *
 *
 *             功能注意点：
 *             1.需要支持优先级
 *             2.需要暂停执行，恢复执行功能
 *
 */
object HiExecutor {
   val TAG = "hi_executor"
   /**
    * Assigned once in init and sized from the core count: with 4 processors there are 5 core
    * threads and at most 9 threads.
    */
   private var hiExecutor: ThreadPoolExecutor
   /**
    * Read in beforeExecute and written by pause and resume, each time while lock is held.
    */
   var isPaused: Boolean = false
   val lock = ReentrantLock()
   val condition: Condition = lock.newCondition()

   init {
      val processor = Runtime.getRuntime().availableProcessors()
      //设置优先级  使用二叉堆来管理会更方便 PriorityBlockingQueue
      val workQueue = PriorityBlockingQueue<Runnable>()
      val keepActiveTime = 10L
      val timeUnit = TimeUnit.SECONDS
      // Counter for thread names: the first thread is executor:1, the next executor:2.
      val mLong = AtomicLong()
      val threadFactory = ThreadFactory {
         val thread = Thread(it)
         thread.name = "executor:${mLong.incrementAndGet()}"
         thread
      }
      hiExecutor =
         object : ThreadPoolExecutor(
            processor + 1,
            processor * 2 + 1,
            keepActiveTime,
            timeUnit,
            workQueue,
            threadFactory
         ) {
            override fun beforeExecute(
               t: Thread,
               r: Runnable
            ) {
               super.beforeExecute(t, r)
               if (r is PriorityRunnable) {
                  HiLog.d(TAG, "线程核数:$activeCount")
                  HiLog.d(TAG, "任务开始：${r.taskName}")
               }
               lock.lock()
               try {
                  // A loop rather than a single await, so that a spurious wakeup, or a pause set
                  // again before this thread wakes, keeps the task waiting. The task has already
                  // left the queue, so it holds this worker until resume.
                  while (isPaused) {
                     condition.await()
                  }
               } finally {
                  lock.unlock()
               }
            }

            override fun afterExecute(
               r: Runnable?,
               t: Throwable?
            ) {
               super.afterExecute(r, t)
               HiLog.d(TAG, "执行完毕")
            }
         }
   }

   const val MIN_PRIORITY = 0
   const val MID_PRIORITY = 5
   const val MAX_PRIORITY = 10

   class PriorityRunnable(
      val priority: Int = MIN_PRIORITY,
      private val runnable: Runnable, val taskName: String?
   ) :
      Runnable, Comparable<PriorityRunnable> {
      override fun compareTo(other: PriorityRunnable): Int {
         // The order is reversed so that the higher priority sorts first. Comparing 10 with 5
         // returns -1, so the queue hands out the priority 10 task before the priority 5 one.
         // Equal priorities give 0 and no set order.
         return if (this.priority > other.priority) {
            -1
         } else if (this.priority < other.priority) {
            1
         } else {
            0
         }
      }

      override fun run() {
         runnable.run()
      }

   }

   fun execute(priority: Int = MIN_PRIORITY, r: Runnable, taskName: String?) {
      hiExecutor.execute(PriorityRunnable(priority, r, taskName))
   }

   fun execute(r: Runnable, taskName: String?) {
      execute(MIN_PRIORITY, r, taskName)
   }

   fun execute(priority: Int = MIN_PRIORITY, r: Runnable) {
      // Passes an empty task name, so the start log shows an empty name.
      execute(priority, r, "")
   }

   /**
    * 暂停执行，任务开始前在 Condition 上等待
    */
   fun pause() {
      lock.lock()
      isPaused = true
      lock.unlock()
   }

   fun resume() {
      lock.lock()
      try {
         isPaused = false
         condition.signalAll()
      } finally {
         lock.unlock()
      }
   }

   fun stop() {
      // Tasks already queued still run. Later execute calls are rejected by the pool's default
      // AbortPolicy, which throws.
      hiExecutor.shutdown()

   }
}
