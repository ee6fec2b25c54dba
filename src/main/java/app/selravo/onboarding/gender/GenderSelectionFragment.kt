/*
 * Runs the onboarding step where the user picks a gender and moves the host on to the next step.
 * onCreate reads the popup type from the fragment arguments, and onCreateView copies it into the
 * view model and logs a view event for it. onViewCreated then decides whether Skip is visible,
 * wires the buttons, picks how the step advances for that popup type, shows or hides the rewards
 * block and may open the login popup. The host activity receives every advance through
 * OnboardingListener.openStep3, and only while it is attached. The public selectGender passes the
 * choice to the view model.
 */
package app.selravo.onboarding.gender

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.onboarding.R
import app.selravo.onboarding.databinding.FragmentGenderSelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import obfuscated.AnalyticsKey
import obfuscated.AutoOnBoardingPopup
import obfuscated.ClickTrigger
import obfuscated.FragmentActivityLauncher
import obfuscated.Gender
import obfuscated.GenderFirstClickListener
import obfuscated.GenderMaleClickListener
import obfuscated.GenderSelectionClickListener
import obfuscated.GenderSelectionRepositoryImpl
import obfuscated.OnboardingListener
import obfuscated.GenderThirdClickListener
import obfuscated.SpUtils

/**
 * Onboarding screen where the user selects a gender.
 */
@AndroidEntryPoint
class GenderSelectionFragment : Hilt_GenderSelectionFragment() {
    /**
     * Assigned in onCreateView and dereferenced with !! afterwards, so the helper methods may only
     * run once the view has been inflated.
     */
    private var binding: FragmentGenderSelectionBinding? = null
    /**
     * Stays null when the host context does not implement OnboardingListener, so every ?. call on
     * it then does nothing.
     */
    private var listener: OnboardingListener? = null

    @Inject
    lateinit var spUtils: SpUtils

    /**
     * Holds an AutoOnBoardingPopup name string, or null when the fragment has no arguments.
     */
    private var popupType: String? = null

    companion object {
        /**
         * Stores the enum's name under "POPUP_TYPE", and onCreate reads it back with the same key.
         */
        fun newInstance(popUpType: AutoOnBoardingPopup): GenderSelectionFragment {
            val fragment = GenderSelectionFragment()
            val args = Bundle()
            args.putString("POPUP_TYPE", popUpType.name)
            fragment.arguments = args
            return fragment
        }
    }

    /**The viewModel of gender selection onboarding*/
    private val viewModel: GenderSelectionViewModel by viewModels()

    /**
     * Shows the login popup for guest users.
     */
    private val popupManager = FragmentActivityLauncher(this)

