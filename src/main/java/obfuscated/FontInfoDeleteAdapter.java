/*
 * Supplies the reusable statement that removes every font_info row, which FontInfoDao acquires and
 * releases.
 */
package obfuscated;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FontInfoDeleteAdapter extends SharedSQLiteStatement {
   public FontInfoDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM font_info";
   }
}
