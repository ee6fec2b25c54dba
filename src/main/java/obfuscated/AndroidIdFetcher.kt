package obfuscated

import android.content.ContentResolver
import android.provider.Settings

/**
 * The launcher's device-id refresh: reads the Android ID through the given resolver and stores it
 * under "ANDROID_SECURE_ID" (what DeviceInfo4.getAndroidSecureId reads) when it differs from the
 * stored one. An empty answer leaves the stored id as it is.
 */
class AndroidIdFetcher(private val contentResolver: ContentResolver) {

    fun fetch() {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty() && androidId != DeviceInfo4.getAndroidSecureId()) {
            PrefsUtil.putValueAsync(NetworkClientHolder.context, "ANDROID_SECURE_ID", androidId)
        }
    }
}
