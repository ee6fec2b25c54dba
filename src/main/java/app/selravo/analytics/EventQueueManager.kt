/*
 * Moves tracked events from a small in-memory queue into the events table. Analytics.trackEvent
 * offers into eventQueue, and QueueToDbTask, scheduled by Analytics.init, takes one event per run.
 * Each run stores that event as a DRAFT row with its params as JSON, then requests a delayed
 * upload while DRAFT rows exist.
 */
package app.selravo.analytics

import android.content.Context
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

object EventQueueManager{
    /**
     * Capacity 5; when the queue is full, offer fails and Analytics.trackEvent takes its overflow
     * path.
     */
    var eventQueue: BlockingQueue<RawEvent> = ArrayBlockingQueue(5)
    var timer: Timer? = null

    class QueueToDbTask(val context: Context): TimerTask(){
        override fun run() {
            // take blocks the timer thread until an event arrives, so each run handles exactly one
            // event.
            val rawEvent = EventQueueManager.eventQueue.take()
            val paramMap = HashMap<String, String>()
            rawEvent.commonParams?.let{
                paramMap.putAll(it)
            }
            // Event params are added last, so a key in both maps takes the event's value: common
            // user_id a and params user_id b store b.
            rawEvent.params?.let{
                paramMap.putAll(rawEvent.params)
            }
            val paramString = Gson().toJson(paramMap)
            EventsDB.getDatabase(context).eventDao().insert(Event(
                eventName = rawEvent.eventName,
                eventParams = paramString,
                paramSize = paramString.length,
                time = rawEvent.timestamp,
                uploadStatus = EventStatus.DRAFT
            ))
            // Count the events still waiting in draft state and trigger an upload if there are any
            val database = EventsDB.getDatabase(context)
            val query = RoomSQLiteQuery.acquire("SELECT count(*) FROM event WHERE uploadStatus = ?", 1)
            query.bindString(1, AnalyticsTypeConverter().convert(EventStatus.DRAFT))
            database.assertNotSuspendingTransaction()
            val cursor: Cursor = DBUtil.query(database, query, false, null)
            val count = try {
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                query.release()
            }
            if(count > 0){
                UploadManager.scheduleDelayedUpload(Analytics.context, Analytics.uploadBatchSize)
            }
        }

    }

}
