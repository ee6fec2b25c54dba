package app.selravo.analytics

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

/**
 * Batches stored analytics events and uploads them. At most one timer is pending, because each
 * schedule call cancels the one before it.
 */
object UploadManager {

    private var uploadUrl: String? = null
    private var uploadTimer: Timer? = null
    private var uploadApi: AnalyticsUploadAPI? = null


    /**
     * Waits 5000 ms before uploading. Used as the retry delay after a failed upload.
     */
    fun scheduleDelayedUpload(context: Context, batchLimit: Int) {

        //Cancel previous timer
        val timerIsNew = uploadTimer == null
        uploadTimer?.cancel()

        // Daemon timer, so a pending upload never keeps the process alive.
        uploadTimer = Timer(true)
        uploadTimer?.schedule(
            UploadTask(
                context,
                batchLimit,
                timerIsNew
            ), 5000
        )
    }

    /**
     * Runs at once. Called after a successful batch, so batches keep draining until no DRAFT
     * events remain.
     */
    fun scheduleImmediateUpload(context: Context, batchLimit: Int) {

        //Cancel previous timer
        val timerIsNew = uploadTimer == null
        uploadTimer?.cancel()

        uploadTimer = Timer(true)
        uploadTimer?.schedule(
            UploadTask(
                context,
                batchLimit,
                timerIsNew
            ), 0
        )
    }

    class UploadTask(
        val context: Context,
        private val batchLimit: Int,
        draftResetNeeded: Boolean
    ) : TimerTask() {

        /**
         * Mutable so the reset below happens at most once per task.
         */
        private var draftResetNeeded = true

        init {
            this.draftResetNeeded = draftResetNeeded
        }

        override fun run() {
            // Only the first task in a process resets every row to DRAFT, so events left UPLOADING
            // by an earlier run are sent again.
            if (draftResetNeeded) {
                EventsDB.getInstance(context).eventDao()
                    .updateUploadStatus(EventStatus.DRAFT)
                draftResetNeeded = false
            }

            var events = EventsDB.getInstance(context).eventDao()
                .getDraftEvents(EventStatus.DRAFT, batchLimit)

            if (events.isNotEmpty()) {
                val payload = ArrayList<HashMap<String, Any>>()
                val eventIds = ArrayList<Int>()
                for (item in events) {


                    val eventParams: HashMap<String, Any> = HashMap()
                    eventParams["event_name"] = item.event_name
                    eventParams["event_type"] = "-"
                    eventParams["timestamp"] = item.time


                    // event_params holds a JSON object of string values. Its keys are merged after
                    // the fixed fields, so a param named "timestamp" or "event_name" overrides
                    // them.
                    val map: Map<String, String> = Gson().fromJson(
                        item.event_params,
                        object : TypeToken<Map<String?, String?>?>() {}.type
                    )
                    eventParams.putAll(map)

                    payload.add(eventParams)
                    eventIds.add(item.id)

                    if (Analytics.isInitialized) Log.d(
                        "Analytics",
                        "Uploading ${item.event_name} : ${item.event_params}"
                    )
                }

                //Mark upload started
                EventsDB.getInstance(context).eventDao()
                    .updateUploadStatus(EventStatus.UPLOADING, eventIds)


                uploadApi?.upload(payload)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(uploadScheduler)
                    ?.doOnNext {
                        //Delete uploaded events
                        EventsDB.getInstance(context).eventDao().deleteMany(events)
                        Log.d("Analytics", "Upload Completed")
                    }
                    ?.doOnError {
                        Log.d("Analytics", "Upload Failed. Should retry.")
                        //Reset upload status
                        EventsDB.getInstance(context).eventDao()
                            .updateUploadStatus(EventStatus.DRAFT)

                        // This resets all rows to DRAFT, not only this batch, then retries in 5 s.
                        scheduleDelayedUpload(context,batchLimit)
                    }
                    ?.subscribe {
                        Log.d("Analytics", "Upload Task Finished.")
                        // Runs after doOnNext has deleted the batch, so the next query returns
                        // only newer events.
                        scheduleImmediateUpload(context,batchLimit)
                    }
            }
        }

    }

    /**
     * Result callbacks run here, so the DB writes stay off the main thread.
     */
    private var uploadScheduler = Schedulers.newThread()

}
