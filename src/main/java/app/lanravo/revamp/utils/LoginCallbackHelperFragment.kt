/*
 * Ties a login helper to a Fragment. The constructor starts observing the fragment's lifecycle,
 * and on ON_CREATE a StartActivityForResult launcher is stored in the inherited getContent, with
 * results going to the inherited activityResultCallback.
 */
package app.lanravo.revamp.utils

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Registers the login result launcher on the given fragment once the fragment is created.
 */
class LoginCallbackHelperFragment(private val fragment: Fragment): LoginCallbackHelper(), LifecycleObserver {

    init {
        fragment.lifecycle.addObserver(this)
    }

    override val context: Context
        get() = fragment.requireContext()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        getContent = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), activityResultCallback)
    }
}
