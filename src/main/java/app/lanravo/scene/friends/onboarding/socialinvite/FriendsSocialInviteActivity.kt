/*
 * Shows the social-invite onboarding screen. On creation it inflates the layout and logs a
 * page-landing event whose previous page comes from the launch intent and whose current page is
 * fixed. It then gives the injected invite handler a launcher bound to this activity and wires the
 * share, skip and close buttons. The companion's start() launches the screen with the source extra
 * filled in.
 */
package app.lanravo.scene.friends.onboarding.socialinvite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.ActivityFriendsSocialInviteBinding
import obfuscated.ActivityLauncher
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.ClickTrigger
import obfuscated.SocialInviteClickListener
import obfuscated.FriendsAnalytics
import obfuscated.HiltBaseFragmentActivity
import obfuscated.SecondaryClickListener
import obfuscated.ShareInviteButtonHandler

@AndroidEntryPoint
class FriendsSocialInviteActivity : HiltBaseFragmentActivity() {

    private lateinit var binding: ActivityFriendsSocialInviteBinding

    @Inject
    lateinit var shareInviteButtonHandler: ShareInviteButtonHandler

    @Inject
    lateinit var friendsAnalytics: FriendsAnalytics

    /**
     * Read lazily because the intent is only available once the activity exists; a missing extra
     * becomes an empty string, so the analytics bundle gets a non-null value.
     */
    private val source by lazy { intent.getStringExtra(SOURCE_EXTRA).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendsSocialInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // fails fast if the analytics dependency was not injected
        friendsAnalytics
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.previous_page_name.name, source)
        bundle.putString(AnalyticsKey.current_page_name.name, "unsynced_friends_chat")
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto)
        // Set before any click listener is attached, so the handler already holds a launcher tied
        // to this activity when a button can first be tapped.
        shareInviteButtonHandler.activityLauncher = ActivityLauncher(this)
        binding.shareInviteButton.setOnClickListener(SocialInviteClickListener(this))
        binding.skipButton.setOnClickListener(SecondaryClickListener(this, 2))
        // Closing just finishes the activity, and no analytics event is logged for it.
        binding.closeButton.setOnClickListener { finish() }
    }

    companion object {
        private const val SOURCE_EXTRA = "SOURCE"

        fun start(activity: Context) {
            val intent = Intent(activity, FriendsSocialInviteActivity::class.java)
            // A launch through start() always tags the source as the no-sync chat page, which
            // onCreate logs as previous_page_name.
            intent.putExtra(SOURCE_EXTRA, "no_sync_friends_chat")
            activity.startActivity(intent)
        }
    }

}
