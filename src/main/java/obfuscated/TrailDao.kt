/*
 * Room access to the trails table: bulk insert, clearing every row in a suspend call, reading all
 * rows, and deleting rows that match a trailName.
 */
package obfuscated

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.lanravo.revamp.watch.model.TrailModel

@Dao
interface TrailDao {
    @Insert
    fun insertTrails(trails: Iterable<TrailModel>)

    @Query("DELETE FROM trails")
    suspend fun deleteAllTrails()

    @Query("SELECT * FROM trails")
    fun getAllTrails(): List<TrailModel>?

    @Query("DELETE FROM trails WHERE trailName = :trailName")
    fun deleteTrailById(trailName: String)
}
