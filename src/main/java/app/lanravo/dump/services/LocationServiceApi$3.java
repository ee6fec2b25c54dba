/*
 * Handles the location snapshot requested by LocationServiceApi.fetchLocation. Each result,
 * passing or not, calls fetchLocation again, so polling continues about every five seconds. On a
 * passing status it stores the coordinates as strings in the shared preferences and broadcasts
 * them to LocationReceiver. For a logged-in user it then starts SendUserInfo under either of two
 * conditions: no location has been saved yet, or the new point lies more than 3000 from the saved
 * one while the network is available.
 */
package app.lanravo.dump.services;

import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import app.lanravo.dump.services.asynctask.SendUserInfo;
import app.lanravo.revamp.receiver.LocationReceiver;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.Utils;

import com.google.android.gms.awareness.snapshot.LocationResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.internal.contextmanager.zzav;

public class LocationServiceApi$3 implements ResultCallback {
    public final LocationServiceApi service;

    public LocationServiceApi$3(LocationServiceApi service) {
        this.service = service;
    }

    @Override
    public void onResult(@NonNull Result result) {
        LocationResult locationResult = (LocationResult)result;
        if (!locationResult.getStatus().f0()) {
            this.service.fetchLocation();
        } else {
            Location location = ((zzav) locationResult).a();
            this.service.sharedPreferences.setLatitude("" + location.getLatitude());
            this.service.sharedPreferences.setLongitude("" + location.getLongitude());
            Intent intent = new Intent(this.service, LocationReceiver.class);
            intent.putExtra("latitude", location.getLatitude());
            intent.putExtra("longitude", location.getLongitude());
            this.service.sendBroadcast(intent);
            this.service.fetchLocation();
            if (this.service.sharedPreferences.getLoggedIn()) {
                // A saved latitude of exactly 0.0 counts as no saved location, so this first send
                // skips the network check.
                if (this.service.sharedPreferences.getSavedLatitude() == 0.0D) {
                    new SendUserInfo(this.service).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } else {
                    // Utils.distanceBetween takes all four coordinates as strings, so each double
                    // is concatenated into text first.
                    int distance = Utils.distanceBetween(this.service.sharedPreferences.getSavedLatitude() + "", this.service.sharedPreferences.getSavedLongitude() + "", location.getLatitude() + "", location.getLongitude() + "");
                    if (distance > 3000 && NetworkManager.isNetworkAvailable(this.service)) {
                        new SendUserInfo(this.service).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    }
                }
            }

        }
    }
}
