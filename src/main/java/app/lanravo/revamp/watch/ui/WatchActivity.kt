/*
 * Hosts a full-screen, screen-on watch screen whose content is one WatchFragment built from the
 * launching intent and placed in R.id.container. Back presses set the result from a fragment
 * implementing IntentProvider, and pop an "edit_trail" fragment instead of closing. Intents with
 * source "notificationWatch", on creation or on redelivery, call MessagePopup.cancel(5000). Key
 * presses are reported to AdAnalytics, and onStop runs a feedback check from HandshakeConfig and
 * stored counters, then clears the last watch id and source.
 */
package app.lanravo.revamp.watch.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat as ColorResolver
import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.utils.SPUtils as DeviceInfo
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import obfuscated.AdAnalytics
import obfuscated.BroadcastUtils
import obfuscated.HandshakeConfig
import obfuscated.IntentProvider
import obfuscated.MessagePopup
import obfuscated.PrefsUtil

@AndroidEntryPoint
class WatchActivity : Hilt_WatchActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 5 closes this screen, passing RESULT_OK with an empty intent; other
        // request codes change nothing here.
        if (requestCode == 5) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)

        // The result intent is set before the edit_trail check, so it is recorded even when the
        // press only pops that fragment.
        if (currentFragment is IntentProvider && !currentFragment.isDetached) {
            val data = (currentFragment as IntentProvider).createIntent()
            setResult(Activity.RESULT_OK, data)
        }

        // While a fragment tagged "edit_trail" exists, back pops the back stack and the activity
        // stays open.
        if (supportFragmentManager.findFragmentByTag("edit_trail") != null) {
            supportFragmentManager.popBackStack()
            return
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags and the content transitions feature are set before setContentView, since
        // requestFeature must come before content is added.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.navigationBarColor = ColorResolver.getColor(this, R.color.black)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

        setContentView(R.layout.activity_watch_vlog)

        super.onCreate(savedInstanceState)

        val extras = intent.extras
        // A missing extras bundle or a missing "source" string skips the cancel.
        if (extras != null && extras.getString("source") != null) {
            if (extras.getString("source") == "notificationWatch") {
                MessagePopup(this).cancel(5000)
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        // The whole launching intent is handed to the fragment, which reads its own arguments from
        // it.
        transaction.replace(R.id.container, WatchFragment.newInstance(intent), null)
        transaction.commit()
    }

    override fun onDestroy() {
        setResult(Activity.RESULT_OK)

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reads the second-to-last fragment: with three fragments the index is 1, and with fewer
        // than two the index is 0 or negative and getOrNull returns null, so nothing is logged.
        val index = supportFragmentManager.fragments.size - 2
        val item = supportFragmentManager.fragments.getOrNull(index)
        if (item is WatchFragment)
            // The position falls back to 0 when exoPlayerHelper is null or the player is null; the
            // key event is passed on either way.
            AdAnalytics.logAdClick(keyCode, item.currentItem, if (item.exoPlayerHelper != null) {
                item.playerHelper.player?.currentPosition ?: 0L
            } else {
                0L
            })
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Redelivered intents run the same source check as onCreate.
        val extras = intent!!.extras
        if (extras != null && extras.getString("source") != null) {
            if (extras.getString("source") == "notificationWatch") {
                MessagePopup(this).cancel(5000)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Null config values fall back to defaults of 2 launches and 10 videos.
        val launchesInterval = HandshakeConfig.handshake.data.featureConfig.minLaunchesBetweenFeedback ?: 2
        val videoCountsInterval = HandshakeConfig.handshake.data.featureConfig.minVideoCountsBetweenFeedback ?: 10
        var allowRatingCases = HandshakeConfig.handshake.data.featureConfig.allowRatingCasesConfigArray

        /* allow all rating cases if the configured 'allowRatingCases' is missing or malformed */
        if(null == allowRatingCases || allowRatingCases.size != 3) {
            allowRatingCases = booleanArrayOf(true, true, true)
        }

        try {
            run feedback@{
                // If the stored FEEDBACK_DISPLAY_DATE equals today's date as yyyy-MM-dd, no case
                // is checked today.
                if (SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                                .compareTo(PrefsUtil.getValue(Selravo.getContext(), "FEEDBACK_DISPLAY_DATE", "").toString()) == 0) {
                    return@feedback
                }

                // The three cases run in order and the first that broadcasts returns, so at most
                // one refresh is sent per stop.
                if(allowRatingCases!![0]) {
                    // This case also clears TRAIL_INTERACTION_KEY, so a single trail interaction
                    // triggers it once.
                    if (PrefsUtil.getValue(Selravo.getContext(), "TRAIL_INTERACTION_KEY", false) == true) {
                       if (PrefsUtil.getValue(Selravo.getContext(), "KEY_FEEDBACK_DIALOG", false) == false) {
                          PrefsUtil.putValueAsync(Selravo.getContext(), "TRAIL_INTERACTION_KEY", false)
                          BroadcastUtils.broadcastRefresh()
                          return@feedback
                       }
                    }
                }

                if(allowRatingCases!![1]) {
                        // With interval 2, open counts 4 and 6 give remainder 0 and broadcast,
                        // while 5 does not; an interval of 0 throws ArithmeticException, which the
                        // catch absorbs.
                        if ((DeviceInfo.getAppOpenCount() % launchesInterval) == 0) {
                            if (PrefsUtil.getValue(Selravo.getContext(), "KEY_FEEDBACK_DIALOG", false) == false) {
                                BroadcastUtils.broadcastRefresh()
                                return@feedback
                            }
                        }
                    }

                if(allowRatingCases!![2]) {
                    if (PrefsUtil.getValue(Selravo.getContext(), "KEY_FEEDBACK_DIALOG", false) == false) {
                       // The comparison is strict: with the default 10, a count of 11 broadcasts
                       // and 10 does not.
                       if (DeviceInfo.getVideoWatchCount() > videoCountsInterval) {
                           BroadcastUtils.broadcastRefresh()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception ends the feedback check silently, and the lines below still run.
            e.message
        }

        // The last watch id and source are cleared on every stop, whatever the feedback outcome.
        DeviceInfo.setLastWatchId("")
        DeviceInfo.setLastWatchSource("")
    }
}
