/*
 * Room database events.db holds the Event table and stores statuses through
 * AnalyticsTypeConverter; getDatabase hands out one shared instance per process.
 */
package app.selravo.analytics

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Event::class], version = 1)
@TypeConverters(AnalyticsTypeConverter::class)
internal abstract class EventsDB: RoomDatabase() {
    abstract fun eventDao(): EventDao
    companion object{

        @Volatile
        private var instance: EventsDB? = null

        @JvmStatic
        fun getDatabase(context: Context): EventsDB{
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second check inside stops two racing first calls from each building a database.
            if(instance == null){
                synchronized(this){
                    if(instance == null){
                        Log.e("EventsDB", "Creating analytics DB")
                        instance =
                            Room.databaseBuilder(context, EventsDB::class.java, "events.db")
                                .build()
                    }
                }
            }
            return instance!!
        }
    }
}
