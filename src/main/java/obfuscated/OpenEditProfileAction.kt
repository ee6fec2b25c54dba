/*
 * One-argument callback that opens EditProfileActivity for target and ignores its Boolean
 * argument. The new-task flag lets the activity start from a non-activity context.
 */
package obfuscated

import android.content.Context
import android.content.Intent
import app.lanravo.ui.activities.EditProfileActivity
import kotlin.jvm.internal.Lambda

class OpenEditProfileAction(
    private val activityContext: Context,
    private val target: String?
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isRealLikeNumberAction: Boolean) {
        val intent = EditProfileActivity.newIntent(activityContext, target)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activityContext.startActivity(intent)
    }
}
