/*
 * Hosts the refer-and-earn screen: a three-tab pager of referral fragments that share one
 * ReferAndEarnBaseViewModel, plus header buttons that hand off to listener objects. onCreate gates
 * the invite controls on the READ_CONTACTS permission and wires the tabs and clicks. It then
 * attaches the milestone and link observers and calls loadReferralData, which marks each LiveData
 * as Loading and starts the fetch jobs on the IO dispatcher. Fetches that need contacts run only
 * when the permission is granted. Invites picked from the contact list come back through
 * onContactInviteClick, which sends message by WhatsApp or SMS and logs analytics.
 */
package app.lanravo.scene.referral

import android.Manifest
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope

import app.lanravo.R
import app.lanravo.scene.referral.data.model.MilestoneConfigRequest
import app.lanravo.scene.referral.data.model.ReferralStatusRequest
import app.lanravo.scene.referral.pendingReferral.PendingReferralFragment
import app.lanravo.scene.referral.sendReferral.SendReferralFragment
import app.lanravo.scene.referral.successfulReferral.SuccessfulReferralFragment
import app.lanravo.scene.referral.termsAndCondition.TermsAndConditionBottomSheet

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import javax.inject.Inject

import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.BackClickListener
import obfuscated.ReferAndEarnAnalytics
import obfuscated.ClickTrigger
import obfuscated.ContactListener
import obfuscated.DeviceInfo4
import obfuscated.FetchInvitedContactsCoroutine
import obfuscated.fetchMilestoneConfig
import obfuscated.FetchReferralLinkJob
import obfuscated.FetchReferralStatusLambda
import obfuscated.FetchSuccessfulReferralsJob
import obfuscated.GeneratedComponentActivity
import obfuscated.InviteReminderType
import obfuscated.MilestoneConfigObserver
import obfuscated.ReferAndEarnBaseBinding
import obfuscated.ReferPagerAdapter
import obfuscated.ReferShareClickListener
import obfuscated.ReferTabSelectedListener
import obfuscated.ReferralLinkObserver
import obfuscated.ReferOptionClickListener
import obfuscated.Resource2
import obfuscated.ToastUtils
import app.lanravo.revamp.utils.Utils
import obfuscated.AppUtils2

@AndroidEntryPoint
class ReferAndEarnBaseActivity : GeneratedComponentActivity(), ContactListener {

    /**
     * Assigned in onCreate before any view is touched; because it is lateinit, reading it earlier
     * throws.
     */
    private lateinit var binding: ReferAndEarnBaseBinding

    @Inject
    lateinit var referAndEarnAnalytics: ReferAndEarnAnalytics
    /**
     * Titles by pager position. The order must match the fragments list built in onCreate, because
     * the tab mediator indexes this list by position.
     */
    private val tabTitles = listOf(*
        arrayOf(
            ToastUtils.getString(R.string.not_invited),
            ToastUtils.getString(R.string.pending),
            ToastUtils.getString(R.string.successful)
        )
    )
    private val viewModel: ReferAndEarnBaseViewModel by viewModels()
    var termsBottomSheet: TermsAndConditionBottomSheet? = null
    /**
     * Body passed to WhatsApp and SMS invites in onContactInviteClick; it may still be null there
     * and is passed on unchanged.
     */
    var message: String? = null
    var referralLink: String? = null
    /**
     * Alias for viewModel, so every use goes through the same activity-scoped instance.
     */
    private val referralViewModel: ReferAndEarnBaseViewModel
        get() = viewModel

