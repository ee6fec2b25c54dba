package obfuscated

import java.io.IOException
import okhttp3.Call as HttpCall
import okhttp3.Callback as HttpCallback
import okhttp3.Response as RawResponse

class AdCallCallback(val adInventory: AdInventory) : HttpCallback {
    override fun onResponse(httpCall: HttpCall, rawResponse: RawResponse) {
        try {
            // Removes the finished request's URL from pendingUrls. Any exception is caught, so
            // the response below is still closed.
            if (adInventory.pendingUrls.contains(httpCall.request().url.toString())) adInventory.pendingUrls.remove(httpCall.request().url.toString())
        } catch (e: Exception) {
            e.message
        }
        rawResponse.close()
    }

    override fun onFailure(httpCall: HttpCall, iOException: IOException) {}
}
