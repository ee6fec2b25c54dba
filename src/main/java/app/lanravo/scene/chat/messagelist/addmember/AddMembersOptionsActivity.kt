/*
 * An activity that reads a channel id, name and link from its launching intent and shows a two-tab
 * pager with a toolbar, a share button and an empty view that closes the screen. The three intent
 * values feed the bound title, the pager adapter and the analytics events. A runnable posted to a
 * main-thread handler during onCreate is cancelled in onDestroy. Friend selections reported by
 * SuggestedFriendsFragment are logged as click events.
 */
package app.lanravo.scene.chat.messagelist.addmember

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.lanravo.R
import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.AddMembersShareGroupLinkClickListener
import obfuscated.AddMembersTabConfigurator
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.BaseActivity
import obfuscated.ClickTrigger
import obfuscated.GameInvitePagerAdapter
import obfuscated.GroupEventTracker
import obfuscated.InitScrollingRunnable
import obfuscated.TabbedBinding

@AndroidEntryPoint
class AddMembersOptionsActivity : BaseActivity(), SuggestedFriendsFragment.SelectionListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: TabbedBinding

    @Inject
    lateinit var chatAnalytics: GroupEventTracker
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Each extra is read on first access, falls back to an empty string when the intent or extra
     * is absent, and keeps that value for the rest of the activity's life.
     */
    val channelId: String by lazy { intent?.getStringExtra("CID") ?: "" }
    val channelName: String by lazy { intent?.getStringExtra("CHANNEL_NAME") ?: "" }
    val channelLink: String by lazy { intent?.getStringExtra("CHANNEL_LINK") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToRoot false, so the root is attached only by the
        // setContentView call that follows.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_add_members_options,
            null,
            false
        )
        setContentView(binding.root)
        binding.title = channelLink
        // Runs on every onCreate, so a recreated activity, for example after rotation, logs
        // another landing event.
        chatAnalytics.trackAddMembersLanding(channelId, channelName)

        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_ios_black)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // This list is passed to AddMembersTabConfigurator together with the activity when the
        // tabs are built.
        val listOfTabs = arrayListOf(
            getString(R.string.suggested),
            getString(R.string.contacts)
        )
        binding.viewPager.setUserInputEnabled(true)
        binding.viewPager.adapter = GameInvitePagerAdapter(
            supportFragmentManager, lifecycle,
            channelId,
            channelName,
            channelLink
        )
        // attach() needs the pager's adapter to be set already, which is why it comes after the
        // adapter assignment.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            AddMembersTabConfigurator(this, listOfTabs)
        ).attach()
        // Runs 50 ms after onCreate on the main looper; onDestroy clears the handler so a
        // destroyed activity never runs it.
        mainHandler.postDelayed(InitScrollingRunnable(this), 50)
        binding.emptyView.setOnClickListener { finish() }
        binding.root.findViewById<View>(R.id.button_share).setOnClickListener(AddMembersShareGroupLinkClickListener(this))
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed runnable.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Each selection logs an ITEM_CLICK event carrying the selected user id.
     */
    override fun onFriendSelected(userId: String) {
        chatAnalytics.trackAddFriendBtnClick(channelId, channelName, userId)
    }

    override fun onFriendAdded(userId: String) {}

    /**
     * Builds a Bundle keyed by AnalyticsKey names and sends it through AnalyticsLogger.logEvent as
     * a manually triggered PAGE_LANDING event.
     */
    private fun GroupEventTracker.trackAddMembersLanding(channelId: String, channelName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.group_id.name, channelId)
        bundle.putString(AnalyticsKey.group_name.name, channelName)
        bundle.putString(AnalyticsKey.current_page_name.name, "add_members")
        AnalyticsLogger.logEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)
    }

    /**
     * Logs the same group fields as the landing event, plus the button name, the "suggested" item
     * type and the target user id.
     */
    private fun GroupEventTracker.trackAddFriendBtnClick(channelId: String, channelName: String, userId: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "add_friends_btn")
        bundle.putString(AnalyticsKey.item_type.name, "suggested")
        bundle.putString(AnalyticsKey.group_id.name, channelId)
        bundle.putString(AnalyticsKey.group_name.name, channelName)
        bundle.putString(AnalyticsKey.target_id_str.name, userId)
        bundle.putString(AnalyticsKey.current_page_name.name, "add_members")
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }
}
