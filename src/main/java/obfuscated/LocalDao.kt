/*
 * Empty Room DAO interface; Room generates its implementation at build time.
 */
package obfuscated

import androidx.room.Dao

@Dao
public interface LocalDao
