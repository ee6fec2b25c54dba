/*
 * Room data access interface that declares no queries or other methods.
 */
package obfuscated;

import androidx.room.Dao;

@Dao
public interface PlaceholderDao {
}
