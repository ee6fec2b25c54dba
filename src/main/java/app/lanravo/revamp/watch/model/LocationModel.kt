/*
 * Mutable, serializable place whose name and coordinates are held as strings and are all null by
 * default.
 */
package app.lanravo.revamp.watch.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LocationModel(
    var name: String? = null,

    var lat: String? = null,

    var lng: String? = null
) : Serializable
