package obfuscated

import kotlin.Unit
import android.os.Bundle
import app.lanravo.revamp.activity.HomeGenericActivity

/**
 * A one-to-one chat deep link (invite or game play) once chat is connected: opens the chat tab on its Friends page
 * with the link's sender as the inviter, which the Friends page then handles.
 */
class ChatO2OSuccessAction(
    private val activity: HomeGenericActivity, private val screenType: String, private val targetId: String?,
    private val linkBundle: Bundle?
) : () -> Unit {
    override fun invoke() {
        activity.hideLoading()
        val data = if (linkBundle != null) Bundle(linkBundle) else Bundle()
        data.putInt("position", 1)
        data.putString("INVITER_USER_ID", targetId)
        data.putString("deeplink_screentype", screenType)
        data.putString("source", "deeplink")
        activity.deepLinkManager.deepLinkRouter.router.navigateToScreen(1, data, activity, null)
    }
}
