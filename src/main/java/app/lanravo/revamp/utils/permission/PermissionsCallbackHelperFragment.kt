/*
 * Ties a permission requester to a fragment's lifecycle. Construction adds it as a lifecycle
 * observer, and at the fragment's ON_CREATE it registers a single-permission launcher and a
 * multiple-permission launcher, each with a callback that is given this object.
 */
package app.lanravo.revamp.utils.permission

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import obfuscated.ChatHost
import androidx.activity.result.contract.ActivityResultContracts
import obfuscated.PermissionResultCallback
import obfuscated.PermissionResultCallback2
import obfuscated.StoragePermissionRequester

class PermissionsCallbackHelperFragment(val fragment: Fragment) : StoragePermissionRequester(), ChatHost {
    
    init {
        fragment.lifecycle.addObserver(this)
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Registration has to happen before the fragment is started, which is why it waits for
        // ON_CREATE.
        requestPermissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(),
            PermissionResultCallback(this))
        multiplePermissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback2(this))
    }
    
    override fun getContext(): Context = fragment.requireActivity()
    
}
