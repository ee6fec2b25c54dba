/*
 * A Graph request callback that calls the listener only when the response has no error and its
 * JSON body holds success set to true.
 */
package obfuscated

import com.facebook.GraphRequest
import obfuscated.GraphResponse
import org.json.JSONException

class SuccessCallbackHandler(private val callback: SuccessListener) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            // A missing JSON body gives null, which is not true, so the method returns without
            // notifying the listener.
            if (response.error != null || response.jsonObject?.getBoolean("success") != true) {
                return
            }
            callback.onSuccess()
        } catch (e: JSONException) {
            // A response without a readable "success" flag is ignored
        }
    }

}
