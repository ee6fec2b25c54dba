/*
 * Shows the user's contacts with WhatsApp and SMS invite buttons, filtered by a search box.
 * onCreate inflates the binding first, because later steps use it. It then observes the contacts
 * state, logs a page landing, fills the greeting and list, starts an empty search, and streams
 * search text into queries. Both invite callbacks follow the same steps: track the channel, mark
 * the contact invited, set the shared ContactCache.invited flag, put a deep link carrying the
 * current user id into the invite text, and hand the text to a share helper.
 */
package app.lanravo.scene.friends.onboarding.contacts

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.R
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsKey
import obfuscated.AppUtils2
import obfuscated.ClickTrigger
import obfuscated.ContactCache
import obfuscated.ContactListAdapter
import obfuscated.FriendsAnalytics
import obfuscated.HiltAppCompatActivity
import obfuscated.InviteContactQueryLambda
import obfuscated.SuggestedFriendsBindingBase
import obfuscated.ListObserver
import obfuscated.DeviceInfo4
import obfuscated.prepareQueryFlow
import obfuscated.textChanges

@AndroidEntryPoint
class FriendsInviteContactsActivity : HiltAppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    
    @Inject
    lateinit var friendsAnalytics: FriendsAnalytics
    
    lateinit var binding: SuggestedFriendsBindingBase
    val contactsViewModel by viewModels<InviteContactViewModel>()
    private val suggestedFriendsViewModel by viewModels<FriendsOnboardingSuggestedFriendsViewModel>()
    
    /**
     * The adapter is lazy, so it is built on first access in onCreate, after Hilt has injected
     * friendsAnalytics. The callbacks can refer to adapter itself because it is already
     * initialised by the time a click fires.
     */
    val adapter: ContactListAdapter by lazy {
        ContactListAdapter(
            onWhatsAppClicked = { entity ->
                with(friendsAnalytics) {
                    // The second argument names the invite channel, "WA" here and "SMS" in the
                    // other callback, so the two paths can be told apart in analytics.
                    trackInvite("synced_friends_chat", "WA")
                }
                adapter.markInvited(entity)
                ContactCache.invited = true
                val defaultShareHostMessage =
                    getString(R.string.friends_feed_invite_message)
                val messageToShare =
                    defaultShareHostMessage.replace(
                        "{message_deep_link}",
                        "https://links.example/ygmDiOVRRlb?TARGETID=${DeviceInfo4.getUserId()}"
                    )
                AppUtils2.shareWhatsAppMessage(this, entity.phoneNumber, messageToShare)
            },
            onSMSClicked = { entity ->
                with(friendsAnalytics) {
                    trackInvite("synced_friends_chat", "SMS")
                }
                adapter.markInvited(entity)
                ContactCache.invited = true
                val defaultShareHostMessage =
                    getString(R.string.friends_feed_invite_message)
                val messageToShare =
                    defaultShareHostMessage.replace(
                        "{message_deep_link}",
                        "https://links.example/ygmDiOVRRlb?TARGETID=${DeviceInfo4.getUserId()}"
                    )
                AppUtils2.shareViaSms(this, entity.phoneNumber, messageToShare)
            }
        )
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuggestedFriendsBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        // Observing with the activity as owner stops updates once it is destroyed.
        contactsViewModel.contactsState.observe(this, ListObserver(this, 0))
        
        // analytics code
        with(friendsAnalytics) {
            // A missing SOURCE extra, or a null intent, is logged as an empty previous page name.
            val prevPageName = intent?.getStringExtra("SOURCE") ?: ""
            val data = Bundle().apply {
                putString(AnalyticsKey.previous_page_name.name, prevPageName)
                putString(AnalyticsKey.current_page_name.name, "synced_friends_chat")
            }
            // The landing event is logged with the auto trigger because it fires on creation, not
            // on a user click.
            AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, data, ClickTrigger.auto)
        }
        
        binding.run {
            // setup views
            tvUserName.setText(
                getString(
                    R.string.hey_user_name,
                    suggestedFriendsViewModel.repository.getUserName()
                )
            )
            rvFriends.run {
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(this@FriendsInviteContactsActivity)
                // The qualifier is needed because inside rvFriends.run a bare adapter would
                // resolve to the RecyclerView's own adapter property.
                adapter = this@FriendsInviteContactsActivity.adapter
            }
            
            // setup data, listeners
            contactsViewModel.searchContacts("")
            buttonSkip.setOnClickListener {
                finish()
            }
            // Each processed text change goes to InviteContactQueryLambda. Launching in
            // lifecycleScope cancels the collection when the activity is destroyed.
            etSearch.textChanges().prepareQueryFlow().onEach(
                InviteContactQueryLambda(this@FriendsInviteContactsActivity)
            ).launchIn(this@FriendsInviteContactsActivity.lifecycleScope)
        }
    }
}
