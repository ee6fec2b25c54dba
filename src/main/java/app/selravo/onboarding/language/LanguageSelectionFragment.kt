/*
 * Shows a two-column grid of onboarding languages, built in onViewCreated by joining the
 * repository's language list with the handshake's category names and optional order. The result is
 * pushed into the view model's live list, whose observer swaps in a fresh adapter. The popup type
 * read from arguments in onCreate goes to the view model in onCreateView, where it picks the
 * analytics key for the view event. It is read again in onViewCreated to decide whether the
 * rewards content shows.
 */
package app.selravo.onboarding.language

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.onboarding.R
import app.selravo.onboarding.language.LanguageSelectionModels.NetworkModels.LanguagePrefetchData
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.Decoration
import obfuscated.Language
import obfuscated.LanguageClickListener
import obfuscated.LanguageAdapter
import obfuscated.LanguageSelectionListener
import obfuscated.OnboardingLanguageBinding
import obfuscated.OnboardingListener
import obfuscated.ReportTransformer.getOnboardingName

@AndroidEntryPoint
class LanguageSelectionFragment : Hilt_LanguageSelectionFragment() {

    /**
     * Set in onAttach only when the host implements OnboardingListener, and cleared in onDetach,
     * so it is null while the fragment is detached.
     */
    var listener : OnboardingListener? = null


    lateinit var binding: OnboardingLanguageBinding
    val viewModel: LanguageSelectionViewModel by viewModels()
    /**
     * Null when the fragment was created without newInstance arguments; in that case the else
     * analytics branch is taken and the rewards popup check fails.
     */
    private var popupType : String ?= null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnboardingListener leaves listener null.
        if (context is OnboardingListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        popupType = arguments?.getString(ARG_POPUP_TYPE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.setPopupType(popupType)

        // Only an exact match on getOnboardingName(1) logs the first-time key; a null or any other
        // popup type logs the milestone key.
        if(viewModel.getPopupType() == getOnboardingName(1)) {
            viewModel.analytics.logPopupViewVariantB(AnalyticsKey.first_time_onboarding.name, AnalyticsKey.language.name, ClickTrigger.auto, OnboardHandshakeHelper.shouldShowRewardsLayoutInOnboarding())
        }else {
            viewModel.analytics.logPopupViewVariantB(AnalyticsKey.trellcash_first_milestone.name, AnalyticsKey.language.name, ClickTrigger.auto, OnboardHandshakeHelper.shouldShowRewardsLayoutInOnboarding())
        }
        // Hidden before the layout is bound; onViewCreated computes the final value.
        viewModel.visibility.set(View.GONE)
        binding = OnboardingLanguageBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new list replaces the adapter outright. The value set below reaches this observer
        // once the view lifecycle is started.
        viewModel.languageItems.observe(viewLifecycleOwner) { binding.languageList.adapter = LanguageAdapter(it, LanguageSelectionListener(this)) }
        binding.languageList.layoutManager = GridLayoutManager(requireContext(), 2)

        // Languages follow the handshake's language order when one is given, else the list's own order
        val repository = viewModel.repository
        val languages = ArrayList<LanguagePrefetchData>()
        // Languages whose id has no entry with a name in this map, or all when the map is null,
        // are skipped.
        val languageCategoryMap = OnboardHandshakeHelper.onBoardingHandshake.languageOnBoardingData.languageCategoryMap
        val languageList = repository.languageItemData.languageList
        val languageOrder = OnboardHandshakeHelper.onBoardingHandshake.languageOnBoardingData.languageOrder
        val prefetchParam = repository.userPreferences.getPrefetchParam()
        // A null or empty list leaves languages empty, so an empty list is published.
        if (!languageList.isNullOrEmpty()) {
            if (languageOrder.isNullOrEmpty()) {
                languageList.mapNotNullTo(languages) { item ->
                    val name = languageCategoryMap?.get(item.id)?.name ?: return@mapNotNullTo null
                    LanguagePrefetchData(item.id, item.nativeName, name, repository.getPrefetchUrl(item.videoUrl, prefetchParam))
                }
            } else {
                // Each order entry takes the first list item with the same id. List items absent
                // from the order are dropped, and a repeated order id repeats the item; with order
                // [b, a] and list [a, b, c] the result is b then a.
                for (order in languageOrder) {
                    for (item in languageList) {
                        if (order.id == item.id) {
                            val name = languageCategoryMap?.get(item.id)?.name ?: break
                            languages.add(LanguagePrefetchData(item.id, item.nativeName, name, repository.getPrefetchUrl(item.videoUrl, prefetchParam)))
                            break
                        }
                    }
                }
            }
        }
        viewModel.languageItems.value = languages.map {
            // Ids missing from languageStyles get Decoration(0, 0).
            Language(it.id, it.nativeName, it.name, it.videoUrl, viewModel.languageStyles[it.id] ?: Decoration(0, 0))
        }

        binding.titleText.setOnClickListener(LanguageClickListener(this, 1))

        // && binds tighter than ||, so the view is GONE for a logged-in non-guest user, when
        // language skip is off, or when languageSkipDefaultValue is 0. For example, a guest with
        // skip on and a default of 1 sees it VISIBLE.
        viewModel.visibility.set(if (viewModel.repository.userPreferences.isLoggedIn() && (viewModel.repository.userPreferences.getUserType() != "guest") || !OnboardHandshakeHelper.isOnBoardingLanguageSkip() || OnboardHandshakeHelper.onBoardingHandshake.onBoarding.languageSkipDefaultValue == 0) View.GONE else View.VISIBLE)

        // Rewards content shows when the handshake asks for it or when the popup type matches
        // getOnboardingName(2); that case also sets a white background and recolours the footer.
        if(OnboardHandshakeHelper.shouldShowRewardsLayoutInOnboarding() || popupType == getOnboardingName(2)){
            binding.subtitleText.text = OnboardHandshakeHelper.onBoardingRewardsText
            binding.rootLayout.setBackgroundColor(Color.WHITE)
            binding.footerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.onboarding_container_bg))
            binding.contentGroup.visibility = View.VISIBLE
        }else{
            binding.contentGroup.visibility = View.GONE
        }
    }

    companion object {
        private const val ARG_POPUP_TYPE = "POPUP_TYPE"

        /**
         * The int is stored as getOnboardingName(popUpType), the string later compared with
         * getOnboardingName(1) and getOnboardingName(2).
         */
        fun newInstance(popUpType: Int): LanguageSelectionFragment {
            val fragment = LanguageSelectionFragment()
            val args = Bundle().apply {
                putString(ARG_POPUP_TYPE, getOnboardingName(popUpType))
            }
            fragment.arguments = args
            return fragment
        }
    }

}
