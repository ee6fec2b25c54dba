/*
 * Declares a Room database at schema version 1 holding only the Analytics entity, exposing its DAO
 * and a public static instance field.
 */
package app.lanravo.revamp.db.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.lanravo.revamp.model.analyticsmodel.Analytics;

@Database(entities = { Analytics.class}, version = 1)
public abstract class AnalyticsDatabase extends RoomDatabase {

  /*Get AnalyticsDao object*/
  public abstract AnalyticsDao getAnalyticsDao();


  /*Analytics database instance*/
  public static AnalyticsDatabase instance;

}
