/*
 * Reply body of the upload endpoint, with a code and a description.
 */
package app.selravo.analytics

import androidx.annotation.Keep

@Keep
data class AnalyticsResponse(val code: Int,
                             val description: String)
