/*
 * Gathers user, device and network values into one object whose fields serialize under short JSON
 * names. Each default is computed at construction: age, gender, language, user and advertising IDs
 * come from DeviceInfo4, the IP from DeviceInfo, the carrier from the telephony service, the
 * network type from NetworkMgrUtils, and device strings from DeviceInfo3.
 */
package app.lanravo.revamp.ads.model.adButler

import android.content.Context
import android.telephony.TelephonyManager
import androidx.annotation.Keep
import app.lanravo.revamp.application.Selravo
import com.google.gson.annotations.SerializedName
import app.lanravo.revamp.utils.deviceinfo.DeviceInfo
import app.selravo.network.NetworkMgrUtils
import obfuscated.DeviceInfo3
import obfuscated.DeviceInfo4
import obfuscated.HandshakeConfig

/**
 * feedType is the only var, so it alone can change after construction; categoryId and slot default
 * to -1, osType to "android", appVersion to a fixed 6195, and auctionType is the only field that
 * may be null.
 */
@Keep
data class AdButlerDataKeys(
    @SerializedName("ft") var feedType: Int = 0,
    @SerializedName("age") val age: String = DeviceInfo4.getUserAge(),
    @SerializedName("g") val gender: String = DeviceInfo4.getGender(),
    @SerializedName("ct") val categoryId: Int = -1,
    @SerializedName("lan") val languageId: String = DeviceInfo4.getLanguageId(),
    @SerializedName("slot") val slot: Int = -1,
    @SerializedName("userID") val userID: String = DeviceInfo4.getUserId(),
    @SerializedName("ip") val ip: String = DeviceInfo.getIpAddress(true),
    @SerializedName("nc") val networkCarrier: String = (Selravo.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperatorName!!,
    @SerializedName("nt") val networkType: String = NetworkMgrUtils.networkType.connectionType,
    @SerializedName("dt") val deviceType: String = DeviceInfo3.getDeviceInfo(Selravo.getContext(), 9),
    @SerializedName("dm") val deviceModel: String = DeviceInfo3.getDeviceInfo(Selravo.getContext(), 18),
    @SerializedName("gid") val googleAdvertisingId: String = DeviceInfo4.getGoogleAdvertisingId(),
    @SerializedName("os") val osType: String = "android",
    @SerializedName("av") val appVersion: Int = 6195,
    @SerializedName("aq") val auctionType: String? = HandshakeConfig.handshake.data.featureConfig.adConfig.keywords.auction,
)
