// Stand-in for the MoEngage SDK's com.moengage.core.remoteconfig.RemoteConfigDefault (not served by any
// registry): the SDK's default remote settings. Only the member the app's files call: the SDK server's
// host, here the stand-in name the other MoEngage stand-ins use (no outside host).
package com.moengage.core.remoteconfig;

public final class RemoteConfigDefault {

    public static final String DEFAULT_ENDPOINT = "sdk.moengage.example";

    private RemoteConfigDefault() {
    }
}
