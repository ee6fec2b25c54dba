/*
 * Declares the Room DAO for Analytics rows: insert returns the new row id, and update and delete
 * match rows by primary key.
 */
package app.lanravo.revamp.db.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import app.lanravo.revamp.model.analyticsmodel.Analytics;

@Dao
public interface AnalyticsDao {

  @Update
  void update(Analytics analytics);

  @Delete
  void delete(Analytics analytics);

  @Insert
  long insert(Analytics analytics);
}
