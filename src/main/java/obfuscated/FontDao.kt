/*
 * Room DAO for font_info. replaceFonts deletes and then inserts inside one transaction, so a
 * failed insert rolls back the delete.
 */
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

    @Query("SELECT * FROM font_info")
    fun getAllFonts(): List<FontInfo>

    @Query("DELETE FROM font_info")
    suspend fun deleteAllFonts()

    @Transaction
    suspend fun replaceFonts(newFonts: List<FontInfo>) {
        // Delete must come first, or the new rows would be wiped too.
        deleteAllFonts()
        insertFonts(newFonts)
    }

}
