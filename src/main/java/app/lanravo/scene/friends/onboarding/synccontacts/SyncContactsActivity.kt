/*
 * Shows a loading animation while the contacts sync runs, then decides where the user goes next.
 * onCreate logs a page landing and attaches observers to InviteContactViewModel.syncState and
 * FriendsViewModel.suggestedFriendsResult. Only after that does it call syncContacts.
 * navigateAfterSync either returns a result to the caller or, when the launching intent set the
 * onboarding flag, opens the next onboarding screen; in both cases it finishes the activity.
 */
package app.lanravo.scene.friends.onboarding.synccontacts

import android.content.Intent
import android.os.Bundle
import app.lanravo.R
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel
import app.lanravo.scene.friends.FriendsViewModel
import app.lanravo.scene.friends.onboarding.contacts.FriendsInviteContactsActivity
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelLazy
import javax.inject.Inject
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsTracker3
import obfuscated.ClickTrigger
import obfuscated.FriendsSyncObserver
import obfuscated.HiltComponentActivity22
import obfuscated.LoaderLayoutBinding
import obfuscated.SyncContactsObserver

@AndroidEntryPoint
class SyncContactsActivity : HiltComponentActivity22() {

    @Inject
    lateinit var friendsAnalytics: AnalyticsTracker3

    /**
     * Both view models are scoped to this activity's ViewModelStore and are created on the first
     * read of value, which happens in onCreate.
     */
    private val inviteViewModelLazy = ViewModelLazy(InviteContactViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    val friendsViewModelLazy = ViewModelLazy(FriendsViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    /**
     * Reads false when the intent is null or lacks the extra; being lazy, it is evaluated once,
     * the first time navigateAfterSync runs.
     */
    private val fromFriendsOnboarding by lazy { intent?.getBooleanExtra(KEY_FROM_FRIENDS_ONBOARDING, false) ?: false }

    lateinit var binding: LoaderLayoutBinding

    companion object {
        private const val KEY_FROM_FRIENDS_ONBOARDING = "FROM_FRIENDS_ONBOARDING"
        private const val SOURCE_FIND_SYNCED_FRIENDS = "find_synced"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoaderLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Page landing event for this screen
        with(friendsAnalytics) {
            val properties = Bundle()
            properties.putString(AnalyticsKey.current_page_name.name, SOURCE_FIND_SYNCED_FRIENDS)
            AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, properties, ClickTrigger.auto)
        }

        // Load the GIF using Glide
        Glide.with(applicationContext).asGif().load(R.drawable.sync_contacts_animation).into(binding.ivLoader)

        // Both observers are attached before the sync is started below, so they are already
        // listening when it begins reporting.
        inviteViewModelLazy.value.syncState.observe(this, SyncContactsObserver(this))
        friendsViewModelLazy.value.suggestedFriendsResult.observe(this, FriendsSyncObserver(this, 1))

        inviteViewModelLazy.value.syncContacts(false)
    }

    /**
     * resultCode is used only outside onboarding and showSuggestions only inside it; for example,
     * fromFriendsOnboarding true with showSuggestions false opens the invite screen tagged
     * find_synced.
     */
    fun navigateAfterSync(resultCode: Int, showSuggestions: Boolean) {
        if (!fromFriendsOnboarding) {
            setResult(resultCode)
        } else {
            if (showSuggestions) {
                startActivity(Intent(this, FriendsAddSuggestedFriendsActivity::class.java))
            } else {
                // Open the contacts invite screen
                val i = Intent(this, FriendsInviteContactsActivity::class.java)
                i.putExtra("SOURCE", SOURCE_FIND_SYNCED_FRIENDS)
                startActivity(i)
            }
        }
        // Runs on every branch, so this screen never stays underneath the next screen or the
        // caller.
        finish()
    }

    /**
     * super is not called, so Back never closes this screen; it leaves only through
     * navigateAfterSync.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }
}
