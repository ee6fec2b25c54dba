/*
 * Runs queued media posts one at a time on an IntentService worker thread. Each intent carries an
 * UploadModel: its media is first run through Exporter, then sent as a blocking multipart POST,
 * and a successful JSON reply leads to a second form request that creates the post. Progress goes
 * through updateProgress to one notification (id 5000) and, through broadcastProgress, to a
 * SEND_PURE_PROGRESS broadcast. DBHelper rows and preferences hold the shared status: on success
 * the row is marked and uploadNext starts the next unfinished item, while handleUploadFailure
 * re-queues the same model until a stored error count passes 3.
 */
package app.lanravo.revamp.services

import android.app.IntentService
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.db.DBHelper
import app.lanravo.revamp.fragment.HomeFragment
import app.lanravo.revamp.model.beans.LanraVo
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.util.AndroidMultiPartEntity
import app.lanravo.util.JSONParser
import app.lanravo.util.NetworkManager
import app.lanravo.util.StringUtils
import app.lanravo.util.analytics.FirebaseAnalyticsEvent

import co.selravo.video.export.ExportListener
import co.selravo.video.export.Exporter
import co.selravo.video.model.UploadModel

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import org.apache.http.NameValuePair
import org.apache.http.client.methods.HttpPost
import org.apache.http.entity.ContentType
import org.apache.http.entity.mime.content.FileBody
import org.apache.http.entity.mime.content.StringBody
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.message.BasicNameValuePair
import org.apache.http.util.EntityUtils
import org.json.JSONObject

/**
 * IntentService handles start intents one after another on a single worker thread, so the fields
 * below are per-item state that each onHandleIntent call overwrites.
 */
class UploadIntentService : IntentService("UploadIntentService") {
    private var dbHelper: DBHelper? = null
    /**
     * Item currently being processed; set from the intent extra in onHandleIntent and read by the
     * export, failure, submit and broadcast paths.
     */
    private var uploadModel: UploadModel? = null
    private var notificationManager: NotificationManager? = null
    /**
     * Null until an intent with extras arrives, and set back to null once progress reaches 100;
     * updateProgress then skips the notification and updateFailedNotification cancels rather than
     * reposts.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var startTime: Long = 0
    /**
     * Together with lastMessage, this is the last pair passed to updateProgress; a call repeating
     * the same percent and message does nothing.
     */
    private var lastProgress: Int? = null
    private var lastMessage: String? = null
    private val logTag = "UploadIntentService"
    /**
     * Splits the bar between export and upload: 2 gives export 0–50 for video, 10 gives 0–10 for
     * images; set in prepareAndExport.
     */
    private var progressScale = 2
    /**
     * Reassigned from dbHelper.uploads in uploadNext and cleared in onDestroy.
     */
    private var uploadModels: ArrayList<UploadModel>? = ArrayList()
    /**
     * Both filled during export and reused in the JSON detail text of the compress_end and
     * upload_end events.
     */
    private var fileSize = ""
    private var videoDuration = ""

    companion object

    /**
     * Format the file size string as KB or MB
     */
    private fun formatFileSize(uri: String): String {
        // Bytes are divided by 1024 as a float: 3,145,728 bytes gives 3072.0, which is at least
        // 1024 and so becomes "3.0 MB"; 512,000 bytes gives "500.0 KB". A missing file has length
        // 0 and yields "0.0 KB".
        var fileSize = File(uri).length() / 1024.toFloat()
        return if (fileSize >= 1024) {
            fileSize = fileSize / 1024.toFloat()
            fileSize.toString() + " MB"
        } else fileSize.toString() + " KB"
    }

