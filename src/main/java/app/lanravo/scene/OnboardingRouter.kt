/*
 * Decides which onboarding step follows a given screen and shows it. Sign-in leads to gender
 * selection if no gender is stored, otherwise to the language step. The gender screen leads to the
 * language step, and the language screen leads to the category step. Any other screen leads home.
 * The language step is skipped when language selection is on and a language id is stored. The
 * category step is skipped, and home opened, when a referral config id exists, when the handshake
 * turns the category screen off, or when the stored gender is not female and not a male with the
 * male category flag on. Steps replace the fragment in the activity's container, and home starts
 * on a cleared task.
 */
package app.lanravo.scene

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.scene.onboarding.category.OnboardingCategoryFragment
import app.lanravo.scene.onboarding.gender.Gender
import app.lanravo.scene.onboarding.gender.GenderSelectionFragment
import app.lanravo.scene.onboarding.language.LanguageSelectionFragment
import app.lanravo.util.analytics.OnBoardingAnalytics
import app.lanravo.util.handshake.HandshakeHelper

class OnboardingRouter(val activity: AppCompatActivity) {
    fun navigate(currentScreen: OnboardingScreen) {
        when (currentScreen) {
            OnboardingScreen.SOCIAL_SIGN_IN -> {
                // An empty stored gender means the user still has to pick one.
                if (SPUtils.getGender().isEmpty()) {
                    replaceFragment(activity, GenderSelectionFragment())
                } else {
                    openLanguageStep()
                }
            }
            OnboardingScreen.GENDER -> openLanguageStep()
            OnboardingScreen.LANGUAGE -> openCategoryStep()
            else -> openHome()
        }
    }

    private fun openHome() {
        val configId = SPUtils.getReferalConfigId()

        // The referral config selection is reported when home opens with a non-empty config id.
        if (configId.isNullOrEmpty().not()) {
            OnBoardingAnalytics.trackItemClick(
                "button",
                "btn_config", configId, "",
                "referral_config", "config_selection"
            )
        }

        val i = Intent(activity, HomeGenericActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts home on a fresh task, so pressing back cannot return to
        // onboarding.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(i)
        activity.overridePendingTransition(R.anim.onboarding_enter, R.anim.onboarding_exit)
    }

    private fun openLanguageStep() {
        val hasLanguageEnabled: Boolean = SPUtils.getLanguageIdSelection()
                && SPUtils.getLanguageId().isEmpty().not()
        if (hasLanguageEnabled) {
            openCategoryStep()
            return
        }
        replaceFragment(activity, LanguageSelectionFragment())
    }

    private fun openCategoryStep() {
        // This uses isNullOrBlank while openHome uses isNullOrEmpty, so a whitespace-only id does
        // not skip the category step but is still tracked on the way home.
        val isReferral = SPUtils.getReferalConfigId().isNullOrBlank().not()
        if (isReferral) {
            openHome()
            return
        }

        val isCategoryEnabled = HandshakeHelper.handshake.data.featureConfig.onboarding.isCategoryScreenEnabled

        if (isCategoryEnabled.not()) {
            openHome()
            return
        }

        val isFemale = SPUtils.getGender() == Gender.FEMALE.id
        val isCategoryEnabledForMale = HandshakeHelper.handshake.data.featureConfig.onboarding.isCategoryEnabledForMale
        val isMale = SPUtils.getGender() == Gender.MALE.id
        // && binds before ||, so a female always sees categories, a male only with the flag, and
        // any other gender value goes home.
        if (isFemale || isMale && isCategoryEnabledForMale) {
            replaceFragment(
                activity,
                    OnboardingCategoryFragment.newInstance(OnboardingCategoryFragment.ViewType.FULL_VIEW)
            )
        } else {
            // Logs that the category step was skipped before opening home.
            OnBoardingAnalytics.trackItemClick(
                "button",
                "btn_config", "", "",
                "category_disabled_male", "config_selection"
            )
            openHome()
        }
    }

    fun replaceFragment(activity: AppCompatActivity, fragment: Fragment) {
        activity.supportFragmentManager.commit {
            setCustomAnimations(
                R.anim.onboarding_enter, R.anim.onboarding_exit,
                R.anim.onboarding_enter, R.anim.onboarding_exit
            )
            // No back stack entry is added, so back does not return to the previous onboarding
            // step.
            replace(R.id.container, fragment)
        }
    }
}
