package obfuscated

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's locale: the user's language as stored in the preference store ("user_language",
 * read through SpUtils), applied to a context's resources. Written from its callers
 * (BaseActivity4 before each screen's creation, GamesRepository, the app graph).
 */
class BaseContextInitializer(private val context: Context, private val spUtils: SpUtils) {

    fun currentLanguage(): String = spUtils.language

    companion object {
        /** With no stored language the context keeps the device locale. */
        @JvmStatic
        fun applyLocale(context: Context) {
            val language = SpUtils(context).language
            if (language.isEmpty()) return
            val locale = Locale(language)
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }
    }
}
