package obfuscated

import app.lanravo.revamp.model.WhatsAppProfile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the WhatsApp profile behind a /wa/ link to the listener as request 63: status 1 with the
 * profile for HTTP 200, else status 0.
 */
class WhatsAppProfileCallback(private val listener: ActivityResultListener<Any?>) : Callback<WhatsAppProfile> {
    override fun onResponse(call: Call<WhatsAppProfile>, response: Response<WhatsAppProfile>) {
        val body = response.body()
        if (response.code() == 200 && body != null) {
            listener.onResult(63, 1, response.code(), body)
        } else {
            listener.onResult(63, 0, 0, "")
        }
    }

    override fun onFailure(call: Call<WhatsAppProfile>, t: Throwable) {
        listener.onResult(63, 0, 0, "")
    }
}