    override fun onContactClicked(userId: Long) {
        val bundle = Bundle()
        // The id travels as a string under the USER_ID key to openUserProfiles.
        bundle.putString("USER_ID", userId.toString())
        Utils.openUserProfiles(this@ReferAndEarnBaseActivity, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReferAndEarnBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 0 is PackageManager.PERMISSION_GRANTED, so this is true only when contacts may be read.
        val hasContactPermission =
            ContextCompat.checkSelfPermission(
                this@ReferAndEarnBaseActivity,
                Manifest.permission.READ_CONTACTS
            ) == 0
        // The four invite-related flags are always set together, either all on or all off.
        if (hasContactPermission) {
            referralViewModel.inviteEnabled.set(true)
            referralViewModel.remindEnabled.set(true)
            referralViewModel.findFriendsEnabled.set(true)
            referralViewModel.sendEnabled.set(true)
        } else {
            referralViewModel.inviteEnabled.set(false)
            referralViewModel.remindEnabled.set(false)
            referralViewModel.findFriendsEnabled.set(false)
            referralViewModel.sendEnabled.set(false)
            // A denied permission logs an ITEM_VIEW for the find-friends button on this page.
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.item_type.name, "btn_find_friends")
            bundle.putString(AnalyticsKey.current_page_name.name, "refer_earn_page")
            AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_VIEW, bundle, ClickTrigger.manual)
        }

        // Each tab fragment reads the shared view model from its static field
        val sendReferralFragment = SendReferralFragment()
        SendReferralFragment.viewModel = referralViewModel
        val pendingReferralFragment = PendingReferralFragment()
        PendingReferralFragment.viewModel = referralViewModel
        val successfulReferralFragment = SuccessfulReferralFragment()
        SuccessfulReferralFragment.viewModel = referralViewModel
        val fragments = mutableListOf(*
            arrayOf<Fragment>(
                sendReferralFragment,
                pendingReferralFragment,
                successfulReferralFragment
            )
        )

        // The adapter receives the activity lifecycle and the fragment list in tab order.
        binding.viewPager.adapter =
            ReferPagerAdapter(
                supportFragmentManager,
                lifecycle,
                fragments
            )

