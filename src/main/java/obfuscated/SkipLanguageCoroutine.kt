package obfuscated

import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.onboarding.language.LanguageSelectionViewModel

suspend fun skipLanguageCoroutine(model: LanguageSelectionViewModel){
    val repository = model.repository
    // Skipping uses the handshake's default language code, logged as both event values.
    val languageCode = OnboardHandshakeHelper.onBoardingHandshake.onBoarding.languageSkipDefaultValue.toString()
    model.analytics.logItemClickWithTrigger("button", "btn_skip", languageCode, languageCode, "select_language",
        "onboarding_language_selection", ClickTrigger.manual
    )

    // The code is stored as the user language (marked as chosen, so the onboarding does not ask
    // again), the locale follows it, and it becomes the language id.
    repository.userPreferences.setLanguage(languageCode)
    repository.userPreferences.applyLanguage()
    BaseContextInitializer.applyLocale(repository.userPreferences.context)
    repository.userPreferences.setLanguageId(languageCode)
}
