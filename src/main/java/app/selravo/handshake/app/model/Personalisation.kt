/*
 * Personalisation settings whose snake_case JSON keys map to these fields through Gson's
 * SerializedName.
 */
package app.selravo.handshake.app.model

import com.google.gson.annotations.SerializedName

data class Personalisation(
    @SerializedName("interleaving_factor")
    var interleavingFactor: InterleavingModel = InterleavingModel(),
    @SerializedName("user_groups")
    val userGroups: List<String>? = emptyList()
)
