/*
 * ViewModel behind a calendar screen whose text and clicks are wired through observable fields. At
 * construction it fills the month-year, date and weekday fields from the device's default time
 * zone. The click handlers read calenderModel at the moment of the click, cast the view's context
 * to MandirActivity to open a dialog or fragment, and most of them then log an event.
 * setSuggestions turns the model's "label-text" entries into bold-labelled lines. The companion
 * function formats an "HH:mm" alarm time as a 12-hour hour inside a fixed sentence.
 */
package app.lanravo.mandir.vm

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.lanravo.mandir.helper.CalenderModel
import app.lanravo.mandir.helper.Events
import app.lanravo.mandir.ui.MandirActivity
import app.lanravo.mandir.ui.dialog.AlarmTimeFragment
import app.lanravo.mandir.ui.dialog.ChangeTimeFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class CalenderVM : ViewModel() {
    /**
     * Every handler and setSuggestions reads this with null-safe calls, so while it is unset they
     * pass nulls onward or produce nothing.
     */
    var calenderModel = ObservableField<CalenderModel>()
    var monthYear = ObservableField<String>()
    var date = ObservableField<String>()
    var weekDay = ObservableField<String>()
    var formattedSuggestions = ObservableField<SpannableStringBuilder>()
    var alarmTime = ObservableField<String>()
    /**
     * Keys 0 to 11 match the zero-based values of Calendar.MONTH, where January is 0.
     */
    private val monthMap = hashMapOf(
            Pair(0, "जनवरी"),
            Pair(1, "\u092B\u093Cरवरी"),
            Pair(2, "मार्च"),
            Pair(3, "अप्रैल"),
            Pair(4, "मई"),
            Pair(5, "जून"),
            Pair(6, "जुलाई"),
            Pair(7, "अगस्त"),
            Pair(8, "सितम्बर"),
            Pair(9, "अक्टूबर"),
            Pair(10, "नवम्बर"),
            Pair(11, "दिसंबर")
    )
    /**
     * Keys 1 to 7 match Calendar.DAY_OF_WEEK, where SUNDAY is 1 and SATURDAY is 7.
     */
    private val dayOfWeekMap = hashMapOf(
            Pair(1, "रविवार"),
            Pair(2, "सोमवार"),
            Pair(3, "मंगलवार"),
            Pair(4, "बुधवार"),
            Pair(5, "गुरुवार"),
            Pair(6, "शुक्रवार"),
            Pair(7, "शनिवार")
    )


    /**
     * Runs only once, so the date fields show the day the ViewModel was created; nothing here
     * refreshes them later.
     */
    init {
        setMonthYear()
        setDate()
        setWeekDay()
    }

    /**
     * Opens AlarmTimeFragment with the raw alarmTimes list under the key "alarms". The target
     * fragment and request code 1221 mark the dialog as coming from calenderFragment.
     */
    fun sendDailyCalender(view: View) {
        val fragment = AlarmTimeFragment()
        val bundle = Bundle()
        val time = ArrayList<String>()
        calenderModel.get()?.alarmTimes?.forEach {
            // Each entry must have the form "hour:minute" with an integer hour, or split or toInt
            // throws.
            val hour = (it.split(":")[0]).toInt()
            val min = it.split(":")[1]
            if (hour <= 12) time.add("${hour}" + "." + "${min}" + " AM")
            else time.add("${hour % 12}" + "." + "${min}" + " PM")
        }
        bundle.putStringArrayList("alarms", calenderModel.get()?.alarmTimes)
        fragment.arguments = bundle
        // The view's context must be MandirActivity, or the cast throws ClassCastException.
        fragment.setTargetFragment((view.context as MandirActivity).calenderFragment, 1221)
        fragment.show((view.context as MandirActivity).supportFragmentManager, "alarmTimeFragment")
        Events(view.context).logEvent("calendar", "calendar_home", "", "roz_bheje", "click", "", "", "", "")

    }

    fun dailyVideoClick(view: View) {
        (view.context as MandirActivity).addVideoFragment(null, calenderModel.get()?.dailyVideo, "calendar")
        Events(view.context).logEvent("calendar", "calendar_home", "", "video1", "click", "", "", "", "")

    }

    fun navratriVideoClick(view: View) {
        (view.context as MandirActivity).addVideoFragment(null, calenderModel.get()?.navratriVideo, "calendar")
        Events(view.context).logEvent("calendar", "calendar_home", "", "video2", "click", "", "", "", "")

    }

    /**
     * Each entry is split on "-". An entry with at least two parts becomes the bold label "part0 :
     * " followed by part1, and any later parts are dropped. For example "A-b" gives a bold "A : "
     * followed by "b".
     */
    fun setSuggestions() {
        Log.d("Filter", "Setting suggestions: ${calenderModel.get()?.suggestion}")
        var spannableStringBuilder = SpannableStringBuilder()
        calenderModel.get()?.suggestion?.forEachIndexed { index, item ->
            val text = item?.split("-")
            if (text?.size!! >= 2) {
                val builder = SpannableStringBuilder()
                val bold = StyleSpan(Typeface.BOLD)
                val start = builder.length
                builder.append("""${text.get(0)} : """)
                // SPAN_INCLUSIVE_EXCLUSIVE limits the bold style to the label range from start to
                // the current end; text appended after it stays plain.
                builder.setSpan(bold, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder = spannableStringBuilder
                        .append(builder.append("""${text.get(1)}"""))
                // The newline is left out only after the entry at the last index. If that last
                // entry has fewer than two parts, the line before it keeps its trailing newline.
                if (calenderModel.get()?.suggestion == null || index != calenderModel.get()?.suggestion!!.size - 1)
                    spannableStringBuilder.append("""${"\n"}""")
            }
        }

        // When no entry produced text, formattedSuggestions keeps its previous value.
        if (spannableStringBuilder.toString() != "")

            formattedSuggestions.set(spannableStringBuilder)
    }


    fun close(view: View) {
        (view.context as MandirActivity).onBackPressed()
    }

    fun changeAlarmTime(view: View) {
        val fragment = ChangeTimeFragment()
        // Request code 1222 separates this dialog's result from the alarm dialog's 1221.
        fragment.setTargetFragment((view.context as MandirActivity).calenderFragment, 1222)
        fragment.show((view.context as MandirActivity).supportFragmentManager, "changeTimeFragment")
        Events(view.context).logEvent("calendar", "calendar_home", "", "badle", "click", "", "", "", "")

    }

    fun whatsAppShare(view: View) {
        Events(view.context as MandirActivity).logEvent("calendar", "calendar_home", "", "share", "click", "", "", "", "")
        var message = "*नमस्ते* \uD83D\uDE4F *मुझे sampleapp app पर आज के शुभ समय, शुभ मंत्र, राहुकाल एवं राशिफल \u2649 इत्यादि के बारे में बहुत ही कारगर जानकारी मिली है \uD83E\uDD29*" +
                "\n*आप भी जरूर देखें \uD83D\uDC40 और अपने दोस्तों एवं परिवारजनों से भी साझा करें*  \uD83D\uDC49 https://links.example/mandir-calendar-test"
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        // Limits the share to WhatsApp; if that app is missing, startActivity throws
        // ActivityNotFoundException and the catch shows a toast.
        intent.`package` = "com.whatsapp"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            view.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(view.context, "WhatsApp has not been installed", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Passes rashifalUrl as the first argument and null as the second, the reverse of the two
     * video handlers.
     */
    fun openVideo(view: View) {
        (view.context as MandirActivity).addVideoFragment(calenderModel.get()?.rashifalUrl, null, "calendar")
        Events(view.context).logEvent("calendar", "calendar_home", "", "rashifal", "click", "", "", "", "")

    }

    private fun setDate() {
        val calendar: Calendar =
                Calendar.getInstance(TimeZone.getDefault())
        date.set("${calendar.get(Calendar.DATE)}")
    }

    private fun setMonthYear() {
        val calendar: Calendar =
                Calendar.getInstance(TimeZone.getDefault())
        // A MONTH value of 2 picks the third name, then a comma and the year.
        monthYear.set("${monthMap[calendar.get(Calendar.MONTH)]}, ${calendar.get(Calendar.YEAR)}")
    }

    private fun setWeekDay() {
        val calendar: Calendar =
                Calendar.getInstance(TimeZone.getDefault())
        // A missing key would make the string interpolation print "null".
        weekDay.set("${dayOfWeekMap[calendar.get(Calendar.DAY_OF_WEEK)]}")
    }

    fun suvichaarClick(view: View) {
        (view.context as MandirActivity).addSuvicharFragment(calenderModel.get()?.suvichar)
        Events(view.context).logEvent("calendar", "calendar_home", "", "suvichar", "click", "", "", "", "")

    }

    companion object {
        @JvmStatic
        fun setAlarmInfo(view: TextView, alarmTime: String) {
            if (alarmTime != "") {
                // Hours are shown on a 12-hour face: "14:30" gives 2, and "12:00" gives 12. An
                // empty alarmTime leaves the text unchanged.
                val hour = ((alarmTime.split(":")[0]).toInt() + 11) % 12 + 1
                view.text = "आपको यह कार्ड रो\u095B $hour बजे भेजा जायेगा"
            }
        }
    }
}
