/*
 * Forwards a received message to the optional non-MoEngage listener on MoEFireBaseHelper, logging
 * any exception the listener throws under the controller's tag.
 */
package com.moengage.firebase

import com.google.firebase.messaging.RemoteMessage
import obsfuctaed.UiHelper

class PushReceivedRunnable(val controller: FcmController, val message: RemoteMessage) : Runnable {

    override fun run() {
        try {
            MoEFireBaseHelper.getInstance().listener?.onNonMoEngageMessageReceived(message)
        } catch (e: Exception) {
            UiHelper.logError(StringBuilder(), controller.tag, " notifyListeners: Exception: ", e)
        }
    }
}
