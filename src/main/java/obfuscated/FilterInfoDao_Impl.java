/*
 * Implements FilterInfoDao over one RoomDatabase. The constructor builds an insertion adapter that
 * turns each FilterInfo into a five-column row. getAll maps a cursor back to FilterInfo objects by
 * column position, and insertAll passes the whole list to that adapter inside one transaction run
 * through CoroutinesRoom.
 */
package obfuscated;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lanravo.revamp.db.entities.FilterInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * FilterInfoDao over filter_info: reads on the caller's thread, inserts through Room's coroutine
 * executor in one transaction.
 */
public final class FilterInfoDao_Impl implements FilterInfoDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<FilterInfo> insertAdapter;

   public FilterInfoDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.insertAdapter = new EntityInsertionAdapter<FilterInfo>(database) {
         @Override
         public String createQuery() {
            // OR REPLACE overwrites any stored row that conflicts with a new one, as the DAO's
            // REPLACE strategy asks.
            return "INSERT OR REPLACE INTO `filter_info` (`UUID`,`name`,`thumbnail`,`type`,`intensity`) VALUES (?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, FilterInfo filter) {
            // Bind indexes count from 1 and follow the column order of the statement above.
            statement.bindString(1, filter.getUUID());
            statement.bindString(2, filter.getName());
            statement.bindString(3, filter.getThumbnail());
            statement.bindString(4, filter.getType());
            statement.bindLong(5, filter.getIntensity());
         }
      };
   }

   @Override
   public List<FilterInfo> getAll() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `filter_info`.`UUID` AS `UUID`, `filter_info`.`name` AS `name`, `filter_info`.`thumbnail` AS `thumbnail`, `filter_info`.`type` AS `type`, `filter_info`.`intensity` AS `intensity` FROM filter_info", 0);
      // Room's check that this blocking read is not made from inside a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false);
      try {
         List<FilterInfo> result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // Columns are read by position 0 to 4, which matches only while the SELECT lists them
            // in this order; an empty table gives an empty list.
            result.add(new FilterInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4)));
         }
         return result;
      } finally {
         cursor.close();
         // Releasing returns the query object to Room's pool, so it comes after the cursor is read
         // and closed.
         query.release();
      }
   }

   @Override
   public Object insertAll(List<FilterInfo> filters, Continuation<? super Unit> continuation) {
      // The true flag runs the callable on Room's transaction executor; the caller suspends until
      // it finishes.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            FilterInfoDao_Impl.this.__db.beginTransaction();
            try {
               FilterInfoDao_Impl.this.insertAdapter.insert(filters);
               FilterInfoDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               // If insert throws, setTransactionSuccessful is skipped and ending the transaction
               // rolls back, so either the whole list is stored or none of it.
               FilterInfoDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }
}
