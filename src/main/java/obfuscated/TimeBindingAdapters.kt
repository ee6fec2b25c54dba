/*
 * Data binding adapters that style views by comparing an event time with a current time.
 * setDateTimeText splits the event timestamp into month, day and hour, and asks TimeHelper.isAfter
 * whether the event is already past. It then picks the text, color, font, size and margin from
 * that result and from isShowHour. setBackgroundByDate uses the same comparison to choose a
 * background. Both adapters fall back to the device clock when no current time is bound.
 */
package obfuscated

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import app.selravo.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic

object TimeBindingAdapters {
    private val helper = TimeHelper()

    @JvmStatic
    @BindingAdapter("set:currentDateTime", "set:eventTime", "set:isShowHour")
    fun setDateTimeText(textView: TextView, currentDate: String? = null, eventTime: String? = null, isShowHour: Boolean) {
        // The current time is formatted with the same pattern that isAfter parses, so a missing
        // binding value still compares correctly.
        val currentDateTime =
            currentDate ?: SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().time)

        // eventTime must hold a date and a time separated by a space, with hyphens or slashes in
        // the date; the result is month, day and hour, taken from yyyy/MM/dd HH order.
        val list = if (eventTime != null) {
            val temp = eventTime.split(" ")
            val temp1 = temp[0].replace("-", "/")
            val list = try {
                temp1.split("/")
            } catch (e: Exception) {
                e.message
                listOf("00", "00", "00")
            }
            val list1 = temp[1].split(":")
            listOf(list[1], list[2], list1[0])
        } else {
            emptyList()
        }
        // A null eventTime leaves the text view unchanged.
        if (list.isNotEmpty()) {
            // A past event is drawn in red and shows either a 12-hour hour or an AM/PM marker.
            if (helper.isAfter(currentDateTime, eventTime)) {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.shop_selected_red))
                if (isShowHour) {
                    textView.text = StringBuilder().apply {
                        // Converts to 12-hour form: hour 14 becomes 2, which padHour turns into
                        // "02"; hour 00 becomes "12" through padHour, and 12 stays 12.
                        if (list[2].toInt() > 12) {
                            append(helper.padHour((list[2].toInt() - 12).toString()))
                        } else {
                            append(helper.padHour(list[2]))
                        }
                    }
                    textView.typeface = ResourcesCompat.getFont(textView.context, R.font.hkgrotesk_semibold)

                    textView.textSize = 25.0f
                    val param = textView.layoutParams as ViewGroup.MarginLayoutParams
                    param.topMargin = ToastUtils.getResources().getDimensionPixelSize(R.dimen.dp_1)
                    textView.layoutParams = param
                } else {
                    textView.text = if (list[2].toInt() >= 12) "PM" else "AM"
                    textView.typeface = ResourcesCompat.getFont(textView.context, R.font.hkgrotesk_regular)
                    textView.textSize = 14.0f
                    val param = textView.layoutParams as ViewGroup.MarginLayoutParams
                    param.bottomMargin = ToastUtils.getResources().getDimensionPixelSize(R.dimen.dp_4)
                    textView.layoutParams = param
                }
            } else {
                // An upcoming event is drawn in white; here isShowHour selects the month
                // abbreviation, and otherwise the padded day is shown.
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
                if (isShowHour) {
                    textView.text = CalendarUtils.monthAbbreviation(list[0].toInt())
                    textView.typeface = ResourcesCompat.getFont(textView.context, R.font.hkgrotesk_regular)
                    textView.textSize = 14.0f
                    val param = textView.layoutParams as ViewGroup.MarginLayoutParams
                    param.topMargin = ToastUtils.getResources().getDimensionPixelSize(R.dimen.dp_4)
                    textView.layoutParams = param
                } else {
                    textView.text = helper.padHour(list[1])
                    textView.typeface = ResourcesCompat.getFont(textView.context, R.font.hkgrotesk_bold)
                    textView.textSize = 25.0f
                    val param = textView.layoutParams as ViewGroup.MarginLayoutParams
                    param.bottomMargin = ToastUtils.getResources().getDimensionPixelSize(R.dimen.dp_0)
                    textView.layoutParams = param
                }
            }
        }
    }

    /**
     * Does nothing when eventTime is null. A past event gets the black shade background, and any
     * other event, including one whose time cannot be parsed, gets the red one.
     */
    @JvmStatic
    @BindingAdapter("set:itemCimecodeFromCurrent", "set:eventTime")
    fun setBackgroundByDate(view: View, currentDate: String? = null, eventTime: String? = null) {
        eventTime?.let {
            if (helper.isAfter(
                    currentDate ?: SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(
                        Calendar.getInstance().time
                    ), eventTime
                )
            ) view.setBackgroundResource(R.drawable.bg_black_shade_rounded)
            else view.setBackgroundResource(R.drawable.bg_red_rounded_4)
        }
    }

    class TimeHelper {
        /**
         * Returns true only when the current time is strictly later than the other. Both strings
         * have hyphens turned into slashes, and an empty or null current time becomes now. Any
         * parse failure, including one caused by a null other, returns false.
         */
        fun isAfter(currentString: String?, otherString: String?): Boolean {
            val others = otherString?.replace("-", "/") ?: ""
            val currentDate = currentString?.replace("-", "/") ?: ""
            val current = when {
                currentDate.isEmpty() -> SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(
                    Calendar.getInstance().time
                )
                else -> currentDate
            }
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            return try {
                val otherDate = sdf.parse(others)
                val currentDate = sdf.parse(current)
                currentDate?.compareTo(otherDate)!! > 0
            } catch (e: Exception) {
                e.message
                false
            }
        }

        /**
         * Pads a single character to two, so "7" becomes "07", and maps "00" to "12" for the
         * 12-hour display of midnight.
         */
        fun padHour(hour: String): String {
            return when {
                hour == "00" -> "12"
                hour.length == 2 -> hour
                else -> "0$hour"
            }
        }
    }
}
