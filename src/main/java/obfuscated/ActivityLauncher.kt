package obfuscated

import android.content.Context
import android.content.Intent

class ActivityLauncher(val activity: androidx.appcompat.app.c) : LoginLauncher() {

    /**
     * Registered during construction, as AndroidX requires before the activity reaches STARTED.
     */
    val launcher: y7<Intent> = activity.registerForActivityResult(ActivityResultContractImpl(), ActivityResultCallbackAdapter(this.activityResultHandler))

    override fun getContext(): Context {
        return activity
    }

    override fun getLoginLauncher(): y7<Intent> {
        return launcher
    }
}
