/*
 * Records selected analytics events, uploads locally stored events to a tracking endpoint and
 * stores the current trail id. trackEvent forwards only two event names to a background task that
 * receives this instance. syncAnalytics reads every saved event from the local analytics database
 * and posts them in one Retrofit call. On a response it hands the same events to EventsUploadTask.
 * The syncInProgress flag, shared between calls and the callbacks, keeps a second sync from
 * starting while a request is pending.
 */
package obfuscated

import android.content.Context
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.db.analytics.AnalyticsProDatabase
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.model.rest.ApiInterface
import java.util.Objects
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrailAnalytics(val context: Context) :
    BaseUtils() {
    /**
     * Set just before the request is enqueued and cleared in both Retrofit callbacks.
     */
    var syncInProgress = false
    /**
     * Uppercases only the first character: "trail" becomes "Trail", while "Trail" and "" come back
     * unchanged.
     */
    fun capitalize(value: String): String {
        return if (value.isEmpty()) "" else if (!Character.isUpperCase(value[0])) Character.toUpperCase(
            value[0]
        ).toString() + value.substring(1) else value
    }

    /**
     * Reads the stored trail id under the key trailUUID, falling back to an empty string when none
     * was saved.
     */
    val trailId: String
        get() = getValue(
            Selravo.getContext(),
            "trailUUID",
            ""
        ) as String

    fun trackEvent(
        value: String?,
        e1: String?,
        appEvent: String,
        e4: String?,
        e5: String?,
        e2: String,
        e3: String,
        e7: String?,
        e6: String
    ) {
        // Any other event name is dropped without being recorded.
        if (value == "upload_end" || value == "publish_button") {
            val analyticsEventTask =
                AnalyticsEventTask(
                    value,
                    e1,
                    appEvent,
                    e4,
                    e5,
                    e2,
                    e3,
                    e7,
                    e6,
                    this
                )
            // The attached subscriber ignores every callback, so the task's result and errors are
            // never observed here.
            rs5(
                analyticsEventTask
            ).m(zz6.b).a(EventSubscriber())
        }
    }

    fun syncAnalytics(refreshFlag: Boolean) {
        if (syncInProgress) {
            return
        }
        val analyticsDao =
            AnalyticsProDatabase.getInstance(context).analyticsDao()
        val allEvents = analyticsDao.all
        allEvents.size
        // With nothing stored, no request is made and the flag stays false.
        if (allEvents.isEmpty()) {
            return
        }
        val analyticsCallback =
            ApiClient.matrixTrackingClient.create(
                    ApiInterface::class.java
                )
                .postAnalyticsCreation(allEvents)
        syncInProgress = true
        analyticsCallback.enqueue(object : Callback<e54> {
            override fun onResponse(
                call: Call<e54>,
                response: Response<e54>
            ) {
                // Cleared before processing, whatever the HTTP status, so a new sync may start
                // while the upload task is still running.
                syncInProgress = false
                try {
                    Objects.toString(response.body())
                    ds5.c(
                        EventsUploadTask(
                            analyticsDao,
                            allEvents,
                            refreshFlag,
                            this@TrailAnalytics
                        )
                    )
                        .m(zz6.b)
                        .a(object : pt5<Any> {
                            override fun onSubscribe(d: mt1) {}
                            override fun onNext(t: Any) {}
                            override fun onError(ignore: Throwable) {}
                            override fun onComplete() {}
                        })
                } catch (e: Exception) {
                    e.message
                }
            }

            override fun onFailure(call: Call<e54>, t: Throwable) {
                t.message
                // Clearing the flag here lets a later syncAnalytics call retry with the same
                // stored events.
                syncInProgress = false
            }
        })
    }

    fun saveTrailId(`val`: String?) {
        // Saves the id asynchronously, then sends it as an event property through t40.
        putValueAsync(Selravo.getContext(), "trailUUID", `val`)
        val branchObj =
            t40(ex.RESERVE)
        branchObj.d("The id of the trail that the user has saved")
        branchObj.a("Trail_Saved_id", `val`)
        branchObj.c(context)
    }

    class EventSubscriber : pt5<Any> {
        override fun onSubscribe(d: mt1) {}
        override fun onNext(t: Any) {}
        override fun onError(ignore: Throwable) {}
        override fun onComplete() {}
    }
}
