/*
 * Adapts an ApiCallback to Callback, passing the response body read as a string, or null when
 * there is no body, and reporting failures without the throwable.
 */
package obfuscated

import okhttp3.ResponseBody

class BodyStringCallback(private val callback: Callback) : ApiCallback<ResponseBody> {
    override fun onResponse(call: Call2<ResponseBody>, response: ApiResponse<ResponseBody>) {
        callback.onSuccess(response.body?.string())
    }

    override fun onFailure(call: Call2<ResponseBody>, t: Throwable) = callback.onFailure()

}
