/*
 * Holds the ads handshake shared across the app. On first access it starts as an empty
 * AdsHandshake, then is replaced by the copy parsed from saved preferences if one was stored.
 */
package app.lanravo.util.handshake

import android.text.TextUtils
import app.lanravo.revamp.model.beans.SharedPreferences
import app.lanravo.revamp.watch.model.AdsHandshake
import app.lanravo.util.JSONUtils

object AdsHandshakeHelper {

    /**
     * HandshakeResponseConsumer replaces this after each successful response.
     */
    var handshake: AdsHandshake

    init {
        handshake = AdsHandshake()

        // Restore the last saved ads handshake, if any
        val sharedPreferences: SharedPreferences = SharedPreferences.instance()
        val response = sharedPreferences.adsHandshake
        if (!TextUtils.isEmpty(response)) {
            val adsHandshake1: Any = JSONUtils.fromJson(response, AdsHandshake::class.java)
            handshake = adsHandshake1 as AdsHandshake
        }
    }
}
