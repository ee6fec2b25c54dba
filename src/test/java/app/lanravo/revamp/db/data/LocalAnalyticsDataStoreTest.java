/*
 * Writes two analytics records through LocalAnalyticsDataStore on an in-memory AnalyticsDatabase,
 * blocking on each Rx result, then deletes the first and reads the table with raw SQL to see what
 * is left.
 */
package app.lanravo.revamp.db.data;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.model.analyticsmodel.Analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The analytics record store (AnalyticsDatabase): a created record gets its new row id, a deleted one is gone. */
@RunWith(RobolectricTestRunner.class)
public class LocalAnalyticsDataStoreTest {
    @Test
    public void createdRecordsGetRowIdsAndDeleteRemovesOne() {
        AnalyticsDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AnalyticsDatabase.class)
                .allowMainThreadQueries().build();
        LocalAnalyticsDataStore store = new LocalAnalyticsDataStore(db.getAnalyticsDao());
        Analytics first = store.create("u1", "s1", "mobile", "android", "pixel", "15", "1", "6195", "0", "0",
                "home", "card", "app_open", "user", "", "", "", "", "", "").blockingGet();
        Analytics second = store.create("u1", "s1", "mobile", "android", "pixel", "15", "2", "6195", "0", "0",
                "home", "card", "app_close", "user", "", "", "", "", "", "").blockingGet();
        // Row ids are expected to be consecutive: if the first gets 1, the second gets 2.
        assertEquals(first.getId() + 1, second.getId());

        store.delete(first).blockingAwait();
        // The raw query bypasses the DAO, so the check sees the table itself: one row remains, the
        // app_close record.
        try (Cursor cursor = db.query("SELECT app_events FROM Analytics", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("app_close", cursor.getString(0));
        }
        db.close();
    }
}
