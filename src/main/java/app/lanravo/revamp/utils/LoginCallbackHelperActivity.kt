/*
 * Ties a login helper to a ComponentActivity. Construction starts observing the activity's
 * lifecycle, and on ON_CREATE a StartActivityForResult launcher is stored in the inherited
 * getContent, with results going to the inherited activityResultCallback.
 */
package app.lanravo.revamp.utils

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LoginCallbackHelperActivity(private val activity: ComponentActivity): LoginCallbackHelper(), LifecycleObserver {

    init {
        activity.lifecycle.addObserver(this)
    }

    override val context: Context
        get() = activity

    /**
     * Launchers must be registered before their owner reaches STARTED, which ON_CREATE satisfies.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        getContent = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), activityResultCallback)
    }
}
