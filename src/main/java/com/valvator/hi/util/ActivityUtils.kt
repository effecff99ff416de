/*
 * Keeps a process-wide stack of weakly referenced activities: enterActivity appends to the end,
 * outActivity removes matching entries, and finishActivityList finishes each live one still open,
 * then empties the list. Weak references let an activity be garbage-collected even if outActivity
 * is never called for it.
 */
package com.valvator.hi.util

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityUtils {
    private var activities: MutableList<WeakReference<Activity>> = mutableListOf()

    /**
     * 进入一个新的acitity
     *
     * @param activity 新的activity
     */
    fun enterActivity(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    /**
     * 退出activity，移除该activity的所有引用
     *
     * @param activity 退出的activity
     */
    fun outActivity(activity: Activity) {
        // Walks from the end so that removing an entry never shifts an index still to be visited.
        // Every entry for the same activity is removed, not just the first.
        var i = activities.size - 1
        while (i >= 0) {
            val reference = activities[i]
            if (reference.get() == activity) {
                activities.remove(reference)
            }
            i--
        }
    }

    private fun getCurrentActivity(): Activity? {
        if (activities.size > 0) {
            // The last entry is the newest. The result is null when the list is empty and also
            // when that activity has already been collected.
            return activities[activities.size - 1].get()
        }
        return null
    }

    fun finishActivityList() {
        try {
            if (activities.size > 0) {
                for (reference in activities) {
                    val activity = reference.get()
                    if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                        activity.finish()
                    }
                }
                activities.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearActivities() {
        activities.clear()
    }
 }
