/*
 * Shows the rewards web page in a RewardsWebViewFragment and answers that screen's navigation
 * callbacks. The companion builders put extras on the intent that onCreate reads back to build the
 * fragment, and back presses go to the fragment before the activity. Chat callbacks open
 * RewardsChatAndGameBaseActivity with a channel index. logoutUser clears local state in a fixed
 * order and then restarts the app task on GenericActivity.
 */
package app.lanravo.scene.rewards

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import app.lanravo.R
import app.lanravo.revamp.activity.GenericActivity
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb
import app.lanravo.revamp.features.followandwatch.FollowingTrailsVm
import app.lanravo.scene.healthMilestone.alarm.HealthAlarmCallReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import obfuscated.BaseActivity
import obfuscated.BottomNavListener
import obfuscated.ButtonNames
import obfuscated.ClickSourceType
import obfuscated.TrailApi
import obfuscated.SelravoCashWebViewBinding
import obfuscated.AppDbHelper as SelravoDbHelper
import obfuscated.MediaFileStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import obfuscated.TextStore
import obfuscated.DeviceInfo4 as UserSession
import obfuscated.PrefsUtil
import obfuscated.BroadcastUtils
import obfuscated.ActivityStack
import obfuscated.ActivityResultListener

@AndroidEntryPoint
class RewardsWebViewActivity : BaseActivity(), BottomNavListener {

    @Inject
    lateinit var tokenManager: TextStore

    @Inject
    lateinit var fileOperationsHelper: MediaFileStore

    private val followingTrailsViewModel: FollowingTrailsVm by viewModels()

