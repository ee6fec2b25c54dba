package obfuscated

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer to the first-open device details post (install referrer, device, app version). Once the
 * queue has accepted them they are not sent again ("DEVICE_DETAILS_SENT"); a failure is logged.
 */
class DeviceDetailsCallback : Callback<SuccessResponse> {
    override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
        if (response.isSuccessful) {
            PrefsUtil.putValueAsync(NetworkClientHolder.context, "DEVICE_DETAILS_SENT", true)
        } else {
            AnalyticsLogger3.logErrorToast("HomeGenericActivity", response.message(), null, response.code(), null, "device details not queued")
        }
    }

    override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
        AnalyticsLogger3.logErrorToast("HomeGenericActivity", t.message, null, null, null, "request failed")
    }
}