        // tabTitles has three entries for three fragments; adding a fragment without a title makes
        // this lookup throw IndexOutOfBoundsException.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        binding.tabLayout.setOnTabSelectedListener(
            ReferTabSelectedListener(this)
        )

        binding.layoutToolbar.image
            .setOnClickListener(BackClickListener(this))

        // Each option listener gets the activity and an index: 0, 1, 2, 4 and 5 here, while
        // largeLayout takes a share listener instead.
        binding.layoutHeader.titleView
            .setOnClickListener(ReferOptionClickListener(this, 0))

        binding.layoutHeader.mediaItem.smallLayout
            .setOnClickListener(ReferOptionClickListener(this, 1))

        binding.layoutHeader.mediaItem.mediumLayout
            .setOnClickListener(ReferOptionClickListener(this, 2))

        binding.layoutHeader.mediaItem.largeLayout
            .setOnClickListener(ReferShareClickListener(this))

        binding.layoutHeader.mediaItem.headerLayout
            .setOnClickListener(ReferOptionClickListener(this, 4))

        binding.layoutHeader.mediaItem.footerLayout
            .setOnClickListener(ReferOptionClickListener(this, 5))

        // Both observers are registered before loadReferralData sets Loading and starts the
        // fetches.
        referralViewModel.milestoneConfig.observe(
            this,
            MilestoneConfigObserver(this)
        )
        referralViewModel.referralLink.observe(
            this,
            ReferralLinkObserver(this)
        )

        loadReferralData()

        val intent = intent
        // PAGE_LANDING is logged only when the launching intent carries a previous page name.
        val previousPageName = intent.getStringExtra(AnalyticsKey.previous_page_name.name)
        previousPageName?.let {
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.previous_page_name.name, it)
            bundle.putString(AnalyticsKey.current_page_name.name, "refer_earn_page")
            AnalyticsLogger3.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)
        }
    }

    /**
     * Starts every fetch for the screen. Each LiveData is first set to Loading on the calling
     * thread, since setValue must run on the main thread. The jobs then run in viewModelScope on
     * Dispatchers.IO, so they end when the view model is cleared, not when the activity is
     * destroyed.
     */
    fun loadReferralData() {

        // The same user id from DeviceInfo4 is read for every request in this method.
        val milestoneConfigRequest = MilestoneConfigRequest(DeviceInfo4.getUserId(), 17)
        referralViewModel.milestoneConfig.value = Resource2.Loading()
        referralViewModel.fetchMilestoneConfig(milestoneConfigRequest)

        val referrerId = DeviceInfo4.getUserId()
        // The referral link is fetched whatever the permission state.
        referralViewModel.viewModelScope.launch(Dispatchers.IO) {
            FetchReferralLinkJob(referralViewModel, referrerId).invoke(this)
        }

        // Load contacts if permission granted
        if (ContextCompat.checkSelfPermission(
                this@ReferAndEarnBaseActivity,
                Manifest.permission.READ_CONTACTS
            ) == 0
        ) {
            val userId = DeviceInfo4.getUserId()
            referralViewModel.contacts.value = Resource2.Loading()
            referralViewModel.viewModelScope.launch(Dispatchers.IO) {
                FetchInvitedContactsCoroutine(referralViewModel, userId).invoke(this)
            }

            // The pending and successful requests differ only in the status string taken from the
            // view model.
            val pendingRequest = ReferralStatusRequest(
                DeviceInfo4.getUserId(),
                referralViewModel.pendingStatus
            )
            referralViewModel.pendingReferrals.value = Resource2.Loading()
            referralViewModel.viewModelScope.launch(Dispatchers.IO) {
                FetchReferralStatusLambda(referralViewModel, pendingRequest).invoke(this)
            }

            val successfulRequest = ReferralStatusRequest(
                DeviceInfo4.getUserId(),
                referralViewModel.successfulStatus
            )
            referralViewModel.successfulReferrals.value = Resource2.Loading()
            referralViewModel.viewModelScope.launch(Dispatchers.IO) {
                FetchSuccessfulReferralsJob(referralViewModel, successfulRequest).invoke(this)
            }
        }
    }

    /**
     * Sends an invite or reminder through WhatsApp or SMS, then logs analytics by message type.
     */
    override fun onContactInviteClick(phoneNumber: String, isWhatsApp: Boolean, msgType: InviteReminderType) {
        if (isWhatsApp) {
            AppUtils2.shareWhatsAppMessage(this, phoneNumber, message)
            if (msgType == InviteReminderType.inivte) {
                // Invite clicks log trackReferItemClick(9) on either channel; reminders do not.
                referAndEarnAnalytics.trackReferItemClick(9)
            }
        } else {
            // ACTION_VIEW with the mms-sms type; the address and sms_body extras carry the number
            // and the message.
            val smsIntent = Intent("android.intent.action.VIEW")
            smsIntent.type = "vnd.android-dir/mms-sms"
            smsIntent.putExtra("address", phoneNumber)
            smsIntent.putExtra("sms_body", message)
            startActivity(smsIntent)
            if (msgType == InviteReminderType.inivte) {
                referAndEarnAnalytics.trackReferItemClick(9)
            }
        }
        // Reminders log an ITEM_CLICK for btn_remind whichever channel was used.
        if (msgType == InviteReminderType.remind){
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.item_name.name, "btn_remind")
            bundle.putString(AnalyticsKey.current_page_name.name, "refer_earn_page")
            AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        }
    }

    /**
     * The content view is set from the binding in onCreate, so no layout id is given here.
     */
    override fun getLayoutResId(): Int = -1

    /**
     * Intents are not handled here; onCreate reads the previous page name from the intent
     * directly.
     */
    override fun handleIntent(p0: Intent?) {}

    override fun initViews() {}

    companion object {
        /**
         * Position 0 in the pager holds SendReferralFragment, titled from R.string.not_invited.
         */
        val INITIAL_TAB_INDEX = 0
    }

}
