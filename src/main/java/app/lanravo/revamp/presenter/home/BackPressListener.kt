/*
 * Declares back-press handling: checking whether a press can be handled, handling it with a
 * Boolean result, and dismissing.
 */
package app.lanravo.revamp.presenter.home

interface BackPressListener {
    fun onBackPressed(): Boolean
    fun canHandleBackPress(): Boolean
    fun dismiss()
}
