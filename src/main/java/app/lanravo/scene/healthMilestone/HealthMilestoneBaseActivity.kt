/*
 * Runs a full-screen health alarm that shows over the lock screen, turns the screen on and keeps
 * it on, and routes between milestone, alarm and snooze pages. onCreate reads the launch extras,
 * builds one HealthAlarmNavigator and picks the first page from its screen name. Each view
 * callback then updates fields on that navigator, such as alarmTime, alarmRecurring, clickSource
 * or comingFromStreakView, before calling navigateTo. showEmptyState starts vibration and a
 * looping alarm sound, and onRetry and onStop stop them. onStop can also reschedule the alarm ten
 * minutes later. The navigator must exist before any callback runs, so onCreate has to come first.
 */
package app.lanravo.scene.healthMilestone

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.WindowManager

import dagger.hilt.android.AndroidEntryPoint

import app.lanravo.scene.healthMilestone.milestone.ViewAction
import obfuscated.ActivityHealthMilestoneBaseBinding
import obfuscated.AlarmScheduler
import obfuscated.BaseSceneActivity
import obfuscated.HealthAlarmNavigator
import obfuscated.PageTypeKeys
import obfuscated.ViewCallbacks

@AndroidEntryPoint
class HealthMilestoneBaseActivity : BaseSceneActivity(), ViewCallbacks {

    companion object IntentFactory {

        /**
         * Every intent built here is marked active and carries page type key 2. A null
         * alarmSetTime is still put as an extra.
         */
        fun createIntent(ctx: Context, alarmSetTime: String?): Intent {
            val it = Intent(ctx, HealthMilestoneBaseActivity::class.java)
                .putExtra("is_active", true)
                .putExtra("alarm_set_time", alarmSetTime)
                .putExtra("health_alarm_page_type", PageTypeKeys.pageTypeKey(2))
            return it
        }
    }

    private lateinit var binding: ActivityHealthMilestoneBaseBinding
    private var isActive = false
    private lateinit var alarmSetUpTime: String
    private lateinit var pageType: String
    /**
     * Created and started only by showEmptyState; stopped by onRetry and onStop, and released in
     * onRetry's finally and in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null
    /**
     * Assigned once in onCreate; any callback that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var healthMilestoneRouter: HealthAlarmNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthMilestoneBaseBinding.inflate(layoutInflater)
        // Portrait is locked on every release except API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(binding.root)

        isActive = intent.getBooleanExtra("is_active", false)
        // If an extra is missing, calling toString on null gives the text "null", so both lateinit
        // strings are always set.
        alarmSetUpTime = intent.getStringExtra("alarm_set_time").toString()
        pageType = intent.getStringExtra("health_alarm_page_type").toString()
        this.window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        healthMilestoneRouter = HealthAlarmNavigator(this, isActive, alarmSetUpTime, pageType)

        // A screen name that matches neither key leaves the activity with no page navigated to.
        when (healthMilestoneRouter.screenName) {
            PageTypeKeys.pageTypeKey(1) -> {
                // canDismiss chooses page 2 when true and page 1 when false.
                if (healthMilestoneRouter.canDismiss) {
                    healthMilestoneRouter.navigateTo(2)
                } else {
                    healthMilestoneRouter.navigateTo(1)
                }
            }

            PageTypeKeys.pageTypeKey(2) -> {
                healthMilestoneRouter.navigateTo(6)
            }
        }
    }

    override fun showTitle(alarmSetUpTime: String?) {
        // A null argument keeps the alarm time already on the navigator. The same pattern holds in
        // showSubtitle, showImageUrl and showCategory.
        alarmSetUpTime?.let {
            healthMilestoneRouter.alarmTime = it
        }
        healthMilestoneRouter.navigateTo(9)

    }

    override fun showSubtitle(alarmSetUpTime: String?) {
        alarmSetUpTime?.let {
            healthMilestoneRouter.alarmTime = it
        }
        healthMilestoneRouter.navigateTo(3)

    }

    override fun showImageUrl(alarmSetUpTime: String?) {
        alarmSetUpTime?.let {
            healthMilestoneRouter.alarmTime = it
        }
        healthMilestoneRouter.navigateTo(5)
    }

    override fun showCategory(alarmSetUpTime: String?, categoryClick: Boolean) {
        alarmSetUpTime?.let {
            healthMilestoneRouter.alarmTime = it
        }
        // Set before navigateTo so the target page can read the recurring choice.
        healthMilestoneRouter.alarmRecurring = categoryClick
        healthMilestoneRouter.navigateTo(4)
    }

    override fun openLink(alarmSetUpTime: String) {
        healthMilestoneRouter.alarmTime = alarmSetUpTime
        healthMilestoneRouter.navigateTo(2)
    }

    override fun hideProgress() {
        healthMilestoneRouter.navigateTo(7)
    }

    override fun onBackPressed2() {
        // The flag is set after navigating, so navigateTo(8) itself still sees the previous value.
        healthMilestoneRouter.navigateTo(8)
        healthMilestoneRouter.comingFromStreakView = true
    }

    /** The milestone pages: close leaves the flow, continue opens the alarm set-up sheet. */
    override fun onViewClicked(action: ViewAction) {
        when (action) {
            ViewAction.CLOSE_HEALTH_MILESTONE -> showLoading()
            ViewAction.CONTINUE_SUBSCRIPTION_PAGE -> healthMilestoneRouter.navigateTo(1)
        }
    }

