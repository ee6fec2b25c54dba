/*
 * Downloads a video from a URL passed in the start intent into a local file, reporting progress,
 * completion and failure through local broadcasts and a notification. onStartCommand builds the
 * notification and the target path, may answer at once when the file already exists, and otherwise
 * hands off to startDownload, which streams the response on an IO coroutine. A failed attempt goes
 * to onDownloadFail, which either reposts startDownload on the main thread after two seconds or
 * broadcasts a final failure. The per-URL attemptCounts map is shared with IO coroutines under a
 * lock, while activeDownloads is changed only on the main thread and decides when the service
 * stops itself.
 */
package app.lanravo.revamp.videodownload

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.lanravo.R
import app.lanravo.revamp.watch.model.TrailModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A started, unbound service; each start request can run its own download next to others already
 * in progress.
 */
class DownloadService: Service() {

    /**
     * Assigned in onStartCommand before any download or icon load begins, so the coroutines can
     * rely on it being set.
     */
    lateinit var notificationManager: NotificationManager

    private var pipMode = false

    private val channelId = "0.0.0.004"
    private val channelName = "Selravo downloads"
    private val foregroundGroupKey = "foreground_group_key"
    private val completedGroupKey = "download_completed_group_key"
    private val logTag = "DownloadService"

    /**
     * Attempts made per video URL, reset to 0 on every new start request; it is read and written
     * from IO coroutines, so every access holds its monitor.
     */
    private val attemptCounts = HashMap<String, Int>()
    /**
     * Holds only the most recent start id, so stopSelf(startId) stops the service only when no
     * newer start request has arrived since.
     */
    private var startId = -1
    /**
     * Downloads started and not yet finished or given up, including pending retries. Main thread
     * only.
     */
    private var activeDownloads = 0

    private fun startDownload(
        videoUrl: String,
        videoTitle: String,
        trailId: String,
        trailModel: TrailModel?,
        stickyNotification: NotificationCompat.Builder,
        fileToCreate: File
    ) {
        // Runs on a fresh IO scope; retries call this method again, each time opening a new client
        // and a new file stream.
        CoroutineScope(Dispatchers.IO).launch {
            var count: Int

            val okHttpClient = OkHttpClient()
            val request: Request = Request.Builder()
                .url(videoUrl)
                .get()
                .build()
            val call: Call = okHttpClient.newCall(request)

            var downloadSuccess = false

            var response: okhttp3.Response? = null
            try {
                response = call.execute()

                if (response != null) {
                    if (response.code != HttpURLConnection.HTTP_OK) {
                        Log.e(logTag, "Error Response" + response.code)
                        response.close()
                    } else {
                        var input: InputStream? = null
                        var output: OutputStream? = null

                        try {
                            input = response.body?.byteStream()

                            // Output stream to write file
                            output = FileOutputStream(fileToCreate)

                            val data = ByteArray(4096)
                            var total: Long = 0
                            // contentLength is -1 when the server sends no length, which keeps the
                            // percentage at 0 for the whole download.
                            val totalBytesToDownload = response.body!!.contentLength()
                            // Progress is broadcast and the notification updated once per
                            // 4096-byte chunk, e.g. total 2048 of 8192 bytes gives (2048*100)/8192
                            // = 25.
                            sendProgressUpdate(trailId, 0, stickyNotification)

                            while (true) {
                                count = input!!.read(data)
                                if (count == -1) {
                                    break
                                }
                                total += count.toLong()
                                // publishing the progress....
                                output.write(data, 0, count)

                                sendProgressUpdate(
                                    trailId,
                                    if (totalBytesToDownload > 0) ((total * 100) / totalBytesToDownload).toInt() else 0,
                                    stickyNotification
                                )
                            }

                            output.flush()
                            // With an unknown length, reaching end of stream counts as success;
                            // with a known length, the byte total must match exactly, so a stream
                            // cut short counts as a failure and leads to a retry.
                            downloadSuccess = if (totalBytesToDownload == -1L || total == totalBytesToDownload) {
                                // completed
                                true
                            } else {
                                // incomplete
                                false
                            }
                        } catch (e: IOException) {
                            downloadSuccess = false
                            Log.e(logTag, "Exception downloading", e)
                        } finally {
                            input?.close()
                            output?.close()
                        }
                    }
                }
            } catch (e: IOException) {
                downloadSuccess = false
                Log.e(logTag, "Error IOException", e)
            }

            if (downloadSuccess) {
                // Asks the media scanner to index the new file so that other apps can see it.
                sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(fileToCreate)
                    )
                )

                sendCompletedBroadcast(trailId, fileToCreate)
                showCompletedNotification(
                    videoTitle,
                    trailId,
                    trailModel,
                    fileToCreate,
                    stickyNotification,
                    false
                )
            } else {
                onDownloadFail(
                    videoUrl,
                    videoTitle,
                    trailId,
                    trailModel,
                    stickyNotification,
                    fileToCreate
                )
            }

