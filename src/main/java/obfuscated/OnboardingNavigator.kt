/*
 * Decides which onboarding step to show and moves the user along a fixed chain: gender, language,
 * age, top creators, contact, then completion. navigateToScreen checks the stored user state and
 * feature flags for the requested step. If the step is still needed it shows that step's fragment;
 * otherwise it recurses into the next step, so one call can skip several finished steps.
 * showFragment replaces the container's content and uses a smaller enter animation only for the
 * first fragment it shows. Completion launches HomeGenericActivity and finishes the host activity.
 */
package obfuscated

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.lanravo.revamp.activity.HomeGenericActivity
import app.selravo.R
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.onboarding.age.AgeSelectionFragment
import app.selravo.onboarding.contact.OnboardingContactFragment
import app.selravo.onboarding.gender.GenderSelectionFragment
import app.selravo.onboarding.language.LanguageSelectionFragment
import app.selravo.onboarding.quickFollow.TopCreatorsListFragment
import obfuscated.OnboardingScreen.SCREEN_AGE
import obfuscated.OnboardingScreen.SCREEN_CONTACT
import obfuscated.OnboardingScreen.SCREEN_GENDER
import obfuscated.OnboardingScreen.SCREEN_LANGUAGE
import obfuscated.OnboardingScreen.SCREEN_ONBOARD_COMPLETE
import obfuscated.OnboardingScreen.SCREEN_TOP_CREATOR_LIST
import app.selravo.onboarding.R as OnboardingR

class OnboardingNavigator(
    private val fromRewards: Boolean,
    private val activity: AppCompatActivity,
    private val userState: SpUtils,
    private val navigator: ActivityScope
) {
    /**
     * Starts true and flips once on the first shown fragment and never resets, so only that first
     * screen gets the small enter animation.
     */
    private var isFirstScreen = true

    /**
     * Takes OnboardingScreen constants; any other value matches no branch and does nothing.
     * Example: with gender and language stored, no age stored and age selection off, SCREEN_GENDER
     * recurses through language and age and lands on SCREEN_TOP_CREATOR_LIST in one call.
     */
    fun navigateToScreen(currentScreen: Int) {
        when (currentScreen) {
            SCREEN_CONTACT -> {
                // Shown only when contacts were never synced (sync time 0) and the contact screen
                // is enabled; this is the last step before completion.
                if (userState.getContactSyncTime() == 0L && OnboardHandshakeHelper.isContactScreenEnabled()) {
                    val contactFragment = OnboardingContactFragment.newInstance(1)
                    showFragment(contactFragment)
                } else {
                    navigateToScreen(SCREEN_ONBOARD_COMPLETE)
                }
            }

            SCREEN_GENDER -> {
                // An empty stored gender means the gender step is still needed.
                if (userState.getGender().isEmpty()) {
                    val genderSelectionFragment = GenderSelectionFragment.newInstance(AutoOnBoardingPopup.FIRST_TIME_ONBOARDING)
                    showFragment(genderSelectionFragment)
                } else {
                    navigateToScreen(SCREEN_LANGUAGE)
                }
            }

            SCREEN_LANGUAGE -> {
                // Shown if no language was ever chosen, or if the stored language is empty even
                // though selection was recorded.
                if (!userState.isLanguageSelected() || userState.getLanguage().isEmpty()) {
                    val languageSelectionFragment = LanguageSelectionFragment.newInstance(1)
                    showFragment(languageSelectionFragment)
                } else {
                    navigateToScreen(SCREEN_AGE)
                }
            }

            SCREEN_AGE -> {
                // Age is skipped when an age is already stored or when the age selection flag is
                // off.
                if (userState.getAge().isEmpty() && OnboardHandshakeHelper.isAgeSelectionEnabled) {
                    val ageSelectionFragment = AgeSelectionFragment.newInstance(1)
                    showFragment(ageSelectionFragment)
                } else {
                    navigateToScreen(SCREEN_TOP_CREATOR_LIST)
                }
            }

            SCREEN_TOP_CREATOR_LIST -> {
                // Quick-follow appears only for logged-in users whose type isn't "guest", and only
                // while the flag is enabled.
                if (userState.isLoggedIn() && userState.getUserType() != "guest" && OnboardHandshakeHelper.isOnBoardingQuickFollowEnabled()) {
                    val topCreatorsListFragment = TopCreatorsListFragment.create(1)
                    showFragment(topCreatorsListFragment)
                } else {
                    navigateToScreen(SCREEN_CONTACT)
                }
            }

            SCREEN_ONBOARD_COMPLETE -> {
                val intent = Intent(activity, HomeGenericActivity::class.java)
                // Passes the onboarding flag and fromRewards to the home screen under these exact
                // extra keys.
                intent.putExtra("IS_FROM_ONBOARDIMG", true)
                intent.putExtra("is_coming_from_rewards", fromRewards)
                activity.startActivity(intent)
                activity.finish()
                // The transition override comes right after finish, so leaving onboarding uses
                // these two animations instead of the default.
                activity.overridePendingTransition(
                    R.anim.onboarding_watch_enter,
                    R.anim.onboarding_exit_first_play
                )
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Both branches replace the container's fragment without adding to the back stack; they
        // differ only in the first enter animation.
        if (isFirstScreen) {
            isFirstScreen = false

            activity.supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    OnboardingR.anim.onboarding_enter_small,
                    OnboardingR.anim.onboarding_exit,
                    OnboardingR.anim.onboarding_enter,
                    OnboardingR.anim.onboarding_exit
                )
                .replace(OnboardingR.id.container, fragment, null)
                .commit()
        } else {
            activity.supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    OnboardingR.anim.onboarding_enter,
                    OnboardingR.anim.onboarding_exit,
                    OnboardingR.anim.onboarding_enter,
                    OnboardingR.anim.onboarding_exit
                )
                .replace(OnboardingR.id.container, fragment, null)
                .commit()
        }
    }
}