    override fun navigateToHome() {
        val intent = Intent(this, HomeGenericActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
        // HomeGenericActivity becomes its only root and the back stack under the rewards page is
        // dropped.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
        intent.putExtra("isFromRewardsPage", true)
        startActivity(intent)
        finish()
    }

    override fun openChatChannel() {
        // navigate to channel screen at position 2
        val intent = Intent(this, RewardsChatAndGameBaseActivity::class.java)
        intent.putExtra("channel_position", 2)
        // RewardsChatAndGameBaseActivity passes this value on unchanged as the fragment's "source"
        // argument, and the index as its "position".
        intent.putExtra("channel_source", "Rewards")
        startActivity(intent)
    }

    override fun openDefaultChatChannel() {
        // navigate to channel screen at the first position
        val intent = Intent(this, RewardsChatAndGameBaseActivity::class.java)
        intent.putExtra("channel_position", 0)
        intent.putExtra("channel_source", "Rewards")
        startActivity(intent)
    }

    override fun onBackPressed() {
        val fragmentList = supportFragmentManager.fragments
        // the activity only goes back when the rewards fragment did not handle it
        if (fragmentList.size > 0) {
            val fragment = fragmentList[0]
            if (fragment != null && fragment is RewardsWebViewFragment) {
                val rewardsFragment = fragment as RewardsWebViewFragment
                val isNotHandled = rewardsFragment.goBackInWebView()
                // A true result from goBackInWebView is the case where the activity falls through
                // to the default back behaviour.
                if (isNotHandled) {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isMilestonePage = intent.getBooleanExtra("is_milestone_page", false)
        // buildIntent never sets this key, so it is false unless the caller adds the extra itself.
        val shouldHighlight = intent.getBooleanExtra(
            "should_call_web_to_highlight", false
        )
        val previousPage = intent.getStringExtra("previous_page")
        val clickSource = intent.getStringExtra("click_src")
        val binding = SelravoCashWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url = intent.getStringExtra("url")
        val rewardsFragment = RewardsWebViewFragment.newInstance(
            url!!,
            isMilestonePage,
            previousPage,
            clickSource,
            shouldHighlight
        )
        // replace removes any fragment already in the container, so after recreation the restored
        // fragment gives way to a fresh one built from the same intent extras.
        supportFragmentManager.beginTransaction().replace(R.id.container, rewardsFragment, null)
            .commit()
    }

    override fun logoutUser() {
        // clear data necessary to clear upon logging out
        try {
            TrailApi.logOut2(ActivityResultListener<Any> { _, _, _, _ -> })
            // keep tours and tutorials marked as already seen
            PrefsUtil.putValueAsync(Selravo.getContext(), "is_tour_viewed", true)
            PrefsUtil.putValueAsync(Selravo.getContext(), "all_tryouts", true)
            PrefsUtil.putValueAsync(Selravo.getContext(), "TryoutTut", true)
            PrefsUtil.putValueAsync(Selravo.getContext(), "contacsUpload", true)
            PrefsUtil.putValueAsync(Selravo.getContext(), "ScrolView", true)
            PrefsUtil.putValueAsync(Selravo.getContext(), "isAutoStartShown", true)
            if (UserSession.getHealthAlarmTime().isNotEmpty()) {
                var time = UserSession.getHealthAlarmTime()
                if (time == null || time.isEmpty()) {
                    time = UserSession.getHealthAlarmTime()
                }
                val myIntent = Intent(this, HealthAlarmCallReceiver::class.java)
                myIntent.putExtra("health_alarm_set_time", time)
                // AlarmManager.cancel matches by Intent.filterEquals, which ignores extras, so the
                // alarm for this receiver with request code 0 is cancelled whatever time was
                // stored in it.
                val pendingIntent = PendingIntent.getBroadcast(
                    this, 0, myIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
                val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(pendingIntent)
            }

            PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_MATRIX_SESSION_ID", "")
            PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_MATRIX_SESSION_TIME", Long.MIN_VALUE)
            val dbHelper: SelravoDbHelper = SelravoDbHelper.getInstance(this)
            dbHelper.clearUploads()
            dbHelper.clearDownloads()

            followingTrailsViewModel.clearFollowingTableTrails()

            tokenManager.clear()
            VlogDraftDb.getInstance(Selravo.getContext()).clearAllTables()
            // These local broadcasts reach only receivers in this app process, and they are sent
            // after the upload and download tables have been cleared.
            LocalBroadcaster.getInstance(this)
                .sendBroadcast(Intent("ping_upload"))
            LocalBroadcaster.getInstance(this)
                .sendBroadcast(Intent("ping_download"))
            BroadcastUtils.broadcastNoSource()
            fileOperationsHelper.clearPaths()
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            val loginType: String = UserSession.getLoginType()
            // Only these three login types get a provider sign-out; any other value skips this
            // step.
            when (loginType) {
                "googleplus" -> Selravo.signOutGoogle()
                "mobileNo" -> Selravo.signOutFirebase()
                "facebook" -> Selravo.logOutFacebook()
            }

            val intent = Intent(this, GenericActivity::class.java)
            intent.putExtra("isFromRewards", true)
            intent.putExtra("isLoggedOut", true)
            // The restart intent carries both flags, so GenericActivity opens in a cleared task
            // with isFromRewards and isLoggedOut both set to true.
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            PrefsUtil.clearPrefs(Selravo.getContext())
            Selravo.getInstance().clearWebStorage()
            Selravo.getInstance().clearSession()
            ActivityStack.getInstance().finishAllExcept(GenericActivity::class.java)
        } catch (e: Exception) {
            Log.e("RewardsWebViewActivity", "Logout failed", e)
        }
    }

    override fun onClose() {
        finish()
    }

    companion object {
        /**
         * previousPage and clickSource may be null, and a null extra reads back as null in
         * onCreate; the highlight flag is left out and so defaults to false.
         */
        @JvmStatic
        fun buildIntent(
            ctx: Context,
            url: String,
            isMilestonePage: Boolean,
            previousPage: String?,
            clickSource: String?
        ): Intent {
            val intent = Intent(ctx, RewardsWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("previous_page", previousPage)
            intent.putExtra("click_src", clickSource)
            intent.putExtra("is_milestone_page", isMilestonePage)
            return intent
        }

        @JvmStatic
        fun createLaunchIntent(
            context: Context,
            url: String,
            isMilestonePage: Boolean,
            clickSource: ClickSourceType?,
            button: Int
        ): Intent {
            // The button name lands in the "previous_page" slot. For example, button 0 gives a
            // null previous page, while a nonzero index goes through ButtonNames.nameForIndex; a
            // null clickSource also gives a null "click_src".
            return buildIntent(
                context,
                url,
                isMilestonePage,
                clickSource?.name,
                if (button != 0) ButtonNames.nameForIndex(button) else null
            )
        }

    }
}
