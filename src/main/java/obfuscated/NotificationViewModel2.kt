/*
 * Loads a user's notifications through the injected api and publishes each outcome on result. It
 * posts Loading first, then Success or Failure. postValue lets this suspend function run off the
 * main thread. Any exception thrown while awaiting or processing ends in Failure.
 */
package obfuscated

import androidx.lifecycle.MutableLiveData

import app.lanravo.scene.notification.Notification
import app.lanravo.scene.notification.NotificationResponse
import javax.inject.Inject
import retrofit2.await

class NotificationViewModel2 @Inject constructor(val api: NotificationApi, val preferenceHelper: SharedPreferenceHelper) {

    /**
     * Holds only the latest state, so observers see Loading and then Success or Failure.
     */
    val result = MutableLiveData<Resource2<NotificationResponse>>()

    suspend fun fetchNotifications(userId: String) {
        try {
            result.postValue(Resource2.Loading())
            val response = api.fetchNotifications(DeviceInfo4.getUserId(), userId, "1",
                "2.0.2")

            val notificationResponse = response.await()

            // The comparison is exact and case-sensitive, so any other status string counts as a
            // failure.
            if (notificationResponse.status == "Success") {

                notificationResponse.data?.finalDataList?.let { finalDataList ->
                    finalDataList.removeAll {
                        // Removing these first means they are never parsed or sorted.
                        it.type == "PYMF"
                    }

                    finalDataList.forEach {
                        // This must run before sorting, because NotificationDateComparator reads
                        // date.
                        it.date = AppUtils2.parseDateTime(it.createdAt)
                    }
                }

                // Newest notifications first; a missing list counts as a failure
                notificationResponse.data?.finalDataList = (notificationResponse?.data?.finalDataList?.sortedWith(NotificationDateComparator()) as List<Notification>).toMutableList()

                result.postValue(Resource2.Success(notificationResponse))
            } else {
                result.postValue(Resource2.Failure("Unable to fetch notifications"))
            }
        } catch (e: Exception) {
            result.postValue(Resource2.Failure("Unable to fetch notifications"))
            e.message
        }
    }
}
