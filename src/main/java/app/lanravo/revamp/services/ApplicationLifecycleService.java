/*
 * Unbound sticky service that, once started, listens for network availability. When a network
 * appears while the DBHelper upload list is non-empty, it starts UploadIntentService.
 * onStartCommand registers the shared networkCallback and stores the ConnectivityManager that
 * onDestroy later uses to unregister it. Removing the app's task reports the app close through
 * TrailApi.
 */
package app.lanravo.revamp.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.lanravo.revamp.application.Selravo;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import obfuscated.TrailApi;
import app.lanravo.revamp.db.DBHelper;

public class ApplicationLifecycleService extends Service {

    public ConnectivityManager connectivityManager;

    @Override
    public final void onDestroy() {
        // The null check covers a service that is destroyed before onStartCommand has set the
        // field.
        if (connectivityManager != null)
            connectivityManager.unregisterNetworkCallback(networkCallback);

        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            connectivityManager = (ConnectivityManager) Selravo.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            // From API 24 the callback follows the system default network; on older versions it
            // follows any network with internet capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest requestBuilder = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                connectivityManager.registerNetworkCallback(requestBuilder, networkCallback);
            }
        } catch(Exception e){
        }

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        TrailApi.reportAppClose();

        super.onTaskRemoved(rootIntent);
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    //Network listener to start uploadintent service on connecting to the internet.
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

        @Override
        public void onAvailable(Network network) {
            if (DBHelper.getInstance(Selravo.getContext()).getUploads().size() > 0) {
                try {
                    // Starting a service can throw IllegalStateException, for example from the
                    // background on API 26+; the exception is recorded to Crashlytics instead of
                    // escaping the callback.
                    startService(new Intent(Selravo.getContext(), UploadIntentService.class));
                } catch (IllegalStateException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        @Override
        public void onLost(Network network) {
            // Ignore network lost
        }
    };

}
