/*
 * Age-selection screen with four buttons. The POPUP_TYPE argument decides which analytics names it
 * logs under and whether the host moves on. newInstance stores the type's name, onCreate reads it
 * back, and onCreateView copies it into the ViewModel so both layers compare the same string.
 * userGender is observed by AgeSelectionObserver and then seeded from the "user_gender_analytics"
 * preference. A chosen age is saved in the ViewModel's scope; for type 1 the host is also told to
 * open step 5 after 200 ms.
 */
package app.selravo.onboarding.age

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.onboarding.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import obfuscated.AgeRange
import obfuscated.AgeSelectionObserver
import obfuscated.AnalyticsKey
import obfuscated.BaseContentBinding
import obfuscated.ClickTrigger
import obfuscated.FragmentChangeObserver
import obfuscated.OnboardingListener
import obfuscated.ReportTransformer
import obfuscated.saveUserAge
import obfuscated.UserInfoRepository

@AndroidEntryPoint
class AgeSelectionFragment : Hilt_AgeSelectionFragment() {

    private var _binding: BaseContentBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set only when the host implements OnboardingListener and cleared in onDetach; calls go
     * through ?. so navigation is silently skipped without a listener.
     */
    @JvmField var onboardingListener: OnboardingListener? = null
    private val viewModelLazy: AgeSelectionViewModel by viewModels()

    // Popup type 1 is the first-time onboarding popup
    private var popUpType: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnboardingListener) {
            onboardingListener = context
        }
    }

    companion object AgeSelectionFactory {
        fun newInstance(popUpType: Int) = AgeSelectionFragment().apply {
            arguments = Bundle().apply {
                // Stores the name string, not the int, so later checks compare against
                // getOnboardingName(1) or (2).
                putString("POPUP_TYPE", ReportTransformer.getOnboardingName(popUpType))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the fragment was created without arguments.
        popUpType = arguments?.getString("POPUP_TYPE")
    }

    fun getViewModel(): AgeSelectionViewModel {
        return viewModelLazy
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = BaseContentBinding.inflate(inflater, container, false)

        getViewModel().popUpType = popUpType
        // Any value other than the type 1 name, including null, is logged under the milestone key.
        if (getViewModel().popUpType == ReportTransformer.getOnboardingName(1)) {
            getViewModel().analyticsHelper.logPopupViewRewards(
                AnalyticsKey.first_time_onboarding.name,
                "age",
                OnboardHandshakeHelper.shouldShowRewardsLayoutInOnboarding(),
                ClickTrigger.auto
            )
        } else {
            getViewModel().analyticsHelper.logPopupViewRewards(
                AnalyticsKey.trellcash_first_milestone.name,
                "age",
                OnboardHandshakeHelper.shouldShowRewardsLayoutInOnboarding(),
                ClickTrigger.auto
            )
        }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // Button to age: iconCenter is below 18, iconEnd 18–24, iconTop 25–29, iconBottom 30
            // and above.
            iconCenter.setOnClickListener {
                onAgeSelected(AgeRange.AGE_UNDER_18)
            }

            iconEnd.setOnClickListener {
                onAgeSelected(AgeRange.AGE_18_TO_24)
            }

            iconTop.setOnClickListener {
                onAgeSelected(AgeRange.AGE_25_TO_35)
            }

            iconBottom.setOnClickListener {
                onAgeSelected(AgeRange.AGE_ABOVE_35)
            }
        }

        // Registered before the value is set below; LiveData hands the latest value to the
        // observer once the view lifecycle starts.
        getViewModel().userGender.observe(
            viewLifecycleOwner,
            AgeSelectionObserver(
                this,
                binding
            )
        )

        // Only type 2 also watches the repository's gender change result.
        if (popUpType == ReportTransformer.getOnboardingName(2)) {

            (getViewModel().ageRepository as UserInfoRepository).exposedGenderChangeResult.observe(
                viewLifecycleOwner, FragmentChangeObserver(
                    this@AgeSelectionFragment,
                    1
                )

            )
        }

        // The cast throws ClassCastException if the injected ViewLayoutCallback is another
        // implementation; "0" is used when no gender is stored.
        getViewModel().userGender.setValue(
            (getViewModel().ageRepository as UserInfoRepository).sharedPreferenceHelper.getString(
                "user_gender_analytics",
                "0"
            )
        )

        // The rewards header is shown when the handshake asks for it or for type 2 popups;
        // otherwise contentGroup is hidden.
        if (OnboardHandshakeHelper.shouldShowRewardsLayoutInOnboarding() || popUpType == ReportTransformer.getOnboardingName(
                2
            )
        ) {
            binding.contentGroup.visibility = View.VISIBLE
            binding.titleText.text = OnboardHandshakeHelper.onBoardingRewardsText
            binding.subtitleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.onboarding_container_bg
                )
            )
            binding.iconStart.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.onboarding_container_bg
                )
            )
        } else {
            binding.contentGroup.visibility = View.GONE
        }

    }

    /**
     * Sets the four button images from the given resource ids. The background colour is applied
     * only when the rewards layout is off or the popup is type 2, and Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    fun applyImagesAndBackground(
        binding: BaseContentBinding,
        icicon: Int,
        eiicon: Int,
        teicon: Int,
        biicon: Int,
        backg: String
    ) {
        binding.apply {
            binding.iconCenter.setImageResource(icicon)
            binding.iconEnd.setImageResource(eiicon)
            binding.iconTop.setImageResource(teicon)
            binding.iconBottom.setImageResource(biicon)

            if (!OnboardHandshakeHelper.shouldShowRewardsLayoutInOnboarding()
                || popUpType == ReportTransformer.getOnboardingName(2)
            ) {
                root.setBackgroundColor(Color.parseColor(backg))
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        onboardingListener = null
    }

    /**
     * Logs the click under an onboarding or milestone screen name, starts the save, and then, for
     * type 1 only, schedules the move to step 5.
     */
    private fun onAgeSelected(ageRange: AgeRange) {
        getViewModel().apply {
            if (getViewModel().popUpType == ReportTransformer.getOnboardingName(
                    1
                )
            ) {
                analyticsHelper.logItemClickWithTrigger(
                    "button",
                    "btn_age",
                    ageRange.id,
                    ageRange.name,
                    "select_ageGroup",
                    "onboarding_age_selection",
                    ClickTrigger.manual
                )
            } else {
                analyticsHelper.logItemClickWithTrigger(
                    "button",
                    "btn_age",
                    ageRange.id,
                    ageRange.name,
                    "select_ageGroup",
                    "trellcash_milestone_age_selection",
                    ClickTrigger.manual
                )
            }
            // The save is launched on config.io and does not wait for the navigation delay
            // below.
            viewModelScope.launch(config.io) {
                saveUserAge(ageRange)
            }
        }

        if (popUpType == ReportTransformer.getOnboardingName(1)) {
            // launchWhenStarted pauses while the fragment is below STARTED and is cancelled when
            // it is destroyed, so step 5 opens only while the screen is visible.
            lifecycleScope.launchWhenStarted {
                delay(200)
                onboardingListener?.openStep5()
            }
        }
    }
}
