/*
 * OkHttp interceptor that copies each outgoing request and adds headers before passing it on. The
 * headers cover the platform, the OS version, the app version name and code, the stored user,
 * language and advertising IDs, and the build source. The app context is read from Selravo on
 * every call and feeds the OS, version and stored-ID lookups.
 */
package app.lanravo.revamp.model.rest

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import app.lanravo.revamp.analytics.CreationEvents
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.utils.deviceinfo.Device
import app.lanravo.revamp.utils.deviceinfo.DeviceInfo

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request

class SupportInterceptor : Interceptor {

    @Override
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val context = Selravo.getContext()
        val original: Request = chain.request()

        // Request customization: add request headers
        val requestBuilder: Request.Builder = original.newBuilder()
        requestBuilder.addHeader("selravo-os", "android")
        requestBuilder.addHeader("selravo-os-version",DeviceInfo.getDeviceProperty(context, Device.DEVICE_ANDROID_VERSION))

        val firebase = CreationEvents(context)
        // Stays empty if the package lookup fails, and the header is still sent; a null
        // versionName becomes the text "null".
        var version: String? = ""
        try {
            val pInfo: PackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
            version = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        requestBuilder.addHeader("selravo-app-version", version.toString())
        requestBuilder.addHeader("selravo-app-version-int", Utils.getVersionCode(context).toString())
        // addHeader appends, so a request that already has one of these names ends up carrying it
        // twice.
        requestBuilder.addHeader("selravo-user-id", SPUtils.getUserId())
        requestBuilder.addHeader("selravo-language-id", SPUtils.getLanguageId())
        requestBuilder.addHeader("selravo-device-id", SPUtils.getGoogleAdvertisingId())
        requestBuilder.addHeader("selravo-build-src", "PlayStore")


        val request: Request = requestBuilder.build()
        // Hands the rebuilt request down the chain and returns the response from there.
        return chain.proceed(request)
    }
}
