/*
 * Retrofit callback: a 200 response whose status is "Success", in any letter case, hands its first
 * trail to background caching, and anything else is dropped.
 */
package app.lanravo.revamp.watch.util

import app.lanravo.revamp.watch.model.WatchResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CacheVideoCallback(val helper: VideoCacheHelper) : Callback<WatchResponse> {

    override fun onResponse(call: Call<WatchResponse>, response: Response<WatchResponse>) {
        val statusCode = response.raw().code
        if (statusCode == 200) {
            val body = response.body()
            if (body?.status.equals("Success", true)) {
                // An empty or missing trails list gives null, and cacheHls then completes at once
                // without downloading.
                val watchableModel = body?.trails?.getOrNull(0)
                helper.cacheHlsAsync(watchableModel)
            }
        }
    }

    override fun onFailure(call: Call<WatchResponse>, t: Throwable) {
        // Do nothing as of now
    }
}
