package obfuscated

import android.view.View
import app.lanravo.revamp.activity.HomeGenericActivity

/**
 * Posted to the UI thread when new notifications arrived: the notification dot is shown.
 */
class NotificationUiTask(private val activity: HomeGenericActivity) : Runnable {
    override fun run() {
        activity.binding.notificationDot.visibility = View.VISIBLE
    }
}
