/*
 * Turns a push token into stored state and registration work. processToken runs under a lock and
 * first posts the raw token to the helper's listener on the main thread. It then compares the
 * processed token with the stored one. Only when the token is new or changed does it save it,
 * register it through the device-add manager and call trackDeviceAttributeForRegistration. That
 * method tracks a non-interactive TOKEN_EVENT and queues a moe_p_reg device attribute.
 */
package com.moengage.firebase

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Logger
import com.moengage.core.MoEDispatcher
import com.moengage.core.MoEUtils
import com.moengage.core.Properties
import com.moengage.core.SetDeviceAttributeTask
import com.moengage.core.executor.TaskManager
import org.json.JSONObject

object TokenHandler {

    private const val TAG = "FCM_4.1.02_TokenHandler"

    private val lock = Any()

    /**
     * The event is tracked before the try, so if building or queueing the attribute task throws,
     * the event has still been sent and only the error is logged.
     */
    fun trackDeviceAttributeForRegistration(registeredBy: String, context: Context) {
        val properties = Properties()
        properties.addAttribute("registered_by", registeredBy)
        properties.setNonInteractive()
        MoEHelper.getInstance(context)
            .trackEvent("TOKEN_EVENT", properties)
        try {
            val attributes = JSONObject()
            attributes.put("moe_p_reg", registeredBy)
            val dispatcher = MoEDispatcher.getInstance(context)
            TaskManager.getInstance().addTask(SetDeviceAttributeTask(dispatcher.context, attributes))
        } catch (e: Exception) {
            Logger.error("$TAG trackDeviceAttributeForRegistration() : ", e)
        }
    }

    fun processToken(context: Context, token: String?, pushRegisteredBy: String) {
        // Null or blank tokens are dropped before taking the lock, so nothing is stored and no
        // listener is notified.
        if (token.isNullOrBlank()) {
            return
        }
        Logger.verbose("$TAG processToken() : Will try to process push token. Token: $token registered by: $pushRegisteredBy")
        try {
            synchronized(lock) {
                var updating = false
                // A token starting with "|ID|" loses its first 7 characters, so "|ID|12|abc"
                // becomes "abc". Such a token shorter than 7 characters throws
                // StringIndexOutOfBoundsException, which the outer catch logs, and nothing is
                // saved.
                var processedToken = if (MoEUtils.isEmptyString(token)) {
                    token
                } else if (token.startsWith(
                        "|ID|",
                        false
                    )
                )
                    token.substring(7)
                else {
                    token
                }
                // The listener receives the unprocessed token, not processedToken. It is notified
                // asynchronously on the main thread, even when the token turns out to be
                // unchanged.
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        try {
                            MoEFireBaseHelper.getInstance().listener?.onTokenAvailable(token)
                        } catch (e: java.lang.Exception) {
                            Logger.error("$TAG notifyListeners: Exception: ", e)
                        }
                    }
                })
                val firebaseRepository = Injection.getRepository(context)
                val oldId = firebaseRepository.localRepository.getPushToken()
                // An update happens when the stored token is empty or differs: stored "abc" with
                // processed "abc" changes nothing, while stored "abc" with processed "xyz" saves
                // "xyz".
                if (!MoEUtils.isEmptyString(processedToken) && (MoEUtils.isEmptyString(oldId) || !processedToken.equals(
                        oldId
                    ))
                ) {
                    updating = true
                    firebaseRepository.localRepository.savePushToken(processedToken)
                    val dispatcher = MoEDispatcher.getInstance(context)
                    // registerFcmToken receives only the context, and runs after the new token has
                    // been saved.
                    dispatcher.getDeviceAddManager().registerFcmToken(context)
                    trackDeviceAttributeForRegistration(pushRegisteredBy, context)
                }
                Logger.verbose("$TAG processToken() oldId: = $oldId token = $processedToken --updating[true/false]: $updating")
            }
        } catch (e: java.lang.Exception) {
            Logger.error("$TAG processToken() : Exception ", e)
        }
    }
}
