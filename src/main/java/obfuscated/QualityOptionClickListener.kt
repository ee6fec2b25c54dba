package obfuscated

import android.view.View
import app.lanravo.revamp.tags.VideoQualityBottomSheetDialog

/**
 * The video-quality sheet's option taps (kind 0: the first option, 1: the second). The sheet called
 * them under the games' ExitClickListener/PlayAgainClickListener names, whose cases here are the
 * match-result screen's; the sheet's case stands here. The choice itself goes through the radio
 * group's QualityCheckedChangeListener; a tap closes the sheet after its autoDismissDelay, through
 * the sheet's handler (MessageCallback).
 */
class QualityOptionClickListener(
    private val dialog: VideoQualityBottomSheetDialog,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.handler.sendEmptyMessageDelayed(kind, dialog.autoDismissDelay.toLong())
    }
}
