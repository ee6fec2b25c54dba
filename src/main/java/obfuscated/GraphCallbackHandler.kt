/*
 * Clears each pending share by ID once a Graph request completes with no error and a JSON body
 * whose success field is true.
 */
package obfuscated

import com.facebook.GraphRequest
import obfuscated.GraphResponse
import org.json.JSONException

class GraphCallbackHandler(
    private val pendingShares: ArrayList<PendingShare>,
) : GraphRequest.Callback {

    /**
     * handling graph call back response
     *
     * @param response - response from graph request
     */
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null) {
                val responseJsonObject = response.jsonObject
                // getBoolean throws JSONException when success is missing or not a boolean, and
                // that exception is swallowed.
                if (responseJsonObject?.getBoolean("success") == true) {
                    for (pendingShare in pendingShares) {
                        clearPendingShare(pendingShare.id)
                    }
                }
            }
        } catch (err: JSONException) {
            //ignore the json exception
        }
    }
}
