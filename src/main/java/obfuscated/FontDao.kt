package obfuscated

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import app.lanravo.revamp.db.entities.FontInfo

@Dao
interface FontDao {

    @Insert
    suspend fun insertFonts(fonts: List<FontInfo>)

    @Query("SELECT * FROM FontInfo")
    fun getAllFonts(): List<FontInfo>

    /**
     * Runs as one transaction, so a failed insert rolls back the delete too.
     */
    @Transaction
    suspend fun replaceFonts(newFonts: List<FontInfo>) {
        (this as FontDao_Impl).deleteAllFonts()
        insertFonts(newFonts)
    }

}
