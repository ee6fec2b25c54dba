// Stand-in for the MoEngage SDK's firebase event listener type (not served by any registry): what
// MoEFireBaseHelper's listener is told.
package com.moengage.firebase;

import com.google.firebase.messaging.RemoteMessage;

public interface FirebaseEventListener {
    void onTokenAvailable(String token);

    void onNonMoEngageMessageReceived(RemoteMessage message);
}
