/*
 * Room row for one stored event, with its merged params as a JSON string, that string's length, a
 * time and an upload status.
 */
package app.selravo.analytics

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Event(
    val eventName: String,
    val eventParams: String,
    val paramSize: Int,
    val time: Long,
    val uploadStatus: EventStatus
){
    @PrimaryKey
    @ColumnInfo(name = "id")
    var eventId: Int = 0
}
