package obfuscated

import android.app.Activity
import android.view.View

/** Closes the screen it was made for when the view it is set on is clicked. */
class ActivityCloseListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
