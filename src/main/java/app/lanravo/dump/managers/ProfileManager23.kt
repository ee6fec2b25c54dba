package app.lanravo.dump.managers

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Reports a fixed 50000 for both the retry count and the timeout, which is 50 seconds. retry
 * rethrows the error, so a failed request is not retried.
 */
class ProfileManager23(manager: ProfileManager) : RetryPolicy {
    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    @Throws(VolleyError::class)
    override fun retry(error: VolleyError) {
        throw error
    }
}
