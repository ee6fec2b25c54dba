package obfuscated

import java.util.Calendar

/**
 * The server's "yyyy-MM-dd HH:mm:ss" date-times as the TV series cards and the discover page read
 * them (the same helpers stand in MiscUtils' companion, which is left out: a merged class of
 * reflection and chat internals that stand nowhere).
 */
object CalendarUtils {

    /** The date-time as a Calendar in the default time zone (month text 1-based). */
    @JvmStatic
    fun parseCalendar(dateTimeString: String): Calendar {
        val (datePart, timePart) = dateTimeString.split(" ")
        val (year, month, day) = datePart.split("-")
        val (hourOfDay, minute, second) = timePart.split(":")
        return Calendar.getInstance().apply {
            set(year.toInt(), month.toInt() - 1, day.toInt(), hourOfDay.toInt(), minute.toInt(), second.toInt())
            set(Calendar.MILLISECOND, 0)
        }
    }

    /** [month abbreviation, day, hour] of the date-time ("2021-03-05 15:00:00" gives Mar, 05, 15); empty for null. */
    @JvmStatic
    fun parseDateParts(date: String?): List<String> {
        date ?: return emptyList()
        val (datePart, timePart) = date.split(" ")
        val (_, month, day) = datePart.split("-")
        val hourOfDay = timePart.split(":")[0]
        val months = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        return listOf(months.getOrElse(month.toInt() - 1) { "" }, day, hourOfDay)
    }

    /** The English abbreviation of a 1-based month number ("" outside 1..12), as MiscUtils' companion gives it. */
    @JvmStatic
    fun monthAbbreviation(month: Int): String {
        // Fixed English names; values outside 1..12 give "".
        return when (month) {
            1 -> "Jan"
            2 -> "Feb"
            3 -> "Mar"
            4 -> "Apr"
            5 -> "May"
            6 -> "Jun"
            7 -> "Jul"
            8 -> "Aug"
            9 -> "Sep"
            10 -> "Oct"
            11 -> "Nov"
            12 -> "Dec"
            else -> ""
        }
    }

    /** Whether the first date-time is strictly later than the second. */
    @JvmStatic
    fun isDateAfter(dateTimeString: String, currentTimeString: String): Boolean =
        parseCalendar(dateTimeString).after(parseCalendar(currentTimeString))
}
