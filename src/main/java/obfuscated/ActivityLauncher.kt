/*
 * Connects a LoginLauncher to an activity. Results go to the inherited activityResultHandler, and
 * the activity also serves as the context.
 */
package obfuscated

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

class ActivityLauncher(val activity: AppCompatActivity) : LoginLauncher() {

    /**
     * registerForActivityResult must run before the activity is STARTED, so create this object
     * early, such as in onCreate.
     */
    val launcher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(ActivityResultContractImpl(), ActivityResultCallbackAdapter(this.activityResultHandler))

    override val context: Context
        get() = activity

    override val loginLauncher: ActivityResultLauncher<Intent>
        get() = launcher
}
