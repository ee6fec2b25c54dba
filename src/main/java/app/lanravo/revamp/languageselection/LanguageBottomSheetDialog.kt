/*
 * Shows a bottom sheet that lists languages and reacts when one is tapped. The list comes from
 * SharedListHolder if it has entries. Otherwise it is built from the repository's handshake
 * onboarding data in the configured order, and fetched on the IO dispatcher if that data yields
 * nothing. In normal mode a tap on a new language logs analytics, saves the choice and posts a
 * LanguageSelectRunnable after 600 ms. In "trail_publish" mode a tap is compared against the
 * "defaultLanguageId" argument and nothing is saved. On dismiss, the selection flags are reset to
 * the device language and dismissListener is notified.
 */
package app.lanravo.revamp.languageselection

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.AnalyticsLogger3
import io.branch.referral.util.BRANCH_STANDARD_EVENT as BranchStandardEvent
import io.branch.referral.util.BranchEvent as BranchEventBuilder
import obfuscated.ClickTrigger
import obfuscated.ContentListener
import obfuscated.GifLoaderDialog
import obfuscated.HandshakeConfig
import obfuscated.Language
import obfuscated.ListScreenBinding3
import obfuscated.LanguageListAdapter
import obfuscated.LanguageListObserver
import obfuscated.LanguageSelectRunnable
import obfuscated.LanguageSheetShowListener
import obfuscated.LocaleManager
import obfuscated.Resource2
import obfuscated.SharedListHolder
import obfuscated.SyncContactsController
import obfuscated.DeviceInfo4

@AndroidEntryPoint
class LanguageBottomSheetDialog : Hilt_LanguageBottomSheetDialog() {
  val viewModel by viewModels<LanguagesViewModel>()
  /**
   * Lazy, so requireContext is first called when the loader is used, after the fragment is
   * attached.
   */
  val progressDialog by lazy { GifLoaderDialog(requireContext(), false) }

  var dismissListener: ContentListener? = null

  @Inject
  lateinit var syncContactsController: SyncContactsController

  /**
   * Set only in onCreateView from the "src" argument, and read by the adapter's click handler to
   * choose between the two tap behaviours.
   */
  var trailPublishMode = false