    // --- Lifecycle Methods ---
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Supported Activities: [OnboardingListener]
        if (context is OnboardingListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which copies this value into the view model.
        popupType = arguments?.getString("POPUP_TYPE")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentGenderSelectionBinding.inflate(
                inflater,
                container,
                false
            )
        binding!!.viewModel = viewModel

        // Set before the analytics branch and before any selectGender call, because the view model
        // picks its page name from this field.
        viewModel.popUpType = popupType
        // Every other value, null included, is logged under the milestone key.
        if (viewModel.popUpType == AutoOnBoardingPopup.FIRST_TIME_ONBOARDING.name) {
            viewModel.analytics.logPopupViewRewards(
                AnalyticsKey.first_time_onboarding.name,
                popupType = AnalyticsKey.gender.name,
                OnboardHandshakeHelper.shouldShowRewardsLayoutInOnboarding(),
                eventTriggerType = ClickTrigger.auto
            )
        } else {
            viewModel.analytics.logPopupViewRewards(
                AnalyticsKey.trellcash_first_milestone.name,
                popupType = AnalyticsKey.gender.name,
                OnboardHandshakeHelper.shouldShowRewardsLayoutInOnboarding(),
                eventTriggerType = ClickTrigger.auto
            )
        }
        // Starts hidden; onViewCreated sets the real value once the session has been checked.
        viewModel.skipVisibility.set(View.GONE)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.onGenderScreenShown()
        // The cast throws ClassCastException if the injected repository is any other
        // GenderSelectionRepository implementation.
        val session = viewModel.sessionState as GenderSelectionRepositoryImpl
        viewModel.skipVisibility.set(
            if (showSkip(session)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        setClickListeners()
        if (popupType == AutoOnBoardingPopup.SELRAVO_CASH_FIRST_MILESTONE.name) {
            // Only milestone mode advances on a non-null submit result, while first-time
            // onboarding advances on a timer in selectGender.
            session.genderSubmitResult.observe(viewLifecycleOwner) {
                it?.let {
                    listener?.openStep3()
                }
            }
        }
        // The rewards block is hidden only when rewards are off and the mode is not milestone, so
        // milestone mode always shows it.
        if (!OnboardHandshakeHelper.shouldShowRewardsLayoutInOnboarding() && popupType != AutoOnBoardingPopup.SELRAVO_CASH_FIRST_MILESTONE.name) {
            binding!!.rewardsLayoutContainer.visibility = View.GONE
        } else {
            setupRewardsLayout()
        }
        // The stored flag defaults to false, so the login popup opens until it is set, and the
        // callback advances only on success with a non-empty session token.
        if (!(spUtils.getValue("MANDATORY_LOGIN_POPUP_SHOWN", false) as Boolean)) {
            // Continue once the user is logged in with a session token.
            popupManager.loginWithCallbacks(AnalyticsKey.onboarding_gender_selection.name, false, callback = {
                if (it && !spUtils.sessionToken.isNullOrEmpty()) {
                    listener?.openStep3()
                }
            })
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    // --- Private Helper Methods (Inline Click Logic) ---

    /**
     * Sets all UI click listeners.
     */
    private fun setClickListeners() {
        // Each listener is built with this fragment.
        binding!!.let { bind: FragmentGenderSelectionBinding ->
            bind.genderFirstBtn.setOnClickListener(
                GenderFirstClickListener(this)
            )
            bind.genderMaleBtn.setOnClickListener(
                GenderMaleClickListener(this)
            )
            bind.genderThirdBtn.setOnClickListener(
                GenderThirdClickListener(this)
            )
            bind.getRewardsBtn.setOnClickListener(
                GenderSelectionClickListener(this)
            )
        }
    }

    /**
     * Essential to identify if it is a new onboarding user or an old user who re selected
     * gender.
     * @return true to give the skip option and false to hide the skip option
     */
    private fun showSkip(viewModel: GenderSelectionRepositoryImpl): Boolean {
        // Skip shows only for signed-out or guest users, and only when the handshake enables skip
        // with a non-zero default: a signed-in "guest" with skip enabled and default 1 gives true,
        // while any other signed-in user gives false.
        val isLoggedInUser =
            viewModel.sessionUtils.isLoggedIn
        val isGuestLoggedIn =
            isLoggedInUser && viewModel.sessionUtils.userType == "guest"
        return (!isLoggedInUser || isGuestLoggedIn) && OnboardHandshakeHelper.isOnBoardingGenderSkip() && OnboardHandshakeHelper.onBoardingHandshake.onBoarding.genderSkipDefaultValue != 0
    }

    /**
     * Handlers to show rewards on onboarding.
     */
    private fun setupRewardsLayout() {
        binding!!.apply {
            // Text comes from the handshake, and the block is made visible here as well.
            genderRewardDesc.text = OnboardHandshakeHelper.onBoardingRewardsText
            rewardsLayout.setBackgroundColor(Color.WHITE)
            genderSelectionIconTv.setColorFilter(ContextCompat.getColor(requireContext(), R.color.onboarding_container_bg))
            genderTitleTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_50))
            rewardsLayoutContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Records the selected gender through [GenderSelectionViewModel.selectGender] and, in
     * first-time onboarding, notifies the listener shortly afterwards.
     */

    fun selectGender(
        genderInNetwork: Gender,
        genderForAnalytics: Gender
    ) {
        // The view model logs the click and submits the gender before this method returns.
        viewModel.selectGender(
            genderInNetwork,
            genderForAnalytics
        )
        // launchWhenResumed suspends while the fragment is not resumed, so both the 200 ms wait
        // and openStep3 are held until it resumes.
        if (popupType == AutoOnBoardingPopup.FIRST_TIME_ONBOARDING.name) {
            // Short delay before moving on to the next step.
            lifecycleScope.launchWhenResumed {
                delay(200L)
                listener?.openStep3()
            }
        }
    }

}
