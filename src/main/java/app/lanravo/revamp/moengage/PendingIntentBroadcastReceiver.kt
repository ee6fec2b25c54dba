/*
 * Handles the action buttons of a custom notification: refresh, close and a call-to-action button.
 * Each action first logs an ITEM_CLICK event through trackClick. Refresh then advances the shared
 * RefreshCount counter, and close cancels the notification. The button action opens
 * HomeGenericActivity with the notification type, target and config id, cancels the notification
 * and closes system dialogs. Because trackClick reads the counter before refresh advances it, the
 * logged position reflects the state before the tap.
 */
package app.lanravo.revamp.moengage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.model.RefreshCount

import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.ClickTrigger
import obfuscated.MessagePopup

class PendingIntentBroadcastReceiver : BroadcastReceiver() {

    /**
     * Optional values that are null are left out of the bundle, while itemType is always put, even
     * when it is null.
     */
    fun trackClick(itemType: String?, screenType: String?, targetId: String?, ctaText: String?, campaignName: String?) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_type.name, itemType)
        screenType?.let { bundle.putString(AnalyticsKey.notification_screen_type.name, it) }
        targetId?.let { bundle.putString(AnalyticsKey.notification_target_id.name, it) }
        ctaText?.let { bundle.putString(AnalyticsKey.notification_cta_text.name, it) }
        campaignName?.let { bundle.putString(AnalyticsKey.notification_campaign_name.name, it) }

        // The logged position is one less than the current counter, so a counter of 3 logs 2.
        val refreshPosition = RefreshCount.getRefreshCount() - 1
        bundle.putInt(AnalyticsKey.refresh_click_count.name, refreshPosition)
        bundle.putString(AnalyticsKey.current_page_name.name, "CustomNotification")

        AnalyticsLogger.logEvent(
            AnalyticsEvent.ITEM_CLICK,
            bundle,
            ClickTrigger.manual
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // Read once for all actions; 0 is the default and means no id, so cancel is skipped in
        // that case.
        val notificationId = intent.getIntExtra("CUSTOM_NOTIFICATION_ID", 0)
        when (action) {
            "ACTION_REFRESH" -> {
                val campaignName = intent.getStringExtra("FCM_NOTIFICATION_CAMPAIGN_NAME")
                trackClick("refresh", null, null, null, campaignName)
                // Cycle the refresh counter back to 1 once it reaches the maximum
                if (RefreshCount.getRefreshCount() == RefreshCount.maxRefreshCount) {
                    RefreshCount.setRefreshCount(1)
                } else {
                    RefreshCount.setRefreshCount(RefreshCount.getRefreshCount() + 1)
                }
                RefreshCount.getRefreshCount()
            }
            "ACTION_CLOSE" -> {
                val campaignName = intent.getStringExtra("FCM_NOTIFICATION_CAMPAIGN_NAME")
                trackClick("cancel", null, null, null, campaignName)
                val messagePopup = MessagePopup(context)
                if (notificationId != 0)
                    messagePopup.cancel(notificationId)
            }
            "BTN_ACTION" -> {
                val notificationType: String? = intent.getStringExtra("FCM_NOTIFICATION_TYPE")
                val notificationTarget: String? = intent.getStringExtra("FCM_NOTIFICATION_TARGET")
                val ctaText = intent.getStringExtra("FCM_NOTIFICATION_CTA_TEXT")
                val campaignName = intent.getStringExtra("FCM_NOTIFICATION_CAMPAIGN_NAME")
                val configId = intent.getStringExtra("FCM_NOTIFICATION_CONFIG_ID")
                val notificationIntent = Intent(context.applicationContext, HomeGenericActivity::class.java).apply {
                    putExtra("FCM_NOTIFICATION_TYPE", notificationType)
                    putExtra("FCM_NOTIFICATION_TARGET", notificationTarget)
                    putExtra("FCM_NOTIFICATION_CONFIG_ID", configId)
                    // NEW_TASK is needed because the activity is started from a receiver's context
                    // rather than an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                trackClick("btn_action", notificationType, notificationTarget, ctaText, campaignName)
                context.startActivity(notificationIntent)
                val messagePopup = MessagePopup(context)
                if (notificationId != 0)
                    messagePopup.cancel(notificationId)

                // Closing system dialogs collapses the notification shade, so the opened screen is
                // visible.
                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            }
        }
    }
}
