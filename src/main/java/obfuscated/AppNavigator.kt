package obfuscated

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.lanravo.revamp.activity.HomeGenericActivity

/**
 * Screen changes started from outside the target screen.
 */
object AppNavigator {
    /** Opens the home screen with extras, which its handleIntent reads (e.g. L2_CONFIG_CHANGE). */
    @JvmStatic
    fun openHome(activity: Activity, extras: Bundle) {
        val intent = Intent(activity, HomeGenericActivity::class.java)
        intent.putExtras(extras)
        activity.startActivity(intent)
    }
}
