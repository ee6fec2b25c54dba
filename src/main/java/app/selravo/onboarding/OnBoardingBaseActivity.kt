/*
 * Hosts the onboarding fragments: onCreate builds an OnboardingNavigator and opens screen 2.
 * Fragments then call back through OnboardingListener, either to move to a numbered screen or to
 * report that the language or gender screen has been shown. Those two flags, together with
 * handshake settings and stored preferences, decide in onStop whether a language drop-off, a
 * gender drop-off, or neither is tracked. Back presses are ignored, so leaving the flow depends on
 * these callbacks.
 */
package app.selravo.onboarding

import android.os.Bundle
import android.text.TextUtils
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.ActivityScope
import obfuscated.DropOffObserverHelper
import obfuscated.MoEAnalyticsHelper
import obfuscated.BaseContextInitializer
import obfuscated.OnboardingListener
import obfuscated.OnboardingNavigator
import obfuscated.PrefsUtil
import obfuscated.SpUtils

/**
 * OnBoardingBaseActivity handles all the communication
 * between all the fragments in onboarding flow.
 * This activity acts as the loader for all the fragments. It sets up the base layout of the onboarding flow.
 *
 * This class implements the OnboardingListener interface, allowing it to react to navigation-related events triggered by onboarding fragments.
 *
 */
@AndroidEntryPoint
class OnBoardingBaseActivity : Hilt_OnBoardingBaseActivity(), OnboardingListener {

    /**
     * Assigned in onCreate, so any openStep call before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onBoardingRouter: OnboardingNavigator
    /**
     * Both flags only ever change from false to true, and a drop-off can be triggered for a screen
     * only once its flag is set.
     */
    private var languageScreenShown = false
    private var genderScreenShown = false

    @Inject
    lateinit var dropOffObserverHelper: DropOffObserverHelper

    @Inject
    lateinit var spUtils: SpUtils

    @Inject
    lateinit var moEAnalyticsHelper: MoEAnalyticsHelper

    @Inject
    lateinit var onboardingModuleRouter: ActivityScope

    override fun onLanguageScreenShown() {
        languageScreenShown = true
    }

    override fun onGenderScreenShown() {
        genderScreenShown = true
    }

    override fun openStep4() {
        // The locale is applied before navigating, so screen 4 is built after the change.
        BaseContextInitializer.applyLocale(this)
        onBoardingRouter.navigateToScreen(4)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding_base)
        // Defaults to false when the extra is absent.
        val isComingFromRewards: Boolean = intent.getBooleanExtra("is_coming_from_rewards", false)
        onBoardingRouter = OnboardingNavigator(
            isComingFromRewards,
            this,
            spUtils,
            onboardingModuleRouter,
        ).also {
            it.navigateToScreen(2)
        }
    }

    override fun onStart() {
        // Called before super.onStart with true, while onStop passes false for the same helper.
        dropOffObserverHelper.trackDropOff(
            this, "Language", true
        )
        super.onStart()
    }

    override fun onStop() {
        // The language drop-off takes precedence; the gender drop-off is only checked when it does not apply
        val languageHelper = dropOffObserverHelper
        // The !! throws NullPointerException if the handshake leaves enabled null; the same holds
        // for the gender flag below.
        val languageDropOffEnabled: Boolean =
            OnboardHandshakeHelper.onBoardingHandshake.dropOffNotifications.languageDropOff.enabled!!
        // True only if all of these hold: the setting is on, the language screen was shown, no
        // language is selected (or the stored one is empty), and the delivered flag in prefs is
        // still false. For example, a user who saw the screen but picked nothing, with no
        // notification yet delivered, triggers it.
        val shouldTriggerLanguagePopUp = languageDropOffEnabled && languageScreenShown &&
            (!languageHelper.userPrefs.isLanguageSelected() ||
                TextUtils.isEmpty(languageHelper.userPrefs.getSelectedLanguage())) &&
            !(PrefsUtil.getValue(
                languageHelper.userPrefs.context,
                "LANGUAGE_DROPOFF_NOTIFICATION_DELIEVERED",
                false
            ) as Boolean)

        if (shouldTriggerLanguagePopUp) {
            dropOffObserverHelper.trackDropOff(
                this, "Language", false
            )
        } else {
            val genderHelper = dropOffObserverHelper
            val genderDropOffEnabled: Boolean =
                OnboardHandshakeHelper.onBoardingHandshake.dropOffNotifications.genderDropOff.enabled!!
            // Same pattern for gender: setting on, gender screen shown, empty stored gender,
            // delivered flag still false.
            val shouldTriggerGenderPopUp = genderDropOffEnabled && genderScreenShown &&
                TextUtils.isEmpty(genderHelper.userPrefs.getSelectedGender()) &&
                !(PrefsUtil.getValue(
                    genderHelper.userPrefs.context,
                    "GENDER_DROPOFF_NOTIFICATION_DELIEVERED",
                    false
                ) as Boolean)

            if (shouldTriggerGenderPopUp) {
                dropOffObserverHelper.trackDropOff(
                    this, "Gender", false
                )
            }
        }
        super.onStop()
    }

    /**
     * super is not called, so the system's default back handling never runs.
     */
    override fun onBackPressed() {
        // disable back press
    }

    override fun openStep3() {
        onBoardingRouter.navigateToScreen(3)
    }

    override fun openStep5() {
        onBoardingRouter.navigateToScreen(5)
    }

    override fun openStep1() {
        onBoardingRouter.navigateToScreen(1)
    }

    override fun openStep6() {
        onBoardingRouter.navigateToScreen(6)
    }
}
