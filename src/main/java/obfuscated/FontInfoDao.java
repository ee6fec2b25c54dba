/*
 * Room data access for the font_info table. getAllFonts is a blocking read that maps each row into
 * a FontInfo. The insert, delete and replace operations are suspend calls that run on Room's
 * executors inside transactions. Both statement adapters are built once from the same database and
 * reused on every call. replaceFonts runs the interface's default implementation inside
 * withTransaction, so every database call it makes commits or rolls back together.
 */
package obfuscated;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import android.database.Cursor;

import app.lanravo.revamp.db.entities.FontInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FontInfoDao implements FontDao {
   /**
    * Every query, statement and transaction in this DAO goes through this one database.
    */
   public final RoomDatabase __db;
   public final FontInfoInsertAdapter insertAdapter;
   public final FontInfoDeleteAdapter deleteAdapter;

   /**
    * The adapters cache their compiled statements, so building them once here lets every later
    * call reuse them.
    */
   public FontInfoDao(RoomDatabase database) {
      this.__db = database;
      this.insertAdapter = new FontInfoInsertAdapter(database);
      this.deleteAdapter = new FontInfoDeleteAdapter(database);
   }

   @Override
   public Object replaceFonts(List<FontInfo> fonts, Continuation<? super Unit> continuation) {
      // Runs the interface's default replace logic inside one transaction.
      return RoomDatabaseKt.withTransaction(this.__db, new Function1() {
         @Override
         public final Object invoke(Object argument) {
            // The argument is the continuation that withTransaction supplies. Passing it on keeps
            // the default implementation's suspend calls inside the transaction's scope.
            Continuation transactionContinuation = (Continuation) argument;
            return FontDao.DefaultImpls.replaceFonts(FontInfoDao.this, fonts, transactionContinuation);
         }
      }, continuation);
   }

   @Override
   public List<FontInfo> getAllFonts() {
      // The query has no bind arguments. The order of its select list fixes the cursor indexes 0
      // to 8 read below.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `font_info`.`fontName` AS `fontName`, `font_info`.`fontFile` AS `fontFile`, `font_info`.`fontSelected` AS `fontSelected`, `font_info`.`fontUnselected` AS `fontUnselected`, `font_info`.`background_type` AS `background_type`, `font_info`.`radius` AS `radius`, `font_info`.`opacity` AS `opacity`, `font_info`.`lightBackground` AS `lightBackground`, `font_info`.`darkBackground` AS `darkBackground` FROM font_info", 0);
      // Room throws here when called on the main thread unless main-thread queries were allowed.
      this.__db.assertNotMainThread();
      Cursor cursor = DBUtil.query(this.__db, query, false);

      List<FontInfo> fonts;
      try {
         // Presized to the row count, so an empty table yields an empty list, never null.
         ArrayList<FontInfo> result = new ArrayList<>(cursor.getCount());

         FontInfo font;
         while(true) {
            if (!cursor.moveToNext()) {
               fonts = result;
               break;
            }

            String fontName;
            // Each text column that holds NULL becomes a null field instead of throwing.
            if (cursor.isNull(0)) {
               fontName = null;
            } else {
               fontName = cursor.getString(0);
            }

            String fontFile;
            if (cursor.isNull(1)) {
               fontFile = null;
            } else {
               fontFile = cursor.getString(1);
            }

            String fontSelected;
            if (cursor.isNull(2)) {
               fontSelected = null;
            } else {
               fontSelected = cursor.getString(2);
            }

            String fontUnselected;
            if (cursor.isNull(3)) {
               fontUnselected = null;
            } else {
               fontUnselected = cursor.getString(3);
            }

            // background_type is read with no null check, so the mapping treats this column as
            // non-null.
            int backgroundType = cursor.getInt(4);
            Integer radius;
            if (cursor.isNull(5)) {
               radius = null;
            } else {
               // radius and opacity are boxed so that a NULL column stays null rather than turning
               // into 0.
               radius = cursor.getInt(5);
            }

            Integer opacity;
            if (cursor.isNull(6)) {
               opacity = null;
            } else {
               opacity = cursor.getInt(6);
            }

            String lightBackground;
            if (cursor.isNull(7)) {
               lightBackground = null;
            } else {
               lightBackground = cursor.getString(7);
            }

            String darkBackground;
            if (cursor.isNull(8)) {
               darkBackground = null;
            } else {
               darkBackground = cursor.getString(8);
            }

            font = new FontInfo(fontName, fontFile, fontSelected, fontUnselected, backgroundType, radius, opacity, lightBackground, darkBackground);
            result.add(font);
         }
      } finally {
         // The cursor is closed and the query released even if mapping a row throws, so neither
         // leaks.
         cursor.close();
         query.release();
      }

      return fonts;
   }

   @Override
   public Object deleteAllFonts(Continuation<? super Unit> continuation) {
      // The true flag runs the Callable in a transaction on Room's executor, so the coroutine
      // caller does not block.
      return CoroutinesRoom.execute(this.__db, true, new Callable() {
         @Override
         public final Object call() throws Exception {
            SupportSQLiteStatement statement = FontInfoDao.this.deleteAdapter.acquire();
            FontInfoDao.this.__db.beginTransaction();
            try {
               statement.executeUpdateDelete();
               // The transaction is marked successful only after the delete runs, so an exception
               // from it rolls the delete back.
               FontInfoDao.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               FontInfoDao.this.__db.endTransaction();
               // The shared statement goes back to the adapter only after the transaction ends,
               // whether or not the delete succeeded.
               FontInfoDao.this.deleteAdapter.release(statement);
            }
         }
      }, continuation);
   }

   @Override
   public Object insertFonts(List<FontInfo> fonts, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable() {
         @Override
         public final Object call() throws Exception {
            // The whole list is inserted in one transaction. Either every row commits or none
            // does, and an empty list commits with nothing written.
            FontInfoDao.this.__db.beginTransaction();
            try {
               FontInfoDao.this.insertAdapter.insert(fonts);
               FontInfoDao.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               FontInfoDao.this.__db.endTransaction();
            }
         }
      }, continuation);
   }
}
