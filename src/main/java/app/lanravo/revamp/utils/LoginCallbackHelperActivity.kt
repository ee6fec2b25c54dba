package app.lanravo.revamp.utils

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LoginCallbackHelperActivity: LoginCallbackHelper(), LifecycleObserver {

    // Never assigned, so the context and the launcher registration are unavailable here.
    private val activity: ComponentActivity? = null

    override val context: Context
        get() = activity!!

    /**
     * Runs only when this object observes a lifecycle; launchers must be registered before their
     * owner reaches STARTED.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        getContent = activity!!.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), activityResultCallback)
    }
}
