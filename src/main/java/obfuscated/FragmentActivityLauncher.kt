/*
 * Supplies LoginLauncher with a fragment's context and a result launcher registered on that
 * fragment. Results go to activityResultHandler.
 */
package obfuscated

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * Starts activities for a result from a [Fragment].
 */
class FragmentActivityLauncher(
    private val fragment: Fragment,
) : LoginLauncher() {
    /**
     * requireContext throws while the fragment is not attached.
     */
    override val context: Context
        get() = fragment.requireContext()

    /**
     * The launcher is registered during construction, which androidx requires before the fragment
     * reaches STARTED.
     */
    override val loginLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContractImpl(),
        ActivityResultCallback<ActivityResult> { activityResultHandler(it) }
    )
}
