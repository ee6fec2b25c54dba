/*
 * Queues creation analytics events in a local database and uploads them in batches to a tracking
 * endpoint, and stores a trail id in preferences while reporting it to Branch. logEvent keeps only
 * two landing pages, builds a row with device and user details on an IO thread, inserts it and
 * then starts an upload. postAnalytics reads a batch, posts it with Retrofit and deletes those
 * rows only after a successful response; with syncAll it repeats until the table is empty. The
 * volatile syncing flag, checked under the instance lock, keeps one upload in flight at a time.
 */
package app.lanravo.revamp.analytics

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import app.lanravo.revamp.db.analytics.AnalyticsProDatabase
import app.lanravo.revamp.db.analytics.AnalyticsProModel
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.model.rest.ApiInterface
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.Utils
import com.google.gson.JsonObject
import com.fennevia.db.local.Prefs
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class CreationEvents(val context: Context) {
    /**
     * Set true just before a request is enqueued and reset to false by the response and failure
     * callbacks; while it is true, postAnalytics returns at once without reading the table.
     */
    @Volatile
    var syncing: Boolean = false

    fun capitalize(input: String): String {
        if (input.isEmpty()) return ""

        // Take the first letter
        val firstChar = input[0]

        // If the first letter is uppercase, return the input as is
        if (firstChar.isUpperCase()) {
            return input
        }

        // Otherwise, capitalize the first letter and concatenate it with the rest of the string
        return firstChar.uppercaseChar().toString() + input.substring(1)
    }

    fun getTrailUUID(): String {
        // Reads the value written by saveTrailUUID, falling back to an empty string when none is
        // stored.
        return Prefs(context).prefs.getString("trailUUID", "") ?: ""
    }

    fun logEvent(
        landingPage: String,
        cardEvent: String,
        appEvent: String,
        userEvent: String,
        e1: String,
        e2: String,
        e3: String,
        e4: String,
        e6: String
    ) {
        // Every other landing page is dropped without being stored or sent.
        if (landingPage == "upload_end" || landingPage == "publish_button") {
        } else {
            return
        }

        // The insert and the upload start run on an IO scheduler so the caller's thread is not
        // blocked; any error is swallowed by the empty onError.
        Observable.fromCallable {
            var device: String

            // Avoids repeating the brand when the model already starts with it: manufacturer
            // "Google" with model "google pixel" gives "Google pixel", while "samsung" with
            // "SM-G991B" gives "Samsung SM-G991B".
            if (Build.MODEL.lowercase(Locale.getDefault()).startsWith(Build.MANUFACTURER.lowercase(Locale.getDefault()))) {
                device = capitalize(Build.MODEL)
            } else {
                device = capitalize(Build.MANUFACTURER) + " " + Build.MODEL
            }

            val insertModel = AnalyticsProModel(
                landingPage = landingPage,
                cardEvents = cardEvent,
                appEvents = appEvent,
                userEvents = userEvent,
                e1 = e1,
                e2 = e2,
                e3 = e3,
                e4 = e4,
                e5 = SPUtils.getGoogleAdvertisingId(),
                e6 = e6,
                deviceType = "mobile",
                deviceName = device,
                os = "android",
                osVersion = Build.VERSION.RELEASE,
                appVersion = Utils.getVersionCode(context).toString(),
                timestamp = System.currentTimeMillis(),
                userId = SPUtils.getUserId(),
                sessionId =  AppPreference.getPreference(context, "KEY_MATRIX_SESSION_ID", "").toString(),
            )

            val analyticsProDatabase =
                AnalyticsProDatabase.companion.getDatabase(context)

            analyticsProDatabase.analyticsDao().insertAnalytics(insertModel)

            // Each logged event triggers one batch upload; with syncAll false, rows beyond that
            // batch wait for a later call.
            postAnalytics(false)
        }.subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Any) {}

                override fun onError(ignore: Throwable) {}

                override fun onComplete() {}
            })
    }

    fun postAnalytics(syncAll: Boolean) {
        // The lock makes the check of syncing and its later setting atomic across callers; the
        // callbacks run outside it and clear the flag afterwards.
        synchronized(this) {
        if (syncing) {
            return
        }
        val analyticsProDatabase =
            AnalyticsProDatabase.companion.getDatabase(context)

        val analyticsProDao = analyticsProDatabase.analyticsDao()

        // Reads at most 20 pending events
        val events = analyticsProDao.getAnalyticsEvents()

        Log.d("Filter", "Events size: " + events.size)

        // Nothing to send, so the flag stays false and no request is made.
        if (events.isEmpty()) return

        val retrofitInterface =
            ApiClient.getMatrixTrackingClient().create(ApiInterface::class.java)
        val call = retrofitInterface.postAnalyticsCreation(events)

        Log.d("Filter", "Hitting the api - syncAll is: " + syncAll)
        // Set before enqueue so a concurrent caller that takes the lock next sees a sync in
        // progress and returns.
        syncing = true

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Rows below are deleted only for a successful HTTP response; otherwise they stay
                // queued for a later sync.
                if (!response.isSuccessful) {
                    syncing = false
                    return
                }

                try {
                    Log.d("Filter", "Response from analytics api: " + response.body())

                    // Deletion runs off the callback thread on an IO scheduler; the finally clears
                    // syncing even if the delete throws.
                    Observable.fromCallable {
                        Log.d("Filter", "Deleting from db")
                        try {
                            analyticsProDao.delete(*events.toTypedArray())
                        } finally {
                            syncing = false
                        }

                        // Drains the table batch by batch: after this batch is deleted, the next
                        // call reads the following rows and stops once the table is empty or a
                        // request does not succeed.
                        if (syncAll) {
                            postAnalytics(true)
                        }
                    }.subscribeOn(Schedulers.io())
                        .subscribe(object : Observer<Any> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(t: Any) {}

                            override fun onError(ignore: Throwable) {}

                            override fun onComplete() {}
                        })
                } catch (e: Exception) {
                    Log.d("Filter", "Error getting sync analytics response: " + e.message)
                }
            }

            // Rows stay in the table, so they are sent again by a later postAnalytics call.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.d("Filter", "Error syncing analytics: " + t.message)
                syncing = false
            }
        })
        }
    }

    /**
     * Stores the id under the key read by getTrailUUID, then logs a Branch RESERVE event carrying
     * it as the Trail_Saved_id property.
     */
    fun saveTrailUUID(trailUUID: String) {
        val sharedPreferences = Prefs(context)

        val editor: SharedPreferences.Editor = sharedPreferences.prefs.edit()
        editor.putString("trailUUID", trailUUID)
        editor.apply()
        editor.commit()

        val branchEvent =  BranchEvent(BRANCH_STANDARD_EVENT.RESERVE)
        branchEvent.setDescription("The id of the trail that the user has saved")
        branchEvent.addCustomDataProperty("Trail_Saved_id", trailUUID)
        branchEvent.logEvent(context)



    }

    companion object

}
