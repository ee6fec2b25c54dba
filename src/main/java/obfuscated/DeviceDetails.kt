package obfuscated

import android.app.Activity
import android.os.Build

/**
 * The device as the app's servers are told about it ("Manufacturer-Details" header) and the screen
 * size the dialogs are laid out by.
 */
object DeviceDetails {
    @JvmField
    val instance: DeviceDetails = this

    /** The value of the "Manufacturer-Details" header: maker, model and Android version. */
    fun token(): String = "${Build.MANUFACTURER}|${Build.MODEL}|${Build.VERSION.RELEASE}"

    /** The width of the activity's window in pixels. */
    @JvmStatic
    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
}
