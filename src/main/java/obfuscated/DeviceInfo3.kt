package obfuscated

import android.content.Context
import app.lanravo.revamp.utils.deviceinfo.Device
import app.lanravo.revamp.utils.deviceinfo.DeviceInfo

/**
 * Device facts asked for by number, as the ad request and the feedback form send them: 2 the
 * system name ("Android"), 6 the Android release, 9 the maker (brand), 18 the model. Any other
 * number gives "".
 */
object DeviceInfo3 {
    @JvmStatic
    fun getDeviceInfo(context: Context, code: Int): String = when (code) {
        2 -> DeviceInfo.getDeviceInfo(context, Device.DEVICE_SYSTEM_NAME)
        6 -> DeviceInfo.getDeviceInfo(context, Device.DEVICE_ANDROID_VERSION)
        9 -> DeviceInfo.getDeviceInfo(context, Device.DEVICE_MANUFACTURE)
        18 -> DeviceInfo.getDeviceInfo(context, Device.DEVICE_HARDWARE_MODEL)
        else -> ""
    }
}
