// Stand-in for the MoEngage SDK's com.moengage.push.PushManager (not served by any registry): hands a push
// payload to the SDK's push handler, which shows it through the SDK's PushMessageListener. Only the members the
// app's files call.
package com.moengage.push;

import android.content.Context;
import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;

public class PushManager {

    private static PushManager instance;
    private final PushHandler pushHandler = new PushHandler() {
        @Override
        public void handlePushPayload(Context context, Bundle payload) {
            new PushMessageListener().onMessageReceived(context, payload);
        }
    };

    public static synchronized PushManager b() {
        if (instance == null) instance = new PushManager();
        return instance;
    }

    public PushHandler getPushHandler() {
        return pushHandler;
    }

    public interface PushHandler {
        void handlePushPayload(Context context, Bundle payload);
    }
}
