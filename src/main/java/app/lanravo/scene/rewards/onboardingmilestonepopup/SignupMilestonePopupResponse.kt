/*
 * Gson model of the signup milestone popup reply; the JSON "popups" field maps to notification,
 * which may be null.
 */
package app.lanravo.scene.rewards.onboardingmilestonepopup

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignupMilestonePopupResponse(
    val message: String = "",
    @SerializedName("popups")
    val notification: MilestoneNotificationResponse? = null,
    val status: String = ""
)
