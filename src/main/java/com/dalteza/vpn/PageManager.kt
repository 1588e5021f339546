package com.dalteza.vpn

import androidx.fragment.app.Fragment

/**
 * Pages are shown by the listener of the running activity; with none listening, calls do nothing.
 */
object PageManager {

    interface Listener {
        fun changePage(fragment: Fragment, replace: Boolean)
        fun back()
    }

    /**
     * Only one listener is held, so a later listen call replaces the earlier one.
     */
    private var listener: Listener? = null

    fun listen(listener: Listener) {
        this.listener = listener
    }

    /**
     * replace = true leaves no earlier page to return to.
     */
    fun changePage(fragment: Fragment, replace: Boolean = false) {
        listener?.changePage(fragment, replace)
    }

    fun back() {
        listener?.back()
    }

    /**
     * Once cleared, calls do nothing until the next listen.
     */
    fun reset() {
        listener = null
    }
}
