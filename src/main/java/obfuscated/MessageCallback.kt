package obfuscated

import android.os.Handler
import android.os.Message
import app.lanravo.revamp.tags.VideoQualityBottomSheetDialog

/**
 * Written from its caller VideoQualityBottomSheetDialog (it stands nowhere in the tree): the callback
 * of the sheet's main-thread handler. A message is the sheet's delayed auto-dismiss, sent when an
 * option is tapped (QualityOptionClickListener): it runs the sheet's dismissAction.
 */
class MessageCallback(private val dialog: VideoQualityBottomSheetDialog) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        dialog.dismissAction.invoke()
        return true
    }
}
