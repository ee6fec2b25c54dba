package obfuscated

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/**
 * The scheduled trail page's options list closing: playback resumes unless an item took the user
 * elsewhere (the item listener clears the shared flag).
 */
class MenuDismissListener(
    private val resumeFlag: Ref.BooleanRef,
    private val viewModel: TrailNudgeViewModel
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        if (resumeFlag.element) {
            viewModel.playerHelper.resumePlayback()
        }
    }
}
