package obfuscated

import app.selravo.handshake.onboarding.LanguageOnBoardingData
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.handshake.onboarding.model.LanguageItemData
import javax.inject.Inject

/**
 * What the onboarding language step reads (written from LanguageSelectionFragment; the older graph
 * built it from the handshake's language data and SpUtils): the handshake's language list, the
 * user's preferences (login state, user type, the gender that picks the prefetch video) and the
 * prefetch video URL of a language.
 */
class LanguageSelectionRepo @Inject constructor(val userPreferences: SpUtils) {

    /** Read from the current handshake on every access. */
    val languageItemData: LanguageOnBoardingData
        get() = OnboardHandshakeHelper.onBoardingHandshake.languageOnBoardingData

    /**
     * The male video for the male gender id, the female one for any other id; "" without video
     * data (as the older LanguageSelectionRepository.pickVideoUrl).
     */
    fun getPrefetchUrl(videoData: LanguageItemData.VideoData?, gender: String): String {
        if (videoData == null) {
            return ""
        }
        return if (gender == Gender.MALE.id) videoData.male else videoData.female
    }
}
