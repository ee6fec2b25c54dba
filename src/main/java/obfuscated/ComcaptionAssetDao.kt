package obfuscated

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The compound caption styles (comcaption_asset) downloaded with the camera config; the compound
 * caption screen installs every stored row, or the bundled ones when none is stored.
 */
@Dao
interface ComcaptionAssetDao {

    @Query("SELECT * FROM comcaption_asset")
    fun getAll(): List<ComcaptionAsset>

    /** Each config fetch stores the whole list again; a style already stored is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(assets: List<ComcaptionAsset>)
}