  /**
   * Marks only the item whose id matches and clears the rest. For ids [a, b] and "b", this gives
   * a=false and b=true. If no id matches, every item is cleared. A null id leaves all flags
   * untouched.
   */
  fun List<Language>.markSelectedLanguage(selectedLanguageId: String?) {
    selectedLanguageId?.let { id ->
      for (ele in this) {
        ele.isSelected = ele.id == id
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Must run before super.onCreateDialog so the transparent theme applies to the dialog being
    // built.
    setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.setOnShowListener(LanguageSheetShowListener)
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    val binding = ListScreenBinding3.inflate(inflater, container, false)

    binding.titleView.text = LocaleManager.getLocalizedString(
      requireContext(),
      R.string.select_preferred_language,
      LocaleManager.getLocale(HandshakeConfig.handshake.data.featureConfig.languagePopupHeaderLanguage)
    )

    if (arguments?.getString("src") == "trail_publish") {
      trailPublishMode = true
      binding.titleView.text = LocaleManager.getLocalizedString(
        requireContext(),
        R.string.choose_audience_header,
        LocaleManager.getLocale(HandshakeConfig.handshake.data.featureConfig.languagePopupHeaderLanguage)
      )
    }

    val adapter = LanguageListAdapter { he ->
      if (!trailPublishMode) {
        // Tapping the language already in use just closes the sheet, with no save or analytics.
        if (he.id != DeviceInfo4.getLanguageId()) {
          val model = viewModel
          val src = arguments?.getString("src") ?: ""
          val event = BranchEventBuilder(BranchStandardEvent.COMPLETE_TUTORIAL)
          event.setDescription("The language the user selected out of the 8 languages")
          event.addCustomDataProperty("Language_selected", he.name)
          event.logEvent(Selravo.getAppContext())
          AnalyticsLogger.logEvent("language_selected", he.id)

          // Read before the save is launched, so the click event reports the language that was
          // active before this tap.
          val previousLanguageCode = DeviceInfo4.getLanguageId()

          // The save runs on the IO dispatcher in viewModelScope, apart from the 600 ms runnable,
          // so their order is not coordinated.
          model.viewModelScope.launch(model.dispatcher.io) {
            model.languageRepository.saveSelectedLanguage(he)
          }

          if (src == "trail_view") {
            val props = Bundle().apply {
              putString(AnalyticsKey.item_name.name, "btn_language")
              putString(AnalyticsKey.current_page_name.name, "language_config")
              putString(AnalyticsKey.click_src.name, "trail_view")

              putString(
                AnalyticsKey.previous_language_id.name,
                previousLanguageCode
              )
              putString(
                AnalyticsKey.previous_language.name,
                SharedListHolder.languages.find { it.id == previousLanguageCode }?.name
              )
              putString(AnalyticsKey.selected_language_id.name, he.id)
              putString(AnalyticsKey.selected_language.name, he.name)
            }
            AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, props, ClickTrigger.manual)
          }
          binding.listView.postDelayed(LanguageSelectRunnable(this, he), 600)
        } else {
          dismissAllowingStateLoss()
        }
      } else {
        // Audience mode checks against the caller-supplied default rather than the device
        // language, and never saves or logs the tap.
        if (he.id != arguments?.getString("defaultLanguageId")) {
          binding.listView.postDelayed(LanguageSelectRunnable(this, he), 600)
        } else {
          dismissAllowingStateLoss()
        }
      }
    }
    // The observer is tied to the view lifecycle, so posts after the view is destroyed are not
    // delivered to it.
    viewModel.languagesLiveData.observe(viewLifecycleOwner, LanguageListObserver(this, binding))

    binding.listView.adapter = adapter

    val model = viewModel
    val cachedLanguages = SharedListHolder.languages
    if (!cachedLanguages.isNullOrEmpty()) {
      model.languagesLiveData.postValue(Resource2.Success(cachedLanguages))
    } else {
      val repository = model.languageRepository
      val languageCategoryMap = repository.handshakeData.languageOnBoardingData.languageCategoryMap
      val languageList = repository.handshakeData.languageOnBoardingData.languageList
      val languageOrder = repository.handshakeData.languageOnBoardingData.languageOrder
      // Maps each language id to its position in the configured order
      val orderMap = languageOrder?.map { it.id }?.withIndex()?.associate { it.value to it.index }

      val languages: List<Language> = if (languageList.isNullOrEmpty()) {
        emptyList()
      } else {
        val selectedLanguageId = DeviceInfo4.getLanguageId()
        val mapped = languageList.map { data ->
          Language(
            data.id,
            data.nativeName,
            languageCategoryMap?.get(data.id)?.name ?: data.nativeName,
            "",
            isSelected = data.id == selectedLanguageId
          )
        }
        if (orderMap.isNullOrEmpty()) {
          mapped
        } else {
          // Ids missing from orderMap get a null key, and sortedBy places nulls first. With {hi=0,
          // en=1}, the list [en, ta, hi] becomes [ta, hi, en].
          mapped.sortedBy { orderMap[it.id] }
        }
      }

      if (languages.isNotEmpty()) {
        // Refilling the shared list lets later openings take the cached branch. Results fetched
        // below are posted but not stored here.
        SharedListHolder.languages.clear()
        SharedListHolder.languages.addAll(languages)
        model.languagesLiveData.postValue(Resource2.Success(languages))
      } else {
        // Loading is posted first so the observer has a state while the fetch is pending.
        model.languagesLiveData.postValue(Resource2.Loading())
        model.viewModelScope.launch(model.dispatcher.io) {
          val fetched = model.languageRepository.fetchLanguages()
          model.languagesLiveData.postValue(
            Resource2.Success(LanguagesViewModel.mapToLanguageItems(model, fetched))
          )
        }
      }
    }

    return binding.root
  }

  override fun onDismiss(dialog: DialogInterface) {
    // In both cached and built paths, the posted Language objects are the ones held in
    // SharedListHolder, so resetting the flags here also updates that shared list.
    viewModel.languagesLiveData.value?.let { model ->
      if (model is Resource2.Success) {
        model.data.markSelectedLanguage(DeviceInfo4.getLanguageId())
      }
    }

    dismissListener?.onRefresh()
    super.onDismiss(dialog)
  }

  /**
   * Logs a popup view each time the sheet resumes, with an empty src if the argument is absent.
   */
  override fun onResume() {
    super.onResume()
    // Ensures the view model is created
    viewModel
    (arguments?.getString("src") ?: "").let {
      val props = Bundle().apply {
        putString(AnalyticsKey.popup_src.name, it)
        putString(AnalyticsKey.popup_type.name, "language_config")
      }
      AnalyticsLogger3.launchEvent(AnalyticsEvent.POPUP_VIEW, props, ClickTrigger.auto)
    }
  }
}
