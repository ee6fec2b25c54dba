/*
 * Suspends while the view model's language repository saves the chosen language.
 */
package obfuscated

import app.lanravo.revamp.languageselection.LanguagesViewModel

public suspend fun saveLanguageSelection(languagesViewModel: LanguagesViewModel, language: Language) {
    languagesViewModel.languageRepository.saveSelectedLanguage(language)
}
