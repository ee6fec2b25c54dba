package obfuscated

import android.view.View

/**
 * Visibility binding adapter of the app's layouts: true shows the view, false removes it (GONE).
 */
object BindingAdapters {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A referral task's reward text (ReferralInvitedUserBinding): shown dimmed (disabled) while the
     * task is pending.
     */
    @JvmStatic
    fun setPendingState(view: View, pending: Boolean) {
        view.isEnabled = !pending
    }

    /** A referral task's done mark (ReferralInvitedUserBinding): shown only once the task is completed. */
    @JvmStatic
    fun setCompletedState(view: View, completed: Boolean) {
        setVisible(view, completed)
    }
}
