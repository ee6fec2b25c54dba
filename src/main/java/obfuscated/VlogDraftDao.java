/*
 * Room DAO that lists draft entities and draft items and inserts one draft, returning its new row
 * ID.
 */
package obfuscated;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface VlogDraftDao {
    @Query
    List<DraftEntity> getAll();

    @Query
    List<VlogDraftItem> getItems();

    @Insert
    long insert(DraftEntity draft);
}
