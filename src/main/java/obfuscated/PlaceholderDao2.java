/*
 * A Room DAO interface that declares no methods.
 */
package obfuscated;

import androidx.room.Dao;

@Dao
public interface PlaceholderDao2 {
}
