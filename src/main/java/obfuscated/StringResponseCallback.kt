/*
 * Adapts an API callback to a listener: a response passes its body text to onSuccess, or null when
 * there is no body, and onFailure calls onError without the Throwable.
 */
package obfuscated

class StringResponseCallback(val callback: StringFetcher.Listener) : ApiCallback<ApiResponseBody> {

    override fun onResponse(call: ApiCall<ApiResponseBody>, response: ApiResponse<ApiResponseBody>) {
        if (response.body != null) callback.onSuccess(
            response.body!!.string()
        ) else callback.onSuccess(null)
    }

    override fun onFailure(call: ApiCall<ApiResponseBody>, t: Throwable) {
        callback.onError()
    }

}
