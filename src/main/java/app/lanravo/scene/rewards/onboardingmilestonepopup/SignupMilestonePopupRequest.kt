/*
 * Request body whose defaults take userId from DeviceInfo4, converted to Int, and set source to
 * "android".
 */
package app.lanravo.scene.rewards.onboardingmilestonepopup

import androidx.annotation.Keep
import obfuscated.DeviceInfo4

@Keep
data class SignupMilestonePopupRequest(
    val userId: Int = DeviceInfo4.getUserId().toInt(),
    val source: String = "android"
)
