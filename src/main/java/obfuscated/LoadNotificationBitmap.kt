/*
 * Loads the upload's image as a Bitmap, then on the main dispatcher finishes the service's
 * notification builder as a success notice and posts it under id 5000. invoke reads the image in
 * the caller's context and swallows any failure, so the bitmap may be null. It then hands the
 * builder and bitmap to BuildUploadNotification. That runnable passes the builder a bold localized
 * title, the service's notification text and the bitmap. On API 23 and later it also adds watch
 * and share actions whose PendingIntents open WatchActivity or HomeGenericActivity with the trail
 * id and a source tag.
 */
package obfuscated

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.a_2

import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.services.UploadIntentService
import app.lanravo.revamp.watch.ui.WatchActivity
import app.selravo.R

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.URL
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadNotificationBitmap(val service: UploadIntentService) {
    suspend operator fun invoke(){
        val builder = service.notificationBuilder

        // With no builder on the service, nothing happens: no download is attempted and nothing is
        // posted.
        builder?.run {
            var bitmap: Bitmap? = null
            try {
                val url = URL(service.imageUrl.toString())
                // use closes the stream after decoding; decodeStream returns null for data it
                // cannot decode.
                bitmap = FirebasePerfUrlConnection.openStream(url).use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                // Any failure leaves bitmap null, and the notification is still built without the
                // image.
                val message = e.message
            }


            // The builder work and notify run on the main thread, after the read above has
            // finished.
            withContext(context = Dispatchers.Main) {
                BuildUploadNotification(service, builder, bitmap).run()
            }
        }
    }

    /**
     * Runnable that completes the given builder and posts it; invoke runs it directly inside
     * withContext.
     */
    class BuildUploadNotification(val service: UploadIntentService, private val builder: a_2,
                                  private val largeImageBitmap: Bitmap?) :Runnable{
        override fun run() {
            val finalBitmap = largeImageBitmap
            builder?.run {
                j(2, false)
                m(0, 0, false)
                h(dl3.a("<b>" +
                        LocaleTextConverter.convertTextIntoLocaleLanguage(service, R.string.successful_publish_notification) + "</b>", 1
                ))
                g(service.notificationText.toString())
                if (finalBitmap != null) {
                    k(finalBitmap)
                }
                f(true)
                var publishedTrailId: String
                var trailIntetn: Intent
                // Below API 23 the notification is posted without the watch and share actions.
                if (Build.VERSION.SDK_INT >= 23) {
                    val watchPendingIntent: PendingIntent?
                    val watchNowClick: String =
                            LocaleTextConverter.convertTextIntoLocaleLanguage(service, R.string.watch_now).toUpperCase(Locale.ROOT)
                    // The trail id is empty when the upload model or its lanraVo is missing.
                    publishedTrailId = service.uploadModel?.lanraVo?.getUserTrails() ?: ""
                    watchPendingIntent = try {
                        val manager = service.notificationManager
                        // Cancels any earlier notification with id 5000 before the new one with
                        // the same id is posted at the end.
                        manager?.cancel(5000)
                        trailIntetn = Intent(service.applicationContext, WatchActivity::class.java)
                        trailIntetn.putExtra("trail_id", publishedTrailId)
                        trailIntetn.putExtra("source", "notificationWatch")
                        // Any exception while building this intent leaves watchPendingIntent null;
                        // the action is still added with it.
                        PendingIntent.getActivity(
                                service.applicationContext, mg6.Default.nextInt(), trailIntetn, 0
                        )
                    } catch (e: Exception) {
                        val message = e.message
                        null
                    }
                    a(
                            R.drawable.ic_play_button_selravo_theme, watchNowClick, watchPendingIntent
                    )
                    val shareNowClick: String =
                            LocaleTextConverter.convertTextIntoLocaleLanguage(service, R.string.share_text).toUpperCase(Locale.ROOT)
                    val shareIntent: PendingIntent?
                    publishedTrailId = service.uploadModel?.lanraVo?.getUserTrails() ?: ""
                    shareIntent = try {
                        val manager = service.notificationManager
                        manager?.cancel(5000)
                        trailIntetn = Intent(
                                service.applicationContext, HomeGenericActivity::class.java
                        )
                        trailIntetn.putExtra("trail_id", publishedTrailId)
                        // Same trail id as the watch action; only the target activity and the
                        // source extra notificationShare differ.
                        trailIntetn.putExtra("source", "notificationShare")
                        PendingIntent.getActivity(
                                service.applicationContext, mg6.Default.nextInt(), trailIntetn, 0
                        )
                    } catch (e: Exception) {
                        val message = e.message
                        null
                    }
                    a(
                            R.drawable.ic_share_button_selravo_theme, shareNowClick, shareIntent
                    )
                }
                // The picture style is built and attached whether or not a bitmap was loaded,
                // receiving the possibly null bitmap.
                val pictureStyle = dp5()
                pictureStyle.e = finalBitmap
                pictureStyle.l()
                o(pictureStyle)
                val mNotificationManager: NotificationManager? = service.notificationManager
                // notify with id 5000 replaces any notification already shown under that id.
                // Nothing is posted when the service has no NotificationManager.
                mNotificationManager?.notify(5000, c())
            }
        }
    }
}
