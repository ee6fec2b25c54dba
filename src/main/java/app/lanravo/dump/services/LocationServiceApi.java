/*
 * Runs a started service that polls the Awareness snapshot API through one GoogleApiClient shared
 * with its callbacks. Each start command begins two chains on the handler. fetchLocation requests
 * a location after 5 seconds, with LocationServiceApi$3 repeating it. requestLocation asks for the
 * detected activity, and LocationServiceApi$2 may pass it on to checkDistance.
 */
package app.lanravo.dump.services;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.util.Utils;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.common.api.GoogleApiClient;

public class LocationServiceApi extends Service {

    public GoogleApiClient googleApiClient;
    public SharedPreferences sharedPreferences;
    private final Handler handler = new Handler();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreferences = SharedPreferences.instance();
        GoogleApiClient.Builder apiClientBuilder = new GoogleApiClient.Builder(this);
        apiClientBuilder.addApi(Awareness.API);
        googleApiClient = apiClientBuilder.build();
        googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending post, both polling and distance checks; otherwise
        // they would keep running against the disconnected client.
        handler.removeCallbacksAndMessages(null);
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        fetchLocation();
        requestLocation();
        // START_STICKY has the system recreate the service after it is killed. Each further start
        // adds another fetchLocation chain, because earlier posts are not removed.
        return Service.START_STICKY;
    }

    public final void requestLocation() {
        Awareness.SnapshotApi.a(googleApiClient).setResultCallback(new LocationServiceApi$2(this));
    }

    public void fetchLocation(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(googleApiClient!=null){
                    // Without fine location permission no request is made, so no callback calls
                    // fetchLocation and this chain stops until the next start.
                    if (ContextCompat.checkSelfPermission(LocationServiceApi.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        Awareness.SnapshotApi.b(googleApiClient).setResultCallback(new LocationServiceApi$3(LocationServiceApi.this));
                    }
                }}
        },5000);
    }

    // After a minute, checks the detected activity again if the device moved at least 500 meters
    public final void checkDistance(final double[] savedLocation) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final double[] currentLocation = Utils.getSavedLocation();
                if (Utils.distanceBetween(savedLocation[0] + "", savedLocation[1] + "", currentLocation[0] + "", currentLocation[1] + "") >= 500) {
                    requestLocation();
                }
            }
        }, 60000);
    }
}