    /**
     * Marks the current item FAILED in the database, logs the failure event, then decides between
     * retry and giving up.
     */
    private fun handleUploadFailure() {
        //function to update status of uploading
        dbHelper!!.updateUploadStatus(uploadModel!!.uploadId, "FAILED")
        Utils.sendAnalyticsEvent("publish_land", "", "failure", "", uploadModel!!.uploadId, "", "", "", "")

        // The count lives in preferences, so it carries across service starts; it is reset to 0
        // only in submitPost after a successful post.
        var errorCount: Int = AppPreference.getPreference(this, "upload_selravo_error_count", 0) as Int
        errorCount++
        AppPreference.putPreference(this, "upload_selravo_error_count", errorCount)

        // Counts 1 to 3 send the same model back to this service, so it is queued behind the
        // current intent and retried. The fourth failure broadcasts SEND_ERROR_COUNT with the
        // count and model, then stops.
        if (errorCount <= 3) {
            val intent = Intent(this, UploadIntentService::class.java)
            intent.putExtra("upload_model", uploadModel)
            startService(intent)
        } else {
            val intent = Intent()
            intent.action = "SEND_ERROR_COUNT"
            intent.putExtra("error", errorCount)
            intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", uploadModel)
            sendBroadcast(intent)
            // Keeps the failed upload's id as the current item, whereas uploadNext clears this key
            // when nothing is left.
            AppPreference.putPreference(this, "CURRENT_UPLOADING_ITEM",
                    uploadModel!!.uploadId)
            stopSelf()
        }
    }

