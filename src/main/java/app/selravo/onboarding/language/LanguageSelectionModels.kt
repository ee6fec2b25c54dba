/*
 * Holds the record the fragment builds per language (id, native name, category name and prefetch
 * video URL) before mapping it to Language.
 */
package app.selravo.onboarding.language

import androidx.annotation.Keep

class LanguageSelectionModels {

    class NetworkModels {
        @Keep
        data class LanguagePrefetchData(
            val id: String,
            val nativeName: String,
            val name: String,
            val videoUrl: String,
        )

    }
}
