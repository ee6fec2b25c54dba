/*
 * Shared, process-wide refresh counter that has a settable ceiling and one change listener.
 * setRefreshCount notifies that listener, but resetRefreshCount goes back to 1 without notifying
 * it.
 */
package app.lanravo.revamp.model

import kotlin.jvm.JvmStatic

object RefreshCount {
    @JvmStatic
    var maxRefreshCount = 1

    private var currentRefreshCount = 1

    @JvmStatic
    fun getRefreshCount(): Int {
        return currentRefreshCount
    }

    @JvmStatic
    fun setRefreshCount(value: Int) {
        currentRefreshCount = value
        listener?.onChange(value)
    }

    @JvmStatic
    fun resetRefreshCount() {
        currentRefreshCount = 1
    }

    /**
     * Only one listener is held, and each setListener call replaces the previous one.
     */
    private var listener: RefreshCountChangeListener? = null

    @JvmStatic
    fun setListener(listener: RefreshCountChangeListener){
        this.listener = listener
    }

    interface RefreshCountChangeListener{
        fun onChange(count: Int)
    }
}
