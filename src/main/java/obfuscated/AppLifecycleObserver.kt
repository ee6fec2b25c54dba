package obfuscated

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A process-lifecycle observer whose start, resume, pause and stop callbacks go to the onOwner* methods;
 * onCreate is the one of DefaultLifecycleObserver.
 */
interface AppLifecycleObserver : DefaultLifecycleObserver {
    fun onAppStart()

    fun onOwnerStart(owner: LifecycleOwner)

    fun onOwnerResume(owner: LifecycleOwner)

    fun onOwnerPause(owner: LifecycleOwner)

    fun onOwnerStop(owner: LifecycleOwner)

    override fun onStart(owner: LifecycleOwner) = onOwnerStart(owner)

    override fun onResume(owner: LifecycleOwner) = onOwnerResume(owner)

    override fun onPause(owner: LifecycleOwner) = onOwnerPause(owner)

    override fun onStop(owner: LifecycleOwner) = onOwnerStop(owner)
}
