/*
 * Declares the language selection ViewModel, which publishes languages as LiveData, fills them via
 * load() and records a choice together with its trigger type.
 */
package app.lanravo.scene.onboarding.language

import androidx.lifecycle.LiveData
import app.lanravo.scene.onboarding.language.LanguageSelectionModels.ViewModels.Language
import app.lanravo.util.analytics.EventTriggerType

interface LanguageSelectionContract {

    interface ViewModel {

        val languages: LiveData<List<Language>>

        fun load()

        fun selectLanguage(language: Language, triggerType: EventTriggerType)
    }

    interface Repository
}