    /**
     * Any row whose status is not SUCCESS, FAILED rows included, counts as still pending.
     */
    private fun uploadNext() {
        var containsUploads = false
        for (model in dbHelper!!.uploads) {
            if (model.status != "SUCCESS") {
                containsUploads = true
                break
            }
        }
        // Sends overall progress with the current item at 0% before either branch runs.
        broadcastProgress(0)
        // When every stored row is SUCCESS, or there are none, the table and the current-item key
        // are cleared and the service stops.
        if (!containsUploads) {
            dbHelper!!.clearUploads()
            AppPreference.putPreference(this, "CURRENT_UPLOADING_ITEM", "")
            stopSelf()
            return
        }
        uploadModels = dbHelper!!.uploads
        // Only the first unfinished row is started; later rows are reached when that one succeeds
        // and its submitPost calls uploadNext again.
        for (model in uploadModels!!) {
            if (model.status == "SUCCESS") continue
            uploadModel = model
            val intent = Intent(this, UploadIntentService::class.java)
            intent.putExtra("upload_model", uploadModel)
            startService(intent)
            break
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Fetched once per service instance before any intent is handled, because the other
        // methods dereference dbHelper with !!.
        dbHelper = DBHelper.getInstance(this)
    }

    override fun onDestroy() {
        // If the builder still exists, meaning progress never reached 100, the notification is
        // reposted as failed; otherwise id 5000 is cancelled.
        updateFailedNotification()
        uploadModels?.clear()
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        // Without an intent or extras this blank model is kept, no notification is built and no
        // foreground start happens.
        uploadModel = UploadModel()
        if (intent != null) {
            val b = intent.extras
            if (b != null) {
                uploadModel = b.getParcelable("upload_model")
                // A model already marked SUCCESS returns before any notification or export.
                if (uploadModel!!.status == "SUCCESS") {
                    return
                }
                notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationBuilder = NotificationCompat.Builder(this, "UploadNotification")
                // Tapping the notification opens HomeGenericActivity.
                val resultPendingIntent = PendingIntent.getActivity(this, 0, Intent(this, HomeGenericActivity::class.java), 0)
                notificationBuilder?.apply {
                    setContentTitle("Uploading")
                    setSmallIcon(android.R.drawable.stat_sys_upload)
                    setProgress(100, 0, false)
                    setAutoCancel(false)
                    setSound(null)
                    setOnlyAlertOnce(true)
                    color = ContextCompat.getColor(this@UploadIntentService, R.color.accent)
                    setContentIntent(resultPendingIntent)
                }
                notificationBuilder?.let {
                    // Id 5000 is the same id updateProgress and updateFailedNotification use, so
                    // every status change replaces this one notification.
                    startForeground(5000, it.build())
                }

            }
        }
        // Export and the whole upload chain run here on the worker thread; the finally block
        // leaves foreground state whether this returns or throws.
        try {
            prepareAndExport()
        } catch (e: Exception) {
        } finally {
            stopForeground(true)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags,
                startId)
    }

    /**
     * Records the item in preferences, sets progressScale, works out the duration text, then
     * starts Exporter, whose listener drives progress and, on completion, hands off to
     * uploadMedia.
     */
    private fun prepareAndExport() {
        val uploadModel = uploadModel ?: return
        val lanraVo = uploadModel.lanraVo ?: return
        AppPreference.putPreference(this, "current_post_uri", lanraVo.file)
        AppPreference.putPreference(this, "CURRENT_UPLOADING_ITEM", uploadModel.uploadId)
        // toBoolean() accepts "true" in any letter case; every other string counts as false, which
        // selects the image path.
        val isVideo = lanraVo.isVideo.toBoolean()
        progressScale = if (isVideo) 2 else 10
        val creationTimeStart = System.currentTimeMillis()
        // Both trim positions at 0 mean the stored duration is used, empty if null; otherwise the
        // trimmed span is used, e.g. start 2000 and end 9500 give "7500".
        if (lanraVo.startTrimPosition == 0 && lanraVo.endTrimPosition == 0) {
            lanraVo.startTrimPosition = 0
            videoDuration = lanraVo.videoDuration ?: ""
        } else {
            videoDuration = (lanraVo.endTrimPosition - lanraVo.startTrimPosition).toString()
        }
        val exporter = Exporter.create(applicationContext, uploadModel)
        exporter.listeners.add(object : ExportListener {

            override fun onStart() {
                // Only videos log compress_start.
                if (isVideo) {
                    val activity = Selravo.getInstance().creationEvents
                    activity.logEvent("compress_start", "", "publish_button", "", uploadModel.postUuid, uploadModel.trailUuid, "", "creation_upload", "")
                }
            }

            override fun onProgress(progress: Double) {
                // Progress is treated as a 0–1 fraction mapped into the export slice: with
                // progressScale 2, 0.6 gives 60 / 2 = 30, capped at 50; with 10, 0.6 gives 6,
                // capped at 10.
                val progressMax = 100 / progressScale
                var progressCurrent = (progress * 100).toInt()
                progressCurrent /= progressScale
                if (progressCurrent > progressMax) {
                    progressCurrent = progressMax
                }
                updateProgress(progressCurrent, resources.getString(R.string.compressing_video))
            }

            override fun onComplete(result: UploadModel) {
                // Size is read from the exported result's file, not from the input lanraVo.
                fileSize = result.lanraVo.file?.let { formatFileSize(it) }
                        ?: ""
                if (isVideo) {
                    val activity = Selravo.getInstance().creationEvents
                    val compressEndTime = System.currentTimeMillis()
                    // Export time is measured from creationTimeStart, taken before Exporter was
                    // created.
                    activity.logEvent("compress_end", "", "", "", uploadModel.trailUuid, uploadModel.postUuid, (compressEndTime - creationTimeStart).toString(), "creation_upload", "{\"size\":\"" + fileSize + "\", \"duration\":\"" + videoDuration + "\", \"type\":\"video\"}")
                }
                // Moves the bar to the end of the export slice (50 or 10) before uploadMedia
                // starts.
                updateProgress(100 / progressScale, resources.getString(R.string.optimizing_video))
                // uploadMedia blocks until the upload and any post submission return, so the
                // broadcast below goes out only afterwards.
                uploadMedia(lanraVo)

                //broadcast
                val intent = Intent("SEND_URI_TO_UPLOAD_FRAGMENT")
                intent.putExtra("uri", lanraVo.file)
                sendBroadcast(intent)
            }

            override fun onError(e: java.lang.Exception?) {
            }
        })
        exporter.start()
    }

    /**
     * With a builder still present the notification is reposted as failed; once updateProgress has
     * nulled the builder at 100 it is cancelled; without a manager nothing happens.
     */
    private fun updateFailedNotification() {

        notificationManager?.let { nm ->
            notificationBuilder?.apply {
                setContentTitle("Uploading Failed")
                setSmallIcon(android.R.drawable.stat_sys_upload_done)
                nm.notify(5000, build())
            } ?: nm.cancel(5000)
        }
    }

    private fun uploadMedia(lanraVo: LanraVo) {
        var imageUrl = ""
        var videoUrl = ""
        var totalSize: Long = 0
        // Read later by submitPost to log the upload_end duration.
        startTime = System.currentTimeMillis()
        val activity = Selravo.getInstance().creationEvents
        activity.logEvent("upload_start", "", "publish_button", "", uploadModel!!.trailUuid, uploadModel!!.postUuid, "", "creation_upload", "")

        if (NetworkManager.isNetworkAvailable(this)) {
            val messageScale = resources.getString(R.string.uploading_video)
            // Upload progress starts where the export slice ends.
            val progressStart = 100 / progressScale
            val client = DefaultHttpClient()
            val postReference = HttpPost("https://api.example/expresso/audioMixer.php")
            val entity = AndroidMultiPartEntity(object : AndroidMultiPartEntity.ProgressListener {
                override fun onProgress(num: Long) {
                    // totalSize is captured by reference and assigned below before execute, so the
                    // listener sees the main file length; while it is 0 nothing is reported.
                    // Example: progressStart 10, 1 MB sent of 4 MB gives 10 + 25 = 35. Values of
                    // 100 or more are not shown.
                    if (totalSize > 0) {
                        if (num <= totalSize) {

                            val percentage = progressStart + num * 100 / totalSize
                            if (percentage < 100) {
                                updateProgress(percentage.toInt(), messageScale)
                            }
                        }
                    }
                }
            })
            // Images send lanraVo.file as the "image" part; videos send the exported
            // convertedVideoUri as the "video" part. Only that file's length sets totalSize.
            if (!lanraVo.isVideo.toBoolean()) {
                val sourceFile = File(lanraVo.file)
                val cbFile = FileBody(sourceFile)
                entity.addPart("image", cbFile)
                totalSize = sourceFile.length()
            } else if (lanraVo.isVideo.toBoolean()) {
                val sourceFile = File(lanraVo.convertedVideoUri)
                val cbFile = FileBody(sourceFile)
                entity.addPart("video", cbFile)
                totalSize = sourceFile.length()
            }

            // A voice track adds a "voice" part and volumes sent as fractions, e.g. voiceVolume 80
            // becomes "0.8"; videoVolume is added only for video.
            if (StringUtils.isValid(lanraVo.voiceFile)) {
                val fileBody = FileBody(File(lanraVo.voiceFile))
                entity.addPart("voice", fileBody)
                val voiceVolume = lanraVo.voiceVolume
                if (voiceVolume != null) entity.addPart("voiceVolume", StringBody((voiceVolume.toFloat() / 100).toString(), ContentType.TEXT_PLAIN))
                if (lanraVo.isVideo.toBoolean()) {
                    val videoVolume = lanraVo.videoVolume
                    if (videoVolume != null) entity.addPart("videoVolume", StringBody((videoVolume.toFloat() / 100).toString(), ContentType.TEXT_PLAIN))
                }
            }
            var responseString: String
            try {
                postReference.setEntity(entity)
                // execute blocks this worker thread until the server replies; the reply body is
                // then read fully as a string.
                val response = client.execute(postReference)
                responseString = EntityUtils.toString(response.entity)
            } catch (e: Exception) {
                responseString = ""
                handleUploadFailure()
            }

            try {
                var jsonObject: JSONObject?
                jsonObject = JSONObject(responseString)
                if (jsonObject !== JSONObject.NULL) {
                    // getBoolean throws if "success" is missing, which reaches the catch below and
                    // counts as a failure.
                    if (jsonObject.getBoolean("success")) {
                        // The post creation in submitPost is a second request, so network
                        // availability is checked again first.
                        if (NetworkManager.isNetworkAvailable(this)) {
                            if (jsonObject.has("imageUrl")) {
                                imageUrl = jsonObject.getString("imageUrl")
                            }
                            if (jsonObject.has("videoUrl")) {
                                videoUrl = jsonObject.getString("videoUrl")
                            }
                            submitPost(imageUrl, videoUrl, lanraVo.isVideo.toBoolean())
                        } else {
                            handleUploadFailure()
                        }
                    }
                }
            } catch (e: Exception) {
                handleUploadFailure()

            }

        } else {
            handleUploadFailure()


        }
    }


    // this function is to call api for creating new lanravo
    private fun submitPost(imageUrl: String?, videoUrl: String?, isVideo: Boolean) {
        var storage: DoubleArray
        // Index 0 is sent as userLat and index 1 as userLng.
        storage = Utils.getSavedCoordinates(this);
        val lanraVoObj = uploadModel!!.lanraVo
        val postCreatedTime = lanraVoObj.getCreatedDateTime();
        val params = ArrayList<NameValuePair>()
        params.add(BasicNameValuePair("userId", SPUtils.getUserId()))

        // Optional fields are added only when present; free text is URL-encoded first.
        if (lanraVoObj.getCheckInLocation() != null) {
            params.add(BasicNameValuePair("checkIn", app.lanravo.util.Utils.urlEncode(lanraVoObj
                    .getCheckInLocation())))
        }
        if (lanraVoObj.getLatitude() != null) {
            params.add(BasicNameValuePair("latitude", lanraVoObj
                    .getLatitude()))
        }
        if (lanraVoObj.getLongitude() != null) {
            params.add(BasicNameValuePair("longitude", lanraVoObj
                    .getLongitude()))
        }

        var tag = ""

        if (StringUtils.isValid(lanraVoObj.getDescription())) {
            tag = app.lanravo.util.Utils.urlEncode(lanraVoObj.getDescription())
        }

        // about and tags are always sent, as empty strings when not valid.
        params.add(BasicNameValuePair("about", tag))
        params.add(BasicNameValuePair("tags", app.lanravo.util.Utils.urlEncode(if (StringUtils.isValid(lanraVoObj.getTags())) lanraVoObj.getTags() else "")))
        params.add(BasicNameValuePair("trailListId", lanraVoObj.getUserTrails()))
        params.add(BasicNameValuePair("placeId", if (StringUtils.isValid(lanraVoObj.getPlaceId())) lanraVoObj.getPlaceId() else ""))
        params.add(BasicNameValuePair("userLat", "" + storage[0].toString()))
        params.add(BasicNameValuePair("userLng", "" + storage[1].toString()))

        var jsonObject: JSONObject? = null

        // The create request goes out only when imageUrl is valid; otherwise jsonObject stays null
        // and the block below is skipped.
        if (StringUtils.isValid(imageUrl)) {
            params.add(BasicNameValuePair("userImage", imageUrl))
            params.add(BasicNameValuePair("userVideo", videoUrl))
            val service = JSONParser()
            val url = "https://api.example/expresso/createLanraVo.php"
            jsonObject = service.makeJsonRequest(url, params)
        }
        try {
            if (jsonObject != null) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_FINISH")
                // Order matters here: the row is set to SUCCESS and the error count reset before
                // uploadNext, so its scan passes over this item and picks the next unfinished one.
                if (jsonObject.getString("status") == "Success") {

                    uploadModel!!.status = "SUCCESS"
                    dbHelper!!.updateUploadStatus(uploadModel!!.uploadId, "SUCCESS")
                    AppPreference.putPreference(this, "upload_selravo_error_count", 0)
                    val uploadEndTime = System.currentTimeMillis()

                    val string = "{\"size\":\"" + fileSize + "\", \"duration\":\"" + videoDuration +
                            "\", \"type\":\"" + (if (isVideo) "video" else "image") + '"'.toString() +
                            '}'.toString()

                    val activity = Selravo.getInstance().creationEvents
                    activity.logEvent("upload_end", "", "", "", uploadModel!!.trailUuid, uploadModel!!.postUuid, "" + (uploadEndTime - startTime), "creation_upload", string)

                    HomeFragment.trackValue = 1
                    // At 100, updateProgress also cancels all notifications and drops the builder.
                    updateProgress(100, resources.getString(R.string.post_completed))

                    if (dbHelper!!.uploads.isEmpty()) {
                        Toast.makeText(this, "Vlog created", Toast.LENGTH_LONG).show()
                    }
                    SPUtils.setFirstPostCreated()
                    uploadNext()
                    // postCreatedTime is the lanraVo's creation timestamp text, compared with the
                    // current time in trackPostDuration.
                    if (postCreatedTime != null) {
                        trackPostDuration(postCreatedTime)
                    }
                    FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_SUCCESS")

                }
            }
        } catch (e: Exception) {
        }

    }

