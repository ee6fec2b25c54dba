/*
 * Room entity for one caption animation, keyed by UUID; defaultDuration is 0.0 when not given.
 */
package app.lanravo.revamp.db.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class CaptionAnimationInfo(
    val name: String,
    val type: String,
    @PrimaryKey
    val UUID: String,
    val link: String,
    val defaultDuration: Double = 0.0,
    val thumbnailURL: String
)
