/*
 * Room entity for one filter keyed by UUID; intensity is the only mutable field.
 */
package app.lanravo.revamp.db.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class FilterInfo(
    @PrimaryKey
    val UUID: String,
    val name: String,
    val thumbnail: String,
    val type: String,
    var intensity: Int
)
