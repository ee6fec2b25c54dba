/*
 * Maps ComcaptionAsset rows to and from comcaption_asset by fixed column positions. One insertion
 * adapter, built at construction, writes rows with an INSERT OR REPLACE statement. insertAll runs
 * it for the whole list inside one transaction on Room's coroutine path. getAll reads every row
 * synchronously, turning the JSON text column back into a string list. The column order in the
 * insert, the bind indexes and the select must stay aligned.
 */
package obfuscated;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * ComcaptionAssetDao over comcaption_asset. The caption text list is stored as JSON text through
 * Gson (as trail_model_table stores its object columns) and parsed back on read.
 */
public final class ComcaptionAssetDao_Impl implements ComcaptionAssetDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<ComcaptionAsset> insertAdapter;

   public ComcaptionAssetDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.insertAdapter = new EntityInsertionAdapter<ComcaptionAsset>(database) {
         @Override
         public String createQuery() {
            // Bind index n fills the n-th listed column, so name is 1 and comcaptionTextList is
            // 12. Any reordering here must be mirrored in bind and in the select.
            return "INSERT OR REPLACE INTO `comcaption_asset` (`name`,`newName`,`compoundCaptionUrl`,`imageUrl`,`selectedImageUrl`,`fxFileName`,`fxPackageId`,`fxLicFileName`,`imageName`,`onSelectImageName`,`fitRatio`,`comcaptionTextList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ComcaptionAsset asset) {
            // Columns 1 to 11 go through bindString with no null check; only the text list column
            // has a null branch.
            statement.bindString(1, asset.getName());
            statement.bindString(2, asset.getNewName());
            statement.bindString(3, asset.getCompoundCaptionUrl());
            statement.bindString(4, asset.getImageUrl());
            statement.bindString(5, asset.getSelectedImageUrl());
            statement.bindString(6, asset.getFxFileName());
            statement.bindString(7, asset.getFxPackageId());
            statement.bindString(8, asset.getFxLicFileName());
            statement.bindString(9, asset.getImageName());
            statement.bindString(10, asset.getOnSelectImageName());
            statement.bindString(11, asset.getFitRatio());
            // A null text list is stored as SQL NULL rather than as JSON text, and getAll maps
            // NULL back to null.
            if (asset.getComcaptionTextList() == null) {
               statement.bindNull(12);
            } else {
               // For example, a list of "Hi" and "Bye" is stored as the text ["Hi","Bye"].
               statement.bindString(12, new Gson().toJson(asset.getComcaptionTextList()));
            }
         }
      };
   }

   @Override
   public List<ComcaptionAsset> getAll() {
      // The explicit column list fixes cursor index i to constructor argument i+1 in order; the
      // query takes no bound arguments.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `name`, `newName`, `compoundCaptionUrl`, `imageUrl`, `selectedImageUrl`, `fxFileName`, `fxPackageId`, `fxLicFileName`, `imageName`, `onSelectImageName`, `fitRatio`, `comcaptionTextList` FROM comcaption_asset", 0);
      // This is a blocking read, so Room's check rejects it when called inside a suspending
      // transaction.
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false);
      try {
         // An empty table yields an empty list, never null.
         List<ComcaptionAsset> result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // StringListTypeToken supplies the generic list type that Gson needs to build a list
            // of strings.
            ArrayList<String> texts = cursor.isNull(11) ? null
                  : new Gson().fromJson(cursor.getString(11), new StringListTypeToken().getType());
            result.add(new ComcaptionAsset(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                  cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8),
                  cursor.getString(9), cursor.getString(10), texts));
         }
         return result;
      } finally {
         // The cursor is closed and the query returned to Room's pool even when parsing a row
         // throws.
         cursor.close();
         query.release();
      }
   }

   @Override
   public Object insertAll(List<ComcaptionAsset> assets, Continuation<? super Unit> continuation) {
      // Passing true runs the insert on Room's transaction executor, suspending the caller until
      // it ends.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The whole list is written in one transaction. If any row fails, endTransaction runs
            // without setTransactionSuccessful and every row of this call is rolled back.
            ComcaptionAssetDao_Impl.this.__db.beginTransaction();
            try {
               // Each row uses the INSERT OR REPLACE statement, so a row that conflicts with a
               // stored one replaces it instead of failing.
               ComcaptionAssetDao_Impl.this.insertAdapter.insert(assets);
               ComcaptionAssetDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ComcaptionAssetDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }
}
