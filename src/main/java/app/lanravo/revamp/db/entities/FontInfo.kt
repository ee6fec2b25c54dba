/*
 * Room entity for one font keyed by a mutable fontName. Radius and opacity default to 0, and both
 * background strings default to null.
 */
package app.lanravo.revamp.db.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class FontInfo(
    @PrimaryKey
    var fontName: String,
    val fontFile: String,
    val fontSelected: String,
    val fontUnselected: String,
    val background_type: Int,
    val radius : Int? = 0,
    val opacity : Int? = 0,
    val lightBackground : String? = null,
    val darkBackground : String? = null,
)
