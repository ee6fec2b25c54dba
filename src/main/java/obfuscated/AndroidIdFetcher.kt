package obfuscated

import android.content.ContentResolver
import android.provider.Settings

/**
 * The device-id refresh of the process start (Selravo.onCreate) and the launcher: reads the Android
 * ID through the given resolver and stores it under "ANDROID_SECURE_ID" (what
 * DeviceInfo4.getAndroidSecureId reads) and as the device id
 * "KEY_DEVICE_ID" (what SpUtils.getDeviceId and the API calls send, written nowhere else) when it
 * differs from the stored one. An empty answer leaves the stored id as it is.
 */
class AndroidIdFetcher(private val contentResolver: ContentResolver) {

    fun fetch() {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty() && androidId != DeviceInfo4.getAndroidSecureId()) {
            PrefsUtil.putValueAsync(NetworkClientHolder.context, "ANDROID_SECURE_ID", androidId)
        }
        if (!androidId.isNullOrEmpty() && androidId != DeviceInfo4.getDeviceId()) {
            PrefsUtil.putValueAsync(NetworkClientHolder.context, "KEY_DEVICE_ID", androidId)
        }
    }
}
