/*
 * Room DAO implementation. The constructor builds a prepared insert adapter and a shared delete
 * statement once, and every call reuses them. getAll reads synchronously on the caller's thread.
 * insertAll and deleteAll run as suspending calls through CoroutinesRoom, each inside its own
 * transaction, so a failure rolls that call back. insertAllInTransaction wraps the interface
 * default in one outer transaction.
 */
package obfuscated;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lanravo.revamp.db.entities.CaptionAnimationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * CaptionAnimationDao over caption_animation_info. insertAllInTransaction runs the interface's
 * delete-then-insert inside one Room transaction.
 */
public final class CaptionAnimationDao_Impl implements CaptionAnimationDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<CaptionAnimationInfo> insertAdapter;
   public final SharedSQLiteStatement deleteAllStatement;

   public CaptionAnimationDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.insertAdapter = new EntityInsertionAdapter<CaptionAnimationInfo>(database) {
         @Override
         public String createQuery() {
            // OR ABORT makes a constraint violation throw. Inside insertAll's transaction, that
            // means the whole batch rolls back.
            return "INSERT OR ABORT INTO `caption_animation_info` (`name`,`type`,`UUID`,`link`,`defaultDuration`,`thumbnailURL`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, CaptionAnimationInfo info) {
            // Placeholders are 1-based and follow the column order of the query. bindString needs
            // a non-null value, so a null string field throws.
            statement.bindString(1, info.getName());
            statement.bindString(2, info.getType());
            statement.bindString(3, info.getUUID());
            statement.bindString(4, info.getLink());
            statement.bindDouble(5, info.getDefaultDuration());
            statement.bindString(6, info.getThumbnailURL());
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM caption_animation_info";
         }
      };
   }

   @Override
   public List<CaptionAnimationInfo> getAll() {
      // The 0 passed to acquire means the query takes no bind arguments. The query object comes
      // from Room's pool and is returned in finally.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `name`, `type`, `UUID`, `link`, `defaultDuration`, `thumbnailURL` FROM caption_animation_info", 0);
      // Throws if a suspending transaction is active, because this blocking read could not join
      // it.
      this.__db.assertNotSuspendingTransaction();
      // false means the cursor is used directly rather than copied into memory first.
      Cursor cursor = DBUtil.query(this.__db, query, false);
      try {
         // Presized to the row count, so an empty table gives an empty list, never null.
         List<CaptionAnimationInfo> result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // Columns are read by position 0 to 5 in the SELECT's order, so the query and this
            // mapping must change together.
            result.add(new CaptionAnimationInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                  cursor.getDouble(4), cursor.getString(5)));
         }
         return result;
      } finally {
         // The cursor is closed and the query released even when mapping a row throws.
         cursor.close();
         query.release();
      }
   }

   @Override
   public Object insertAll(List<CaptionAnimationInfo> captionAnimations, Continuation<? super Unit> continuation) {
      // true marks the work as transactional, so Room runs it on its transaction executor rather
      // than on the caller's thread.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            CaptionAnimationDao_Impl.this.__db.beginTransaction();
            try {
               // Inserts each item of the list. An empty list commits an empty transaction.
               CaptionAnimationDao_Impl.this.insertAdapter.insert(captionAnimations);
               // Reached only when every insert succeeded. Without it, endTransaction rolls the
               // batch back.
               CaptionAnimationDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               CaptionAnimationDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The shared statement is borrowed here and released in finally, only after the
            // transaction has ended.
            SupportSQLiteStatement statement = CaptionAnimationDao_Impl.this.deleteAllStatement.acquire();
            CaptionAnimationDao_Impl.this.__db.beginTransaction();
            try {
               // Removes every row, and the affected row count is discarded.
               statement.executeUpdateDelete();
               CaptionAnimationDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               CaptionAnimationDao_Impl.this.__db.endTransaction();
               CaptionAnimationDao_Impl.this.deleteAllStatement.release(statement);
            }
         }
      }, continuation);
   }

   @Override
   public Object insertAllInTransaction(List<CaptionAnimationInfo> captionAnimations, Continuation<? super Unit> continuation) {
      // withTransaction keeps one transaction open across all DAO calls the default method makes
      // while it suspends, so they commit or roll back together.
      return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
         @Override
         public Object invoke(Continuation<? super Unit> transactionContinuation) {
            // Passes this instance as the DAO the default method works on, together with the
            // transaction's continuation.
            return CaptionAnimationDao.DefaultImpls.insertAllInTransaction(CaptionAnimationDao_Impl.this, captionAnimations, transactionContinuation);
         }
      }, continuation);
   }
}
