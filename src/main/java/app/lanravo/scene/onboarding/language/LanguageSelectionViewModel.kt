/*
 * Builds the list of languages shown on the onboarding screen from the handshake prefetch data and
 * records the user's choice. The screen calls load, which reads the category map, the language
 * list and an optional configured order from the repository's handshake data. It turns each item
 * into a prefetch record, then into a view record, and publishes the result through LiveData.
 * selectLanguage logs analytics, saves the chosen id locally and then sends it to the server.
 */
package app.lanravo.scene.onboarding.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lanravo.revamp.model.LanguageItemData
import app.lanravo.revamp.utils.ApiUtils
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.watch.model.LanguageCategoryMap
import app.lanravo.revamp.watch.model.LanguageOrderData
import app.lanravo.scene.onboarding.language.LanguageSelectionModels.NetworkModels.LanguagePrefetchData
import app.lanravo.scene.onboarding.language.LanguageSelectionModels.ViewModels.Language
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey
import app.lanravo.util.analytics.OnBoardingAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageSelectionViewModel @Inject constructor(
    private val repository: LanguageSelectionContract.Repository
) : ViewModel(), LanguageSelectionContract.ViewModel {

    /**
     * Runs each time an instance is created, so the popup view is tracked once per view model.
     */
    init {
        OnBoardingAnalytics.trackPopupView(
            FireBaseAnalyticsParamKey.first_time_onboarding.name,
            FireBaseAnalyticsParamKey.language.name,
            false,
            EventTriggerType.auto
        )
    }

    private val languageLiveData = MutableLiveData<List<Language>>()
    override val languages: LiveData<List<Language>> get() = languageLiveData

    override fun load() {
        // The cast throws a ClassCastException if any other Repository implementation is injected,
        // because only this class exposes handshakeData and pickVideoUrl.
        val languageRepository = repository as LanguageSelectionRepository
        val prefetchList = ArrayList<LanguagePrefetchData>()
        val languageCategoryMap: Map<String, LanguageCategoryMap>? =
            languageRepository.handshakeData.prefetch.languageCategoryMap
        val languageList: List<LanguageItemData.ItemData>? =
            languageRepository.handshakeData.prefetch.languageList
        val languageOrder: ArrayList<LanguageOrderData>? =
            languageRepository.handshakeData.featureConfig.onboarding.languageOrder
        // The gender id is read once and used to pick the video for every item.
        val genderId = SPUtils.getGenderId()
        // An item with no category entry, or any item when the map is null, gives null.
        fun toPrefetchData(item: LanguageItemData.ItemData): LanguagePrefetchData? {
            val name = languageCategoryMap?.get(item.id)?.name ?: return null
            return LanguagePrefetchData(
                item.id,
                item.nativeName,
                name,
                languageRepository.pickVideoUrl(item.videoUrl, genderId)
            )
        }
        // When the list is null or empty, prefetchList stays empty and an empty list is still
        // published.
        if (!languageList.isNullOrEmpty()) {
            if (languageOrder.isNullOrEmpty()) {
                // With no configured order, the server's list order is kept. Items with no
                // category entry, or all items when the map is null, are skipped.
                languageList.mapNotNullTo(prefetchList) { item -> toPrefetchData(item) }
            } else {
                // Keep only languages present in the configured order, in that order
                for (order in languageOrder) {
                    // Each order entry takes its first matching item. For example, order [b, a]
                    // with list [a, b, c] gives [b, a], and c is dropped. An order id that appears
                    // twice adds that language twice.
                    for (item in languageList) {
                        if (order.id == item.id) {
                            toPrefetchData(item)?.let { prefetchList.add(it) }
                            // The search stops even when the match has no category entry, so that
                            // order entry adds nothing.
                            break
                        }
                    }
                }
            }
        }
        // setValue must be called on the main thread. Every published entry has isSelected false.
        languageLiveData.value = prefetchList.map {
            Language(it.id, it.nativeName, it.name, it.videoUrl)
        }
    }

    override fun selectLanguage(language: Language, eventTriggerType: EventTriggerType) {
        Utils.trackLanguageSelection(language.id, true)
        OnBoardingAnalytics.trackItemClickWithTrigger(
            "button",
            "btn_language",
            language.id,
            language.name,
            "select_language",
            "language_selection",
            eventTriggerType
        )
        val languageId = language.id
        // The selection flag and the id are saved before the server call, so the local choice is
        // kept whatever the request does.
        SPUtils.setLanguageIdSelection(true)
        SPUtils.setLanguageId(languageId)
        ApiUtils.sendSelectedLanguage2(null, languageId)
    }
}
