/*
 * When the dialog completes and the fragment still has an activity, returns the result bundle, or
 * an empty one, as RESULT_OK and finishes the activity.
 */
package obfuscated

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment

class FacebookResultListener(val fragment : FacebookDialogFragment) : FacebookDialogs.FacebookDialogCallback {
    override fun onCompleted(args: Bundle?, ex: FacebookException?) {
        val activity: Activity? = fragment.activity
        if (activity != null) {
            val result = Intent()
            result.putExtras(args ?: Bundle())
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }
}
