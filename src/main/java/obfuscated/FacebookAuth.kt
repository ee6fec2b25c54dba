package obfuscated

import com.facebook.network.connectionclass.DeviceBandwidthSampler
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Samples the download bandwidth around every request with Facebook's connection-class sampler, so the
 * connection quality the app reads (ConnectionClassManager) follows the app's own traffic.
 */
class FacebookAuth : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val sampler = DeviceBandwidthSampler.getInstance()
        sampler.startSampling()
        try {
            return chain.proceed(chain.request())
        } finally {
            sampler.stopSampling()
        }
    }
}
