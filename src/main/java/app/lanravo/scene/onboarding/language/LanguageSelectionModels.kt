/*
 * Defines two forms of a language record: the network form holds id, native name, display name and
 * video URL, and the view form adds a mutable selection flag that starts false.
 */
package app.lanravo.scene.onboarding.language

object LanguageSelectionModels {

    object ViewModels {
        data class Language(
            val id: String,
            val nativeName: String,
            val name: String,
            val videoUrl: String,
            var isSelected: Boolean = false
        )
    }

    object NetworkModels {
        data class LanguagePrefetchData(
            val id: String,
            val nativeName: String,
            val name: String,
            val videoUrl: String
        )
    }

}
