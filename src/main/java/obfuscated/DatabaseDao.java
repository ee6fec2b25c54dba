/*
 * Empty Room DAO, restricted to the library group, declaring no queries.
 */
package obfuscated;

import androidx.annotation.RestrictTo;
import androidx.room.Dao;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Dao
public interface DatabaseDao {
}
