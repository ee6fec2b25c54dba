package obfuscated

import android.app.Activity
import android.view.View

/** The toolbar's back button: goes back as the system back key does. Written from its caller (ReferAndEarnBaseActivity). */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
