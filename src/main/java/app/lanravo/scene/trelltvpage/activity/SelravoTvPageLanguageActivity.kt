/*
 * Opens the language page. onCreate reads the clicked language ID from the launching intent and
 * logs a page-landing analytics event for it. It then shows a GIF loader, asks the view model to
 * load all languages and observes its languages list. The observer is given this activity, so list
 * updates are handled after onCreate, whenever the view model posts them.
 */
package app.lanravo.scene.trelltvpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.lanravo.R
import app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageAllLanguageVm
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import obfuscated.AnalyticsLogger3 as Analytics2
import obfuscated.AnalyticsEvent
import obfuscated.BaseActivity
import obfuscated.ClickTrigger
import obfuscated.LanguageListObserver2
import obfuscated.LanguagePageBundleBuilder
import obfuscated.LanguagePagerAdapter
import obfuscated.TabPagerBinding
import obfuscated.loadAllLanguages

@AndroidEntryPoint
class SelravoTvPageLanguageActivity : BaseActivity() {

    lateinit var binding: TabPagerBinding
    var lastLanguageId: Long = -1L

    /**
     * viewModels() scopes this to the activity, so the same instance survives configuration
     * changes and is reused when onCreate runs again.
     */
    private val viewModel: SelravoTvPageAllLanguageVm by viewModels()

    lateinit var cachedState: LanguagePagerAdapter

    companion object {
        /**
         * Intent extra key; its value is read as a String and parsed to an Int, not read as an Int
         * extra.
         */
        const val LANGUAGE_ID_CLICKED = "LANGUAGE_ID_CLICKED"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stays 0 when the extra is absent or not a whole number: "12" gives 12, while "abc" makes
        // toInt throw NumberFormatException, which the catch below swallows.
        var languageClickedId = 0

        try {
            val intent = intent
            if (intent != null) {
                val id = intent.getStringExtra(LANGUAGE_ID_CLICKED)
                if (id != null) {
                    languageClickedId = id.toInt()
                }
            }
        } catch (ex: Exception) {
            ex.message
        }

        // Fills the landing event's parameters for the clicked language
        val pageLandingParams: (Bundle) -> Unit = LanguagePageBundleBuilder(languageClickedId)
        val pageLandingBundle = Bundle()
        pageLandingParams(pageLandingBundle)
        Analytics2.launchEvent(
            AnalyticsEvent.PAGE_LANDING,
            pageLandingBundle,
            ClickTrigger.auto
        )


        Glide.with(this)
            .asGif()
            .load(R.raw.watch_loader)

            .into(binding.secondIcon)


        binding.firstIcon.setOnClickListener {
            onBackPressed()
        }

        val languageReceived = intent.getStringExtra(LANGUAGE_ID_CLICKED)

        // Loading starts before the observer is registered; LiveData still delivers its latest
        // value to the observer once it becomes active.
        viewModel.loadAllLanguages()

        viewModel.languages.observe(this, LanguageListObserver2(this))
    }
}
