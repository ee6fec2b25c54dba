package obfuscated

import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.onboarding.language.LanguageSelectionViewModel

suspend fun skipLanguageCoroutine(model: LanguageSelectionViewModel){
    val repository = model.repository
    // Skipping uses the handshake's default language code, logged as both event values.
    val languageCode = OnboardHandshakeHelper.onBoardingHandshake.onBoarding.languageSkipDefaultValue.toString()
    repository.analytics.logEvent("button", "btn_skip", languageCode, languageCode, "select_language",
        "onboarding_language_selection", TriggerType.manual
    )

    // Reset comes before setLanguage so the new code survives it.
    repository.languagePrefs.reset()
    repository.languagePrefs.setLanguage(languageCode)
    BaseContextInitializer.initialize(repository.context)
    repository.languageUpdater.updateLanguage(languageCode)
}
