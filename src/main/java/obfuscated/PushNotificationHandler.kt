/*
 * Turns a push data map and its notification payload into a system notification that opens an
 * activity when tapped. The SCREENTYPE value, together with the login state, picks a fixed
 * notification id and adds extras to the launch intent; unmatched cases keep a random id and the
 * default HomeGenericActivity intent. The handler then creates the channel on API 26 and above,
 * wraps the intent in a PendingIntent keyed by the same id, and may load a big picture with Glide.
 * It posts the notification under that id, so a fixed id replaces any earlier notification of that
 * kind.
 */
package obfuscated

import androidx.core.content.ContextCompat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.lanravo.revamp.activity.HomeGenericActivity
import app.selravo.R
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import java.util.Random

object PushNotificationHandler {

    /**
     * Does nothing unless the data map has a SCREENTYPE key; when the payload carries an image
     * URL, the call blocks its thread until the image loads or fails.
     */
    @JvmStatic
    fun showNotification(context: Context, remoteMessage: Map<String, String?>, notification: RemoteMessage.Notification) {
        // containsKey is true even for a null value; a null SCREENTYPE matches no branch below,
        // yet a notification is still posted under a random id.
        if (remoteMessage.containsKey("SCREENTYPE")) {
            // Taken once, so every tracking extra in this call gets the same timestamp; the
            // notification's displayed time is read later, after any image load.
            val timeNow = System.currentTimeMillis()
            val isLoggedIn = DeviceInfo4.isLoggedIn()
            // Default id for screen types that match no branch or fail their login check; because
            // it is random, such notifications rarely replace one another.
            var notId = Random().nextInt()
            // Default target; every branch except SIGN_UP adds extras to this same intent instead
            // of replacing it.
            var intent = Intent(context, HomeGenericActivity::class.java)
            val screenType: String? = remoteMessage["SCREENTYPE"]
            // Each branch except SIGN_UP runs only when isLoggedIn is true, and SIGN_UP runs only
            // when it is false; otherwise the defaults above stay. For example, EXPLORE while
            // logged out is posted under a random id with the plain HomeGenericActivity intent.
            when (screenType) {
                "NOTIFICATION" -> if (isLoggedIn) {
                    notId = 1005
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    // Receives the intent this branch just filled, the TARGETID value, which may
                    // be null, and the shared timeNow.
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "SIGN_UP" -> if (!isLoggedIn) {
                    // Sign-up targets logged-out users and swaps in a fresh intent whose component
                    // comes from AppUtils2.getGenericActivityName instead of HomeGenericActivity.
                    notId = 1000
                    intent = Intent().apply {
                        component = AppUtils2.getGenericActivityName(context)
                        putExtra(
                            "FCM_NOTIFICATION_TYPE",
                            remoteMessage["SCREENTYPE"]
                        )
                        // Inside apply, this is the new intent, so the tracking extra lands on it
                        // and not on the discarded default.
                        IntentUtils.putTrackingExtra(
                            this,
                            "FCM_NOTIFICATION_TARGET",
                            remoteMessage["TARGETID"],
                            timeNow
                        )
                    }
                }
                "SHARE_POST" -> if (isLoggedIn) {
                    notId = 1011
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "GAMESHOW" -> if (isLoggedIn) {
                    notId = 1016
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "SHARE_TRAIL" -> if (isLoggedIn) {
                    notId = 1010
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "TRAILVIEW", "TRAIL", "POSTVIEW" -> if (isLoggedIn) {
                    // Three screen types share id 1009, so a push of any of them replaces a shown
                    // notification of the others.
                    notId = 1009
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "EXPLORE" -> if (isLoggedIn) {
                    notId = 1002
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "SELRAVO_CASH" -> if (isLoggedIn) {
                    notId = 1033
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "Creation_publisher" -> if (isLoggedIn) {
                    notId = 1017
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "PROFILE_UPDATE" -> if (isLoggedIn) {
                    notId = 1007
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "WEB", "WEBVIEW" -> if (isLoggedIn) {
                    // WEB and WEBVIEW share id 1013 and therefore replace each other.
                    notId = 1013
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "GPTT" -> if (isLoggedIn) {
                    notId = 1014
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "PYMF" -> if (isLoggedIn) {
                    // PYMF reuses 1014 with GPTT and REWARDS; a later REWARDS push replaces a
                    // shown PYMF notification.
                    notId = 1014
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "FEED", "HOME" -> if (isLoggedIn) {
                    // FEED and HOME share id 1001 and therefore replace each other.
                    notId = 1001
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "USER", "PROFILE" -> if (isLoggedIn) {
                    // USER and PROFILE share id 1006; PROFILE_UPDATE uses its own id 1007.
                    notId = 1006
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "Creation_editor" -> if (isLoggedIn) {
                    notId = 1018
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "DEEP_LINK" -> if (isLoggedIn) {
                    notId = 1015
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "TRENDING_HASHTAG" -> if (isLoggedIn) {
                    notId = 1030
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "MY_BUCKET_LIST" -> if (isLoggedIn) {
                    notId = 1008
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "COMMENT" -> if (isLoggedIn) {
                    notId = 1012
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "REWARDS" -> if (isLoggedIn) {
                    notId = 1014
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
                "CREATE" -> if (isLoggedIn) {
                    notId = 1004
                    intent.putExtra(
                        "FCM_NOTIFICATION_TYPE",
                        remoteMessage["SCREENTYPE"]
                    )
                    IntentUtils.putTrackingExtra(
                        intent,
                        "FCM_NOTIFICATION_TARGET",
                        remoteMessage["TARGETID"],
                        timeNow
                    )
                }
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26. Calling createNotificationChannel again with an
            // existing id does not change that channel's importance, so editing the importance
            // here leaves devices that already have the channel unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name: CharSequence = "Daily Notifications"
                val importance =
                    NotificationManager.IMPORTANCE_HIGH
                // This id must match the one given to the builder below; on API 26 and above, a
                // notification posted to a channel that does not exist is not shown.
                val channel =
                    NotificationChannel("app.lanravo", name, importance)
                channel.setShowBadge(true)
                notificationManager.createNotificationChannel(channel)
            }
            // Type and target are put on every intent here, including the default one and
            // SIGN_UP's, so the launched activity receives them even when no branch ran.
            val bundle = Bundle()
            bundle.putString("FCM_NOTIFICATION_TYPE", remoteMessage["SCREENTYPE"])
            bundle.putString("FCM_NOTIFICATION_TARGET", remoteMessage["TARGETID"])
            intent.putExtras(bundle)
            // Request code notId with FLAG_UPDATE_CURRENT means a later push with the same fixed
            // id overwrites the extras of the earlier PendingIntent, while random ids keep
            // separate PendingIntents.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Stays null when there is no image URL or loading fails, which leaves the plain text
            // layout.
            var bitmap: Bitmap? = null
            if (notification.imageUrl != null) {
                try {
                    // submit() with no size requests the image at its original size, and get()
                    // waits synchronously for the decoded bitmap.
                    bitmap = Glide.with(context).asBitmap()
                        .load(notification.imageUrl).submit().get()
                } catch (e: Exception) {
                    // the picture is optional; the notification is shown without it
                }
            }
            // Uses the same channel id as the channel created above.
            val notificationBuilder =
                NotificationCompat.Builder(
                    context, "app.lanravo"
                )
            // Title and body come from the notification payload, not from the data map.
            notificationBuilder.setContentTitle(notification.title)
            notificationBuilder.setContentText(notification.body)
            notificationBuilder.setSmallIcon(R.drawable.new_notification_small_icon)
            // The accent colour is resolved from app resources against this context.
            notificationBuilder.setColor(
                ContextCompat.getColor(context, R.color.red_variant)
            )
            // Tapping the notification opens the pending intent and removes the notification.
            notificationBuilder.setAutoCancel(true)
            // Clears the builder's sound; from API 26 the channel settings govern sound instead.
            notificationBuilder.setSound(null)
            // With fixed ids, a repeat push of the same kind updates the shown notification
            // without alerting again.
            notificationBuilder.setOnlyAlertOnce(true)
            // The high priority is used below API 26, matching the channel's IMPORTANCE_HIGH.
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
            // The style is set only when a bitmap exists, so without one the standard collapsed
            // text layout stays.
            if (bitmap != null) {
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(bitmap)
                // Passing null hides the large icon while the notification is expanded.
                bigPictureStyle.bigLargeIcon(null as Bitmap?)
                notificationBuilder.setStyle(bigPictureStyle)
            }
            // The displayed time is taken after any image wait, so it can be later than timeNow.
            notificationBuilder.setWhen(System.currentTimeMillis())
            notificationBuilder.setContentIntent(pendingIntent)
            // Posting under an id that is already shown replaces that notification instead of
            // adding a new one.
            notificationManager.notify(notId, notificationBuilder.build())
        }
    }
}
