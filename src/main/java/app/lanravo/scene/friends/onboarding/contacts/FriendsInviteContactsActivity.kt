package app.lanravo.scene.friends.onboarding.contacts

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.R
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.ActivityScope
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsEventLogger
import obfuscated.AnalyticsKey
import obfuscated.AppUtils2
import obfuscated.ClickTrigger
import obfuscated.ContactCache
import obfuscated.ContactListAdapter
import obfuscated.FlowCollect
import obfuscated.FriendsAnalytics
import obfuscated.HiltAppCompatActivity
import obfuscated.InviteContactQueryLambda
import obfuscated.ListEditBinding
import obfuscated.ListObserver
import obfuscated.ShareUtils
import obfuscated.UserSession
import obfuscated.launchInScope
import obfuscated.prepareQueryFlow
import obfuscated.textChanges

@AndroidEntryPoint
class FriendsInviteContactsActivity : HiltAppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    
    @Inject
    lateinit var friendsAnalytics: FriendsAnalytics
    
    private lateinit var binding: ListEditBinding
    private val contactsViewModel by viewModels<InviteContactViewModel>()
    private val suggestedFriendsViewModel by viewModels<FriendsOnboardingSuggestedFriendsViewModel>()
    
    /**
     * Lazy, so the adapter is built after Hilt has injected friendsAnalytics. The click lambdas
     * can refer to adapter because they only run after this value exists.
     */
    private val adapter: ContactListAdapter by lazy {
        ContactListAdapter(
            onWhatsAppClicked = { entity ->
                with(friendsAnalytics) {
                    // Uses the same page name as the landing event logged in onCreate.
                    trackInviteClick("synced_friends_chat", "WA")
                }
                adapter.markInvited(entity)
                ContactCache.inviteShared = true
                val defaultShareHostMessage =
                    getString(R.string.friends_feed_invite_message)
                val messageToShare =
                    defaultShareHostMessage.replace(
                        "{message_deep_link}",
                        "https://links.example/ygmDiOVRRlb?TARGETID=${UserSession.getUserId()}"
                    )
                AppUtils2.shareOnWhatsApp(
                    this, entity.phoneNumber, messageToShare,
                    ShareUtils.helper.getShareTarget(this)
                )
            },
            onSMSClicked = { entity ->
                with(friendsAnalytics) {
                    trackInviteClick("synced_friends_chat", "SMS")
                }
                adapter.markInvited(entity)
                ContactCache.inviteShared = true
                val defaultShareHostMessage =
                    getString(R.string.friends_feed_invite_message)
                val messageToShare =
                    defaultShareHostMessage.replace(
                        "{message_deep_link}",
                        "https://links.example/ygmDiOVRRlb?TARGETID=${UserSession.getUserId()}"
                    )
                AppUtils2.shareViaSms(this, entity.phoneNumber, messageToShare)
            }
        )
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects fields inside super.onCreate, so friendsAnalytics can only be used after
        // this call.
        super.onCreate(savedInstanceState)
        binding = ListEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        contactsViewModel.contactsState.observe(this, ListObserver(this, 0))
        
        // analytics code
        with(friendsAnalytics) {
            // With no SOURCE extra, an empty previous page name is logged.
            val prevPageName = intent?.getStringExtra("SOURCE") ?: ""
            val data = Bundle().apply {
                putString(AnalyticsKey.previous_page_name.name, prevPageName)
                putString(AnalyticsKey.current_page_name.name, "synced_friends_chat")
            }
            AnalyticsEventLogger.launchEvent(AnalyticsEvent.PAGE_LANDING, data, ClickTrigger.auto)
        }
        
        binding.run {
            // setup views
            counterText.setText(
                getString(
                    R.string.hey_user_name,
                    suggestedFriendsViewModel.repository.getUserName()
                )
            )
            recyclerView.run {
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(this@FriendsInviteContactsActivity)
                // Needs the qualified this because inside recyclerView.run a bare adapter means
                // the RecyclerView's own property.
                adapter = this@FriendsInviteContactsActivity.adapter
            }
            
            // setup data, listeners
            contactsViewModel.searchContacts("")
            titleText.setOnClickListener {
                finish()
            }
            FlowCollect(
                inputField.textChanges().prepareQueryFlow(),
                InviteContactQueryLambda(this@FriendsInviteContactsActivity, null)
            ).launchInScope(ActivityScope.of(this@FriendsInviteContactsActivity))
        }
    }
}
