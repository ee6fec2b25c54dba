/*
 * Shows suggested friends during onboarding. onCreate observes the shared friends view model's
 * suggestion result and logs a page-landing event. It greets the user by name from the onboarding
 * repository, attaches the adapter to the list and requests suggestions that leave out friends
 * already added. The adapter reports the selected count back through showAddFriendsCount, which
 * relabels the add button and shows or hides it. onFriendsSelected disables the button.
 */
package app.lanravo.scene.friends.onboarding.suggestedfriends

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.R
import app.lanravo.scene.friends.FriendsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.ActivityFriendsAddSuggestedFriendsBinding
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.ClickTrigger
import obfuscated.FriendsAnalytics
import obfuscated.MultiActionClickListener5
import obfuscated.SuggestedFriendsAdapter
import obfuscated.SuggestedFriendsBaseActivity
import obfuscated.SuggestedFriendsObserver
import obfuscated.SwitchingClickListener

@AndroidEntryPoint
class FriendsAddSuggestedFriendsActivity : SuggestedFriendsBaseActivity() {

    private val viewModel by viewModels<FriendsViewModel>()
    val onboardingViewModel by viewModels<FriendsOnboardingSuggestedFriendsViewModel>()

    @Inject
    lateinit var friendsAnalytics: FriendsAnalytics

    /**
     * Built on first use in onCreate, after binding is set; its callback gets the current selected
     * count, which showAddFriendsCount needs.
     */
    val suggestedFriendsAdapter by lazy {
        SuggestedFriendsAdapter {
            showAddFriendsCount(count = it)
        }
    }

    lateinit var binding: ActivityFriendsAddSuggestedFriendsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityFriendsAddSuggestedFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.suggestedFriendsResult.observe(this, SuggestedFriendsObserver(this))
        // fails fast if the analytics dependency was not injected
        friendsAnalytics
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "synced_suggested_chat")
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto)

        binding.footerText.text = getString(
            R.string.hey_user_name,
            onboardingViewModel.repository.getUserName()
        )
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = suggestedFriendsAdapter

        // excludeAddedFriends = true keeps friends who are already added out of the suggestion
        // list.
        viewModel.searchFriends(excludeAddedFriends = true)

        binding.errorText.setOnClickListener(SwitchingClickListener(this, 0))

        binding.buttonAddFriends.setOnClickListener(MultiActionClickListener5(this, 2))

    }

    fun showAddFriendsCount(count: Int) {
        // Logged on each call, whatever the count passed in.
        friendsAnalytics.trackEvent("add_friend")
        // With defaultIndex at 0, a count of 0 hides the button and any count of 1 or more shows
        // it. For example, 3 shows the button with add_x_friends filled with 3.
        val hasAdded = count > defaultIndex
        binding.buttonAddFriends.text = getString(R.string.add_x_friends, count)
        binding.buttonAddFriends.visibility = if (hasAdded) View.VISIBLE else View.GONE
    }

    /**
     * Called by the add button before the checked friends are added and the screen finishes: the button takes no
     * second tap meanwhile.
     */
    fun onFriendsSelected() {
        binding.buttonAddFriends.isEnabled = false
    }

    companion object {
        /**
         * The threshold that showAddFriendsCount compares the selected count against.
         */
        const val defaultIndex = 0
    }

}
