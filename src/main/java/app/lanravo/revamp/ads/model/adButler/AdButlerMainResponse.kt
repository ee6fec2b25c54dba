/*
 * Top-level response that pairs a success flag with its base response payload.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep

@Keep
data class AdButlerMainResponse (

    val success:Boolean,
    val data: AdButlerBaseResponse


)
