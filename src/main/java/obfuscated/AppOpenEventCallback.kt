package obfuscated

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.AppOpenEventModel
import com.facebook.network.connectionclass.DeviceBandwidthSampler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher's storeUserActivity callback, moved here from ChatUtils (its onResponse/onFailure),
 * whose other members are kotlinx and Kotlin-compiler internals that can't compile in this build.
 */
object AppOpenEventCallback : Callback<AppOpenEventModel> {
    override fun onResponse(call: Call<AppOpenEventModel>, response: Response<AppOpenEventModel>) {
        // Only a successful response with a body writes the flag. Otherwise the stored value is
        // left unchanged.
        if (response.isSuccessful) {
            response.body()?.let { body ->
                val isUserSpecificReview: Boolean = body.userSpecificReview
                PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_RATED_STATUS", isUserSpecificReview)
            }
        }
    }

    override fun onFailure(call: Call<AppOpenEventModel>, throwable: Throwable) {
        // The bandwidth sampler's counter: sampling stops (message 2) once no request is pending
        // any more
        DeviceBandwidthSampler.getInstance().stopSampling()
    }
}
