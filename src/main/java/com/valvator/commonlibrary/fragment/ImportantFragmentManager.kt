/*
 * Switches which fragment is visible in one container by hiding the current one and showing or
 * adding the requested one in a single transaction. Hidden fragments stay added but are capped at
 * STARTED, while the shown one may reach RESUMED, so only it gets resumed callbacks.
 */
package com.valvator.commonlibrary.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class ImportantFragmentManager {

    private var currFragment: Fragment? = null
    private var containerId: Int = 0
    private var fm: FragmentManager? = null

    constructor(fm: FragmentManager, containerId: Int) {
        this.fm = fm
        this.containerId = containerId
    }

    fun changePage(tag: String, frag: Fragment) {
        if (frag == currFragment) {
            return
        }

        // A fragment already registered under this tag takes priority, and frag is then ignored.
        val f = fm?.findFragmentByTag(tag)

        val ts = fm?.beginTransaction()
        if (currFragment != null) {
            ts?.hide(currFragment!!)
            ts?.setMaxLifecycle(
                currFragment!!,
                Lifecycle.State.STARTED
            )
        }
        if (f != null) {
            ts?.show(f)
            ts?.setMaxLifecycle(f, Lifecycle.State.RESUMED)
            currFragment = f
        } else if (!frag.isAdded) {
            ts?.add(containerId, frag, tag)
            ts?.setMaxLifecycle(
                frag,
                Lifecycle.State.RESUMED
            )
            currFragment = frag
        }
        ts?.commitAllowingStateLoss()
    }
}
