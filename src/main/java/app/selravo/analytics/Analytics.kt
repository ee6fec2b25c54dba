package app.selravo.analytics

import android.content.Context
import android.util.Log
import app.selravo.analytics.AnalyticsParams.*
import java.util.Calendar
import java.util.TimeZone
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Process-wide entry point. context, commonParams and userId are lateinit, so they must be
 * assigned before trackEvent or updateUserId runs, or an UninitializedPropertyAccessException is
 * thrown.
 */
object Analytics{
    val uploadInProgress = AtomicBoolean()
    var uploadBatchSize = 10
    var initialized = false
    lateinit var context: Context
    lateinit var commonParams: HashMap<String, String>
    lateinit var userId: String

    /**
     * Starts the pipeline: from now on tracked events are queued, moved into events.db one by one by the queue task,
     * and uploaded in batches to uploadUrl. The queue task starts once per process; a later call only sets the values.
     */
    fun init(context: Context, commonParams: HashMap<String, String>, userId: String, uploadUrl: String) {
        this.context = context.applicationContext
        this.commonParams = commonParams
        this.userId = userId
        UploadManager.setUploadUrl(uploadUrl)
        if (EventQueueManager.timer == null) {
            EventQueueManager.timer = Timer(true).apply { schedule(EventQueueManager.QueueToDbTask(this@Analytics.context), 0, 1) }
        }
        initialized = true
    }

    /** trackEvent for attribute maps of any value type (the older screens' name); values are sent as text. */
    @JvmStatic
    fun track(eventName: String?, params: Map<String, *>?) {
        trackEvent(eventName, params?.mapValues { it.value?.toString().orEmpty() })
    }

    fun trackEvent(eventName: String?, params: Map<String, String>?) {
        val event = RawEvent(
            eventName = eventName?:"<unknown_event_name>",
            params = params,
            commonParams = commonParams,
            timestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis,
            sessionId = "<session_not_set>"
        )

        // offer never waits. When the queue is at its capacity of 5 it returns false at once, so
        // the calling thread is not held up.
        val offered = EventQueueManager.eventQueue.offer(event)
        // Event queue is full. In case something does wrong and queue to db task does not run
        // trigger upload after batch size
        if(!offered){
            Log.e("Analytics", "Error inserting event to queue")
            // On overflow the event itself is dropped. Only an analytics_overflow row with empty
            // params is stored, and any exception from that insert is swallowed so tracking never
            // throws to the caller.
            UploadManager.scheduleDelayedUpload(context, uploadBatchSize)
            try {
                EventsDB.getDatabase(context).eventDao().insert(
                    Event(
                        eventName = AnalyticsEvents.analytics_overflow.name,
                        eventParams = "",
                        paramSize = 0,
                        time = System.currentTimeMillis(),
                        uploadStatus = EventStatus.DRAFT
                    )
                )
            }catch (e: Exception){ }
        }
    }

    fun updateUserId(userId: String){
        // The old id is read before it is overwritten so the update event can carry both values.
        val oldId = this.userId
        this.userId = userId
        commonParams[user_id.toString()] = userId
        trackEvent(AnalyticsEvents.user_id_update.name,
            mapOf(existing_user_id.name to oldId, new_user_id.name to userId))
    }

}
