package obfuscated

import app.selravo.onboarding.language.LanguageSelectionFragment

/**
 * What follows the tick animation of a picked language card on the onboarding language step
 * (AnimationEndListener): the pick is logged and stored as the user's language the way a skip
 * stores the default one (skipLanguageCoroutine), and the host moves on to the age step.
 */
class AnimationEndAction(
    private val fragment: LanguageSelectionFragment,
    private val adapter: LanguageAdapter,
    private val position: Int
) {
    operator fun invoke() {
        val language = adapter.languages[position]
        val viewModel = fragment.viewModel
        viewModel.analytics.logItemClickWithTrigger(
            "button", "btn_language", language.id, language.name, "select_language",
            "onboarding_language_selection", ClickTrigger.manual
        )
        val preferences = viewModel.repository.userPreferences
        preferences.setLanguage(language.id)
        preferences.applyLanguage()
        BaseContextInitializer.applyLocale(preferences.context)
        preferences.setLanguageId(language.id)
        fragment.listener?.openStep4()
    }
}
