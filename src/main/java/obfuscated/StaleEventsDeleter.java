/*
 * Works as a cursor mapper over a SQLite database. For events older than the cutoff, it first
 * queries per-transport counts and passes them to a TransportCountMapper built on the store. It
 * then deletes those rows and returns the deleted-row count as an Integer.
 */
package obfuscated;

import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

// Deletes events older than the cutoff timestamp.
public final class StaleEventsDeleter implements EventDatabase.CursorMapper {

  public final EventDatabase store;
  public final long cutoffTimestampMs;

  public StaleEventsDeleter(EventDatabase store, long cutoffTimestampMs) {
    this.store = store;
    this.cutoffTimestampMs = cutoffTimestampMs;
  }

  @Override
  public Object apply(Object obj) {
    final EventDatabase store = this.store;
    final long cutoffTimestampMs = this.cutoffTimestampMs;
    // The argument must be a SQLiteDatabase; any other type throws ClassCastException.
    final SQLiteDatabase db = (SQLiteDatabase) obj;

    Objects.requireNonNull(store);
    // Both statements share this one bound argument, so they use the same cutoff. Rows stamped
    // exactly at the cutoff are kept, because the comparison is strict.
    final String[] whereArgs = { String.valueOf(cutoffTimestampMs) };
    // Per-transport counts of the stale events, handed to the store before they are deleted
    EventDatabase.withCursor(
        db.rawQuery(
            "SELECT COUNT(*), transport_name FROM events"
                + " WHERE timestamp_ms < ? GROUP BY transport_name",
            whereArgs),
        new TransportCountMapper(store));

    // The count query has to run before this delete, since the rows no longer exist afterwards.
    return Integer.valueOf(
        db.delete("events", "timestamp_ms < ?", whereArgs));
  }
}
