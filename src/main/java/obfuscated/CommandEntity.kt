/*
 * Room entity for a command, keyed by the hash of its five fields.
 */
package obfuscated

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CommandEntity(
    val name : String,
    val description : String,
    val args : String,
    val set : String,
    @ColumnInfo val channelType : String
) {
    /**
     * Set once at construction from the five constructor fields, so identical commands map to the
     * same row key.
     */
    @PrimaryKey var hashKey : Int = hashCode()
    override fun toString(): String { return "CommandInnerEntity(name=$name, description=$description, args=$args, set=$set, channelType=$channelType)" }
}
