package app.selravo.analytics

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface EventDao {

    /**
     * Room runs this synchronously and rejects calls on the main thread unless the database was
     * built to allow them.
     */
    @Insert
    fun insert(event: Event)

    /** Every row gets the status. */
    @Query("UPDATE event SET uploadStatus = :uploadStatus")
    fun updateUploadStatus(uploadStatus: EventStatus)

    /** The rows with these ids get the status. */
    @Query("UPDATE event SET uploadStatus = :uploadStatus WHERE id IN (:ids)")
    fun updateUploadStatus(uploadStatus: EventStatus, ids: List<Int>)

    /** Up to limit rows of the status, oldest first. */
    @Query("SELECT * FROM event WHERE uploadStatus = :uploadStatus ORDER BY id LIMIT :limit")
    fun getDraftEvents(uploadStatus: EventStatus, limit: Int): List<Event>

    @Delete
    fun deleteMany(events: List<Event>)
}
