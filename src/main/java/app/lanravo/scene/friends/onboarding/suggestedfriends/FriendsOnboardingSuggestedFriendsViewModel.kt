/*
 * Holds the onboarding repository for the suggested-friends screen, which reads the user's name
 * through it; the view model adds no state or logic of its own.
 */
package app.lanravo.scene.friends.onboarding.suggestedfriends

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.FriendsOnboardingRepo

@HiltViewModel
class FriendsOnboardingSuggestedFriendsViewModel @Inject constructor(val repository: FriendsOnboardingRepo) :
    ViewModel()
