package app.selravo.analytics

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface EventDao {

    /**
     * Room runs this synchronously and rejects calls on the main thread unless the database was
     * built to allow them.
     */
    @Insert
    fun insert(event: Event)
}
