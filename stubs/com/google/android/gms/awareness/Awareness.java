// Stand-in for Google Play services Awareness (play-services-awareness is not served). Only Awareness.API is called
// (added to a GoogleApiClient that the app connects and never reads). Its client is that of a device without the
// Awareness service: connect() never completes and the client stays disconnected.
package com.google.android.gms.awareness;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class Awareness {
    private static final Api.ClientKey<AwarenessClient> KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Awareness.API",
            new Api.AbstractClientBuilder<AwarenessClient, Api.ApiOptions.NoOptions>() {
                @Override
                public AwarenessClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                   Api.ApiOptions.NoOptions options,
                                                   GoogleApiClient.ConnectionCallbacks callbacks,
                                                   GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new AwarenessClient();
                }
            }, KEY);

    private Awareness() {
    }

    static final class AwarenessClient implements Api.Client {
        private String lastDisconnectMessage;

        /**
         * Unlike a BaseGmsClient, which reports connecting and then the result through these
         * callbacks, this stub never calls them and isConnecting stays false.
         */
        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) { }
        @Override public void disconnect(String reason) { lastDisconnectMessage = reason; }
        @Override public void disconnect() { }
        @Override public boolean isConnected() { return false; }
        @Override public boolean isConnecting() { return false; }
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) { }
        @Override public boolean requiresSignIn() { return false; }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { callbacks.onSignOutComplete(); }
        @Override public boolean requiresAccount() { return false; }
        /**
         * A BaseGmsClient answers true here; this stub says it needs no Google Play services.
         */
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean providesSignIn() { return false; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
        @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
        @Override public String getLastDisconnectMessage() { return lastDisconnectMessage; }
    }
}