    override fun onItemSelected(selectedTab: String) {
        // Only records the tab; no navigation happens here.
        healthMilestoneRouter.clickSource = selectedTab
    }

    override fun onRetry() {
        try {
            if (vibrator != null) {
                vibrator!!.cancel()
            }
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
            }
        } catch (e: Exception) {
            e.message
        } finally {
            // Runs even if cancel or stop throws, so the player is released on every path.
            mediaPlayer?.release()
        }
    }

    override fun showLoading() {
        // Fragments are dismissed before finish so none are left attached while the activity
        // closes.
        healthMilestoneRouter.dismissFragments()
        finish()
    }

    override fun showEmptyState() {
        try {
            //vibrate for alarm
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                val vibratorManager =
                    getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibrator = vibratorManager.defaultVibrator
            } else {
                vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            // API 26 and above get a 500 ms one-shot at default amplitude; older releases use the
            // legacy call with 100000 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // O means oreo, for Oreo and above the new vibrate patterns apply
                vibrator?.vibrate(
                    VibrationEffect.createOneShot(
                        500,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator?.vibrate(100000)
            }

            // Falls back from the alarm sound to the notification sound, then to the ringtone,
            // taking the first default that is not null.
            var mUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            if (mUri == null) {
                mUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }
            if (mUri == null) {
                mUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            }
            // create returns null when the URI can't be played, so the safe calls below then do
            // nothing.
            mediaPlayer = MediaPlayer.create(this, mUri)
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
        } catch (ex: Exception) {
            ex.message
        }
    }

    override fun onStop() {
        try {
            // Only intents from createIntent carry this page type, and then only if one of the
            // three alarm-related fragments was shown.
            if (pageType == PageTypeKeys.pageTypeKey(2)) {
                if (healthMilestoneRouter!!.shownFragmentTags.contains("HealthMilestoneAndStreakFragment") ||
                    healthMilestoneRouter!!.shownFragmentTags.contains("HealthAlarmViewFragment") ||
                    healthMilestoneRouter!!.shownFragmentTags.contains("HealthAlarmSnoozeFragment")
                ) {
                    // Calls at 10 minute interval
                    AlarmScheduler.schedule(
                        this, healthMilestoneRouter!!.alarmTime,
                        10 * 60 * 1000L
                    )
                }
            }

            //stop the vibration and sound of alarm
            if (vibrator != null) {
                vibrator!!.cancel()
            }
            // stop is called only while the player is playing.
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
        } catch (ex: Exception) {
            ex.message
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Clearing the field means a later call sees no player.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Without a call to super, the system back press neither finishes nor pops anything here.
     * Leaving happens only through showLoading.
     */
    override fun onBackPressed() {

    }
}
