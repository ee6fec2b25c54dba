package obfuscated

import java.io.IOException

class AdCallCallback(val adInventory: AdInventory) : HttpCallback {
    override fun onResponse(httpCall: HttpCall, rawResponse: RawResponse) {
        try {
            // Removes the finished request's URL from pendingUrls. A failed cast or other
            // exception is caught, so the response below is still closed.
            if (adInventory.pendingUrls.contains((httpCall as HttpCallImpl).request.url.urlString)) adInventory.pendingUrls.remove(httpCall.request.url.urlString)
        } catch (e: Exception) {
            e.message
        }
        rawResponse.close()
    }

    override fun onFailure(httpCall: HttpCall, iOException: IOException) {}
}
