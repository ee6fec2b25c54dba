package app.selravo.analytics

import androidx.room.TypeConverter

/**
 * EventStatus is stored as its name text, e.g. DRAFT. Renaming a constant would leave existing
 * rows with a value no constant matches.
 */
class AnalyticsTypeConverter {
    @TypeConverter
    fun convert(reason: EventStatus): String {
        return reason.name
    }

    /** The stored name back to its EventStatus. */
    @TypeConverter
    fun revert(name: String): EventStatus {
        return EventStatus.valueOf(name)
    }
}
