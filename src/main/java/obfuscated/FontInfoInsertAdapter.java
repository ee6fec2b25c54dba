/*
 * Binds FontInfo objects into the insert statement for font_info. Room calls createQuery to
 * compile the statement once and calls bind again for each entity inserted.
 */
package obfuscated;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lanravo.revamp.db.entities.FontInfo;

public final class FontInfoInsertAdapter extends EntityInsertionAdapter {
   public FontInfoInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object item) {
      // Placeholder indexes are 1-based and must follow the column order in createQuery.
      // Reordering either one without the other writes values into the wrong columns.
      FontInfo font = (FontInfo) item;
      String value = font.getFontName();
      // Each nullable text field binds an explicit NULL, so a null never stays behind from a
      // previous entity's binding.
      if (value == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value);
      }

      value = font.getFontFile();
      if (value == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value);
      }

      value = font.getFontSelected();
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value);
      }

      value = font.getFontUnselected();
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value);
      }

      // background_type comes from a primitive getter and is always bound as a number, never NULL.
      statement.bindLong(5, font.getBackground_type());
      Integer number = font.getRadius();
      if (number == null) {
         statement.bindNull(6);
      } else {
         // The Integer is unboxed and widened to long, because SQLite binding has only a long
         // integer variant.
         statement.bindLong(6, number.intValue());
      }

      number = font.getOpacity();
      if (number == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, number.intValue());
      }

      value = font.getLightBackground();
      if (value == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, value);
      }

      value = font.getDarkBackground();
      if (value == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, value);
      }
   }

   @Override
   public String createQuery() {
      // OR REPLACE makes a row that conflicts on a unique or primary key be deleted and replaced
      // by the new one instead of failing the insert.
      return "INSERT OR REPLACE INTO `font_info` (`fontName`,`fontFile`,`fontSelected`,`fontUnselected`,`background_type`,`radius`,`opacity`,`lightBackground`,`darkBackground`) VALUES (?,?,?,?,?,?,?,?,?)";
   }
}
