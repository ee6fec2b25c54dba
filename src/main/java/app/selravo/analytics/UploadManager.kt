/*
 * Queues analytics events from the local database and uploads them in batches. setUploadUrl must
 * run first to build the Retrofit API. The two schedule methods then replace any pending timer
 * with a new daemon timer that runs an UploadTask at once or after 5000 ms. Each task sends up to
 * batchLimit draft events. On success it deletes them and schedules the next batch at once; on
 * failure it returns them to DRAFT and retries after the delay. The chain stops when a task finds
 * no draft events.
 */
package app.selravo.analytics

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import obfuscated.ConverterFactoryAdapter
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import retrofit2.Retrofit

object UploadManager {

    private var uploadUrl: String? = null
    private var uploadTimer: Timer? = null
    /**
     * Null until setUploadUrl runs; while it is null, tasks make no request.
     */
    private var uploadApi: AnalyticsUploadAPI? = null

    /**
     * Points the uploads at the analytics server (the handshake's analyticsBaseUrl). Events go as gzipped JSON through the
     * app's HTTP client.
     */
    fun setUploadUrl(url: String) {
        uploadUrl = url
        // Rebuilt on every call, so a new URL applies to tasks that run afterwards; the client is
        // the low-priority one from NetworkClientHolder with the JSON Accept and gzip interceptors
        // added.
        uploadApi = Retrofit.Builder().baseUrl(url)
            .callFactory(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_LOW).newBuilder()
                .addInterceptor(AcceptJsonInterceptor).addInterceptor(GzipInterceptor()).build())
            .addConverterFactory(ConverterFactoryAdapter.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(AnalyticsUploadAPI::class.java)
    }


    fun scheduleDelayedUpload(context: Context, batchLimit: Int) {

        //Cancel previous timer
        val timerIsNew = uploadTimer == null
        // uploadTimer is never set back to null, so timerIsNew is true only for the first
        // scheduling call; cancel drops a task not yet started but lets a running one finish.
        uploadTimer?.cancel()

        // Daemon thread, so a pending upload does not keep the process alive.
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
     * Same as scheduleDelayedUpload but with no delay; a successful upload uses it to start the
     * next batch.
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
         * Only a task from the first scheduling call gets true; it resets statuses to DRAFT before
         * reading, so events marked UPLOADING earlier are picked up again.
         */
        private var draftResetNeeded = true

        init {
            this.draftResetNeeded = draftResetNeeded
        }

        override fun run() {
            if (draftResetNeeded) {
                EventsDB.getDatabase(context).eventDao()
                    .updateUploadStatus(EventStatus.DRAFT)
                draftResetNeeded = false
            }

            var events = EventsDB.getDatabase(context).eventDao()
                .getDraftEvents(EventStatus.DRAFT, batchLimit)

            // An empty batch ends the task without scheduling another, so uploads resume only when
            // something calls a schedule method.
            if (events.isNotEmpty()) {
                val payload = ArrayList<Map<String, Any>>()
                val eventIds = ArrayList<Int>()
                for (item in events) {


                    // Example: params {"screen":"home"} give {event_name, event_type "-",
                    // timestamp, screen "home"}; putAll runs last, so a param with the same key as
                    // a fixed field overwrites it.
                    val eventParams: HashMap<String, Any> = HashMap()
                    eventParams["event_name"] = item.eventName
                    eventParams["event_type"] = "-"
                    eventParams["timestamp"] = item.time


                    val map: Map<String, String> = Gson().fromJson(
                        item.eventParams,
                        object : TypeToken<Map<String?, String?>?>() {}.type
                    )
                    eventParams.putAll(map)

                    payload.add(eventParams)
                    eventIds.add(item.eventId)

                    if (Analytics.initialized) Log.d(
                        "Analytics",
                        "Uploading ${item.eventName} : ${item.eventParams}"
                    )
                }

                //Mark upload started
                EventsDB.getDatabase(context).eventDao()
                    .updateUploadStatus(EventStatus.UPLOADING, eventIds)


                // The rows were just marked UPLOADING so later reads of DRAFT skip them. The
                // request runs on the io scheduler and its callbacks on uploadScheduler. doOnNext
                // deletes the sent rows before the first subscribe lambda schedules the next
                // batch. An error resets statuses to DRAFT and retries in 5 s.
                uploadApi?.upload(payload)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(uploadScheduler)
                    ?.doOnNext {
                        //Delete uploaded events
                        EventsDB.getDatabase(context).eventDao().deleteMany(events)
                        Log.d("Analytics", "Upload Completed")
                    }
                    ?.doOnError {
                        Log.d("Analytics", "Upload Failed. Should retry.")
                        //Reset upload status
                        EventsDB.getDatabase(context).eventDao()
                            .updateUploadStatus(EventStatus.DRAFT)

                        scheduleDelayedUpload(context,batchLimit)
                    }
                    ?.subscribe({
                        Log.d("Analytics", "Upload Task Finished.")
                        scheduleImmediateUpload(context,batchLimit)
                    }, {
                        // Logged and retried in doOnError above.
                    })
            }
        }

    }

    /**
     * newThread gives each subscription its own thread, so the deletes and resets in the callbacks
     * run off the timer thread.
     */
    private var uploadScheduler = Schedulers.newThread()

}
