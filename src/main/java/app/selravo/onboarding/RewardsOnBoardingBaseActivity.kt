/*
 * Alternate onboarding host that walks only the screens listed in the PENDING_SCREENS extra, which
 * newIntent packs as an ArrayList. onCreate gives that list to an OnboardingRouter and opens its
 * first screen. Each openStep callback maps to a stepName, with step 1 going to stepName(6) and
 * step 6 to stepName(2). The screen-shown callbacks do nothing, so no drop-off state is kept here.
 */
package app.selravo.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.BaseContextInitializer
import obfuscated.HiltAppCompatActivityLegacy
import obfuscated.OnboardingListener
import obfuscated.OnboardingRouter
import obfuscated.stepName

@AndroidEntryPoint
class RewardsOnBoardingBaseActivity : HiltAppCompatActivityLegacy(), OnboardingListener {
    private lateinit var onboardingRouter: OnboardingRouter
    override fun onGenderScreenShown() {

    }

    override fun onLanguageScreenShown() {
    }

    override fun openStep4() {
        BaseContextInitializer.applyLocale(this)
        onboardingRouter.navigateTo(stepName(4))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding_base)

        @Suppress("DEPRECATION")
        val pendingScreens = intent.getStringArrayListExtra("PENDING_SCREENS") as ArrayList<String>
        onboardingRouter = OnboardingRouter(this, pendingScreens).also {
            // screens[0] throws IndexOutOfBoundsException if the router's list is empty.
            it.navigateTo(it.screens[0])
        }
    }

    override fun openStep3() {
        onboardingRouter.navigateTo(stepName(3))
    }

    override fun openStep5() {
        onboardingRouter.navigateTo(stepName(5))
    }

    override fun openStep1() {
        onboardingRouter.navigateTo(stepName(6))
    }

    override fun openStep6() {
        onboardingRouter.navigateTo(stepName(2))
    }

    companion object IntentFactory {

        fun newIntent(context: Context, pendingScreens: List<String>): Intent {
            val intent = Intent(context, RewardsOnBoardingBaseActivity::class.java)
            // The list is copied into an ArrayList because putStringArrayListExtra accepts only
            // that type.
            intent.putStringArrayListExtra("PENDING_SCREENS", ArrayList(pendingScreens))
            return intent
        }
    }
}
