/*
 * Decides whether to ask the user for feedback using three cases, each switched on or off by the
 * handshake config. Case 1 needs a trail interaction flag; case 2 needs the trail open count to be
 * a multiple of a configured launch interval; case 3 needs more than a configured number of
 * watched videos. Every case also needs KEY_FEEDBACK_DIALOG to be false. getFeedbackDialogTypes
 * only reports which cases hold. showFeedbackDialogIfEligible skips everything when
 * FEEDBACK_DISPLAY_DATE already holds today's date, and otherwise broadcasts AppFeedbackDialog for
 * the first case that holds.
 */
package app.lanravo.revamp.utils.feedbackUtil

import android.util.Log
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.util.broadcast.NotificationCenter
import app.lanravo.util.broadcast.NotificationType
import app.lanravo.util.handshake.HandshakeHelper
import java.text.SimpleDateFormat
import java.util.Date

object FeedbackManagerUtils {

    // Returns the eligible feedback cases as a comma-separated list ("1", "2", "3").
    fun getFeedbackDialogTypes(): String {
        var dialogType = ""

        // When the handshake config leaves these limits null, the defaults are 2 launches and 10
        // videos.
        val intimeLaunches = HandshakeHelper.handshake.data.featureConfig.minLaunchesBetweenFeedback
            ?: 2
        val intimeVideos = HandshakeHelper.handshake.data.featureConfig.minVideoCountsBetweenFeedback
            ?: 10

        // This always has three entries, so indexes 0 to 2 below stay in range.
        val allowRatingCases = getAllowRatingCases()

        try {
            if (allowRatingCases[0]) {
                if (AppPreference.getPreference(Selravo.context, "TRAIL_INTERACTION_KEY", false) == true
                    && AppPreference.getPreference(Selravo.context, "KEY_FEEDBACK_DIALOG", false) == false
                ) {
                    dialogType = "1"
                }
            }
            // With the default interval 2, open counts 0, 2 and 4 pass and 3 does not. An interval
            // of 0 makes the modulo throw ArithmeticException; the catch below then returns the
            // cases found so far.
            if (allowRatingCases[1] && SPUtils.getTrailOpenCount() % intimeLaunches == 0) {
                if (AppPreference.getPreference(Selravo.context, "KEY_FEEDBACK_DIALOG", false) == false) {
                    // Cases are appended with a comma, so cases 1 and 2 together give "1,2".
                    dialogType = if (dialogType.isEmpty())
                        "2"
                    else
                        "$dialogType,2"

                }
            }
            if (allowRatingCases[2]) {
                // The check is strictly greater, so with the default of 10 a count of 11 is the
                // first that qualifies.
                if (AppPreference.getPreference(Selravo.context, "KEY_FEEDBACK_DIALOG", false) == false && SPUtils.getVideoWatchCount() > intimeVideos) {
                    dialogType = if (dialogType.isEmpty())
                        "3"
                    else
                        "$dialogType,3"
                }
            }
        } catch (e: Exception) {
            // Any exception is only logged, and the cases collected before it are still returned.
            Log.d("1234", e.message)
        }

        return dialogType

    }

    /**
     * The config array is used only when it has exactly three entries. A null array or any other
     * size enables all three cases.
     */
    fun getAllowRatingCases(): Array<Boolean> {
        val array = HandshakeHelper.handshake.data.featureConfig.allowRatingCasesConfigArray
        if (array == null || array.size != 3)//config  not received
        {
            return Array(3) { true }
        } else
            return array
    }

    fun showFeedbackDialogIfEligible() {
        val intimeLaunches = HandshakeHelper.handshake.data.featureConfig.minLaunchesBetweenFeedback
            ?: 2
        val intimeVideos = HandshakeHelper.handshake.data.featureConfig.minVideoCountsBetweenFeedback
            ?: 10

        val allowRatingCases = getAllowRatingCases()

        try {
            // Today's date is formatted as yyyy-MM-dd in the default time zone and compared as a
            // string. When it matches the stored date, no case is tried.
            if (SimpleDateFormat(
                    "yyyy-MM-dd"
                ).format(Date()) != AppPreference.getPreference(Selravo.context, "FEEDBACK_DISPLAY_DATE", "").toString()
            ) {

                // Cases are tried in the order 1, 2, 3. The first match sends one broadcast and
                // returns, so each call sends at most one broadcast.
                if (allowRatingCases[0]) {

                    if (AppPreference.getPreference(Selravo.context, "TRAIL_INTERACTION_KEY", false) == true
                        && AppPreference.getPreference(Selravo.context, "KEY_FEEDBACK_DIALOG", false) == false
                    ) {
                        // The interaction flag is cleared before the broadcast, so case 1 cannot
                        // fire again until something sets the flag again.
                        AppPreference.putPreference(Selravo.context, "TRAIL_INTERACTION_KEY", false)
                        NotificationCenter.sendBroadcast(NotificationType.AppFeedbackDialog)

                        return
                    }
                }

                if (allowRatingCases[1] && SPUtils.getTrailOpenCount() % intimeLaunches == 0) {
                    if (AppPreference.getPreference(Selravo.context, "KEY_FEEDBACK_DIALOG", false) == false) {
                        NotificationCenter.sendBroadcast(NotificationType.AppFeedbackDialog)
                        return
                    }

                }

                if (allowRatingCases[2]) {
                    if (AppPreference.getPreference(Selravo.context, "KEY_FEEDBACK_DIALOG", false) == false &&
                        SPUtils.getVideoWatchCount() > intimeVideos
                    ) {
                        NotificationCenter.sendBroadcast(NotificationType.AppFeedbackDialog)
                    }
                }
            }
        } catch (e: Exception) {
            // If an exception is thrown, including from a zero launch interval, it is logged and
            // no broadcast follows.
            Log.d("1234", e.message)
        }

    }

}
