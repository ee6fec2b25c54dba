/*
 * Exposes the injected handshake data and picks one video URL for a language item based on a
 * gender id.
 */
package app.lanravo.scene.onboarding.language

import app.lanravo.revamp.model.LanguageItemData
import app.lanravo.revamp.watch.model.HandshakeData
import app.lanravo.scene.onboarding.gender.Gender
import javax.inject.Inject

class LanguageSelectionRepository @Inject constructor(
    val handshakeData: HandshakeData
) : LanguageSelectionContract.Repository {

    fun pickVideoUrl(videoData: LanguageItemData.VideoData?, gender: String): String {
        // With no video data, an empty string is returned instead of a URL.
        if (videoData == null) {
            return ""
        }

        // Only an exact match with the male id picks the male URL, so any other string, including
        // an empty or unknown gender id, gets the female URL.
        return if (gender == Gender.MALE.id) {
            videoData.male
        } else {
            videoData.female
        }
    }
}
