package obfuscated

import com.google.android.play.core.splitinstall.SplitInstallSessionState

/** Hands the queried state of the tracked install session to [ModuleInstallHelper]. */
class SessionStateCallback private constructor() : com.google.android.play.core.tasks.OnSuccessListener<SplitInstallSessionState> {
    companion object {
        @JvmField
        val INSTANCE = SessionStateCallback()
    }

    override fun onSuccess(result: SplitInstallSessionState) {
        ModuleInstallHelper.update(result)
    }
}