    private fun updateProgress(percent: Int, message: String) {

        //check progress and status
        if (lastProgress == null || lastProgress != percent ||
                lastMessage != message) {
            //broadcast this progress
            broadcastProgress(percent)
            try {
                val builder = notificationBuilder
                if (notificationManager != null && builder != null) {
                    builder.setContentTitle(message)
                    builder.setContentText("$percent%")
                    builder.setProgress(100, percent, false)
                    notificationManager!!.notify(5000, builder.build())
                }
                // Dropping the builder at 100 makes the later onDestroy cancel the notification
                // instead of reporting failure.
                if (percent == 100) {
                    notificationManager?.cancelAll()
                    notificationBuilder = null
                }
            } catch (e: Exception) {
                // Any error while building or posting the notification falls back to the failed
                // notification.
                updateFailedNotification()
            }
            lastProgress = percent
            lastMessage = message
        }
    }

    // Logs how many seconds passed between post creation and a successful upload
    private fun trackPostDuration(createdTime: String) {
        // Both timestamps must match yyyy-MM-dd HH:mm:ss; text that fails to parse raises
        // ParseException and no event is logged.
        val completedTime = "" + app.lanravo.util.Utils.getCurrentDateTime()

        try {
            val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val dt1 = format1.parse(completedTime)
            val format2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH)
            val dt2 = format2.parse(createdTime)
            // Whole seconds; each bucket includes its upper bound, e.g. 45 s logs
            // CREATE_POST_BT_30_45 and 46 s logs CREATE_POST_BT_45_60.
            val difference = ((dt1!!.getTime() - dt2!!.getTime()) / 1000)

            if (difference <= 30) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_UNDER_30")
            } else if (difference <= 45) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_30_45")
            } else if (difference <= 60) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_45_60")
            } else if (difference <= 90) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_60_90")
            } else if (difference <= 120) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_90_120")
            } else if (difference <= 180) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_120_180")
            } else if (difference <= 300) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_180_300")
            } else {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_ABOVE_300")
            }
        } catch (e: ParseException) {
        }

    }

    private fun broadcastProgress(current_upload_progress: Int) {

        // Each stored upload is an equal share of 100; finished items count fully and the current
        // item adds its own percent of one share.
        val uploads = dbHelper!!.uploads
        val remainingItems = java.util.ArrayList<UploadModel>()
        for (model in uploads) {
            if (model.status != "SUCCESS") {
                remainingItems.add(model)
            }
        }
        //total progress
        val scale = 100.toDouble() / uploads.size
        val completedItems = (uploads.size - remainingItems.size).toDouble()
        val intent = Intent()
        intent.action = "SEND_PURE_PROGRESS"
        var completed = (completedItems * scale).toInt().toDouble()
        val progress = current_upload_progress.toDouble()
        completed += scale * progress * 0.01
        intent.putExtra("progress", completed)
        // The upload queue screen (UploadActivity) updates the row of the upload named "id".
        intent.putExtra("id", uploadModel?.uploadId)
        sendBroadcast(intent)
    }
}