            // A successful download decrements the counter here; a final failure has already been
            // counted down inside onDownloadFail, and a pending retry leaves the counter unchanged
            // so the service keeps running until the retry finishes.
            withContext(Dispatchers.Main) {
                if (downloadSuccess) {
                    activeDownloads--
                }
                if (activeDownloads <= 0) {
                    stopSelf(startId)
                }
            }
        }
    }

    private fun sendProgressUpdate(
        trailId: String,
        progress: Int,
        builder: NotificationCompat.Builder
    ) {
        // sending broadcast for download progress update
        val progressIntent = Intent()
        // pipMode is set by each onStartCommand call, so the action chosen here follows the most
        // recent start request.
        if (pipMode) {
            progressIntent.action = "SEND_VIEW_PROGRESS_PIP"
        } else {
            progressIntent.action = "SEND_VIEW_PROGRESS"
        }
        progressIntent.putExtra("trail_id", trailId)
        progressIntent.putExtra("KEY_PROGRESS_COUNTER_FROM_SERVICE", progress)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(progressIntent)

        // sending progress update to notification
        builder.setProgress(100, progress, false)
        try {
            // The notification id is trailId parsed as an Int; a non-numeric id or a failing
            // notify call is ignored, so it never stops the download loop.
            notificationManager.notify(trailId.toInt(), builder.build())
        } catch (e: Exception) {
        }
    }

    /**
     * Receivers get the absolute path of the saved file along with the trail id.
     */
    private fun sendCompletedBroadcast(trailId: String, file: File) {
        // sending broadcast for download completion
        val progressIntent = Intent()
        if (pipMode) {
            progressIntent.action = "SEND_VIEW_COMPLETED_PIP"
        } else {
            progressIntent.action = "SEND_VIEW_COMPLETED"
        }
        progressIntent.putExtra("trail_id", trailId)
        progressIntent.putExtra("downloaded_file_location_for_pip", file.absolutePath)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(progressIntent)
    }

    private suspend fun onDownloadFail(
        videoUrl: String,
        videoTitle: String,
        trailId: String,
        trailModel: TrailModel?,
        stickyNotification: NotificationCompat.Builder,
        fileToCreate: File
    ) {
        // onStartCommand sets the count to 0; failures raise it to 1, 2 and 3, and only the fourth
        // failure finds 3 > MAX_RETRY_COUNT, so a URL gets four attempts in all before the failed
        // broadcast.
        if (synchronized(attemptCounts) { attemptCounts.containsKey(videoUrl) && attemptCounts[videoUrl]!! > MAX_RETRY_COUNT }) {
            val intent = Intent()
            if (pipMode) {
                intent.action = "SEND_VIEW_FAILED_PIP"
            } else {
                intent.action = "SEND_VIEW_FAILED"
            }
            intent.putExtra("trail_id", trailId)
            intent.putExtra("KEY_PROGRESS_COUNTER_FROM_SERVICE", 0)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

            withContext(Dispatchers.Main) {
                // Runs on the main thread so that it never races with the increment in
                // onStartCommand or with the check in startDownload.
                activeDownloads--
            }
        } else {
            // retry download again after 2 second
            synchronized(attemptCounts) {
                if (attemptCounts.containsKey(videoUrl)) {
                    attemptCounts[videoUrl] = attemptCounts[videoUrl]!! + 1
                } else {
                    attemptCounts[videoUrl] = 1
                }
            }
            withContext(Dispatchers.Main) {
                // Handler() binds to the looper of the current thread, which is main here because
                // of withContext, so the retry starts from the main thread two seconds later.
                Handler().postDelayed({
                    startDownload(
                        videoUrl,
                        videoTitle,
                        trailId,
                        trailModel,
                        stickyNotification,
                        fileToCreate
                    )
                }, 2000)
            }
        }
    }

    private fun showCompletedNotification(
        videoTitle: String,
        trailId: String,
        trailModel: TrailModel?,
        file: File,
        builder: NotificationCompat.Builder,
        alreadyDownloaded: Boolean
    ) {
        // update sticky notification
        var notifyAction: PendingIntent? = null
        try {
            // The activity class is looked up by name at run time; if the lookup fails, the
            // exception is swallowed and the notification gets no extra action.
            val className = Class.forName("com.veltatix.sdkdemo.selravo.PipActivity")
            val intent = Intent(applicationContext, className)
            intent.putExtra("downloaded_file_location_for_pip", file.absolutePath)
            notifyAction =
                PendingIntent.getActivity(applicationContext, Random.nextInt(), intent, 0)
        } catch (e: Exception) {
        }

        builder.setContentTitle(videoTitle)
        if (alreadyDownloaded) {
            builder.setContentText("Already downloaded.")
        } else {
            builder.setContentText("Video downloaded.")
        }

        // set pending intent for playing video
        val videoUri =
            FileProvider.getUriForFile(applicationContext, "${applicationContext.packageName}.provider", file)

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(videoUri, "video/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, "Open downloaded file")
        // A random request code keeps this PendingIntent from replacing one created for another
        // download.
        val chooserPending = PendingIntent.getActivity(applicationContext, Random.nextInt(), chooser, 0)
        builder.setContentIntent(chooserPending)

        builder.setAutoCancel(true)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val imageRand = Random.nextInt()
        // The image is the first post's l2Media image, or else its low-resolution image URL; the
        // icon loader posts a separate notification under a random id in the completed group.
        if (trailModel != null) {
            loadLargeIconForNotification(
                imageRand,
                builder,
                trailModel.trailDetails?.post?.get(0)?.l2Media?.image
                    ?: trailModel.trailDetails?.post?.get(0)?.mediaUrls?.low?.imageUrl!!,
                false,
            )
        }
        if (notifyAction != null) {
            builder.addAction(
                android.R.drawable.ic_menu_directions,
                "React to this video",
                notifyAction
            )
        }

        try {
            notificationManager.notify(trailId.toInt(), builder.build())
        } catch (e: Exception) {
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Recorded before anything else so that a download finishing later stops the service only
        // against this latest start.
        this.startId = startId

        if (intent == null) {
            stopSelf()
        }

        val videoUrl: String = intent!!.getStringExtra("download_mp4_video_url")!!
        val videoTitle: String = intent.getStringExtra("video_title")!!
        val trailId: String = intent.getStringExtra("trail_id")!!
        // The trail model is optional; without it no large icon is loaded and no foreground
        // notification is started.
        val model = intent.getSerializableExtra("trail model") as TrailModel?
        pipMode = intent.getBooleanExtra("IS_PIP", false)
        val autoDownload = intent.getBooleanExtra("video_share", false)

        // Notification channels exist only from Android O on; this channel is created silent, with
        // no lights and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setSound(null, null)
            channel.enableLights(false)
            channel.enableVibration(false)
            val notificationManager =
                getSystemService(NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val builder = NotificationCompat.Builder(this, channelId)
        builder.setContentTitle(videoTitle)
        builder.setContentText("Downloading video")
        builder.setSmallIcon(R.drawable.ic_splash_logo_selravo_new)
        builder.setAutoCancel(true)
        builder.setProgress(100, 0, false)

        // replace special characters of the title with space
        val fileName = videoTitle.replace("/", " ")
            .replace("#", " ")
            .replace("?", " ")
            .replace("!", " ")
            .replace("$", " ")
            .replace("%", " ")
            .replace("^", " ")
            .replace("&", " ")
            .replace("|", " ")
            .replace("*", " ")
            .replace("~", " ")
            .replace("`", " ")
            .replace("\\", " ")

        val videoExt = videoUrl.substring(videoUrl.lastIndexOf(".") + 1)
            .replace("/", " ")
            .replace("\\", " ")
        val directory: File
        var fileToSaveWithPath: File
        // PiP downloads go to app-private storage, all others to a folder on external storage.
        if (pipMode) {
            val path = filesDir.path
            directory = File(path)
        } else {
            val path = Environment.getExternalStorageDirectory().path + "/trelldownloads/"
            directory = File(path)
        }

        // create directory if not exists
        if (!directory.exists()) {
            // mkdir creates only the last path element and its result is not checked.
            directory.mkdir()
        }

        val fileNameWithExt = "$fileName.$videoExt"
        fileToSaveWithPath = File(directory, fileNameWithExt)

        // check if file already exists
        if (pipMode && fileToSaveWithPath.exists()) {
            sendCompletedBroadcast(trailId, fileToSaveWithPath)
            return START_NOT_STICKY
        } else {
            if (autoDownload && fileToSaveWithPath.exists()) {
                // this is auto download. if file already downloaded dont download it again

                sendCompletedBroadcast(trailId, fileToSaveWithPath)
                showCompletedNotification(
                    videoTitle,
                    trailId,
                    model,
                    fileToSaveWithPath,
                    builder,
                    true
                )

                return START_NOT_STICKY
            }
        }


        model?.let {
            // Passing true makes the icon loader call startForeground with the trail id, so the
            // progress notification becomes the foreground notification once the image has loaded.
            loadLargeIconForNotification(
                trailId.toInt(),
                builder,
                model.trailDetails?.post?.get(0)?.l2Media?.image
                    ?: model.trailDetails?.post?.get(0)?.mediaUrls?.low?.imageUrl!!,
                true
            )
        }

        // Resets retries for this URL, so a fresh request gets the full set of attempts even after
        // an earlier request gave up.
        synchronized(attemptCounts) { attemptCounts[videoUrl] = 0 }

        activeDownloads++
        startDownload(videoUrl, videoTitle, trailId, model, builder, fileToSaveWithPath)

        // If the process is killed mid-download, the system restarts the service with this same
        // intent.
        return START_REDELIVER_INTENT
    }

    /**
     * Returning null means the service cannot be bound, only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun loadLargeIconForNotification(
        notificationId: Int,
        notification: NotificationCompat.Builder,
        largeImageUrl: String,
        startForegroundService: Boolean,
    ) {
        // The image is fetched on an IO coroutine, so the notification shown before the image
        // arrives is the one posted with the progress updates.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val url =
                    URL(largeImageUrl)
                val connection = url
                    .openConnection() as HttpURLConnection
                val myBitmap = try {
                    connection.doInput = true
                    connection.connect()
                    // use closes the input stream, and the finally disconnects even when decoding
                    // throws; any failure is only printed and leaves the notification without a
                    // large icon.
                    connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
                } finally {
                    connection.disconnect()
                }
                notification.setLargeIcon(myBitmap)
                notification.setVibrate(longArrayOf(0L))
                notification.setChannelId(channelId)
                // Foreground progress notifications and completed notifications go into separate
                // groups.
                notification.setGroup(if (startForegroundService) foregroundGroupKey else completedGroupKey)
                if (startForegroundService) {
                    startForeground(notificationId, notification.build())
                } else {
                    notificationManager.notify(notificationId, notification.build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private companion object {
        const val DEFAULT_ID = 0
        /**
         * Used in onDownloadFail, where a download is given up once its attempt count is above
         * this value.
         */
        const val MAX_RETRY_COUNT = 2
    }
}
