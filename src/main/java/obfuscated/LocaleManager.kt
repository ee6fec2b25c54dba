package obfuscated

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Strings in a language other than the app's: the language sheet shows its title in the language the
 * handshake names (featureConfig.languagePopupHeaderLanguage), whatever the app's own language is.
 */
object LocaleManager {
    /** The locale of a language code ("hi", "ta", ...); with no code, the device's default locale. */
    @JvmStatic
    fun getLocale(languageCode: String?): Locale =
        if (languageCode.isNullOrEmpty()) Locale.getDefault() else Locale(languageCode)

    /** The string resource as the given locale's resources have it (the default string when that locale has none). */
    @JvmStatic
    fun getLocalizedString(context: Context, resId: Int, locale: Locale): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration).resources.getString(resId)
    }
}
