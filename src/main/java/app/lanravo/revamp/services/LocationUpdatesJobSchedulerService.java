/*
 * Runs fused location updates inside a service and relays each fix to a Messenger handed in by the
 * caller. onCreate builds a LocationUpdatesComponent, wires its callback to deliverLocation and
 * asks once for the last known location. onStartCommand stores the Messenger from the intent and
 * starts periodic updates on the main looper, and onStopJob and onDestroy stop them. The component
 * and its client are set in onCreate, which Android runs before the other callbacks, so the later
 * methods use them without a null check.
 */
package app.lanravo.revamp.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Looper;
import android.os.Messenger;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

@RequiresApi
public class LocationUpdatesJobSchedulerService extends JobService
        implements LocationUpdatesComponent.ILocationProvider {

    public static final String TAG = LocationUpdatesJobSchedulerService.class.getSimpleName();

    /**
     * Stays null until an intent carrying the msg-intent-key extra arrives; until then
     * deliverLocation stores fixes without sending them.
     */
    public Messenger messenger;
    public LocationUpdatesComponent component;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Returning true tells JobScheduler the job is still running after this method returns; no
        // work is started here.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        removeLocationUpdates();
        // Returning false asks JobScheduler not to reschedule the job after it has been stopped.
        return false;
    }

    private void removeLocationUpdates() {
        LocationUpdatesComponent locationComponent = this.component;
        try {
            // Passes the same callback instance that onStartCommand registered, which is how the
            // client finds the registration to drop.
            locationComponent.fusedClient.removeLocationUpdates(locationComponent.locationCallback);
        } catch (SecurityException e) {
            String message = "Lost location permission. Could not remove updates. " + e;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        final LocationUpdatesComponent locationComponent = new LocationUpdatesComponent(this);
        component = locationComponent;
        locationComponent.fusedClient = LocationServices.getFusedLocationProviderClient(this);
        locationComponent.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                String message = "onCreate...onLocationResult...............loc " + locationResult.getLastLocation();
                LocationUpdatesComponent.deliverLocation(locationComponent, locationResult.getLastLocation());
            }
        };
        // updates every 30 minutes, at most every 15 minutes
        locationComponent.locationRequest = new LocationRequest();
        locationComponent.locationRequest.setInterval(1800000L);
        locationComponent.locationRequest.setFastestInterval(900000L);
        locationComponent.locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        try {
            locationComponent.fusedClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    // Only a successful task with a non-null fix is delivered; otherwise
                    // lastLocation keeps whatever value it already had.
                    if (task.isSuccessful() && task.getResult() != null) {
                        locationComponent.lastLocation = task.getResult();
                        if (locationComponent.lastLocation != null) {
                            String message = "getLastLocation " + locationComponent.lastLocation;
                        }
                        LocationUpdatesComponent.deliverLocation(locationComponent, locationComponent.lastLocation);
                    }
                }
            });
        } catch (SecurityException e) {
            String message = "Lost location permission." + e;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves the previous messenger in place.
        if (intent != null) {
            messenger = intent.getParcelableExtra("msg-intent-key");
        }
        LocationUpdatesComponent locationComponent = this.component;
        try {
            // Passing the main looper means every update reaches the callback from onCreate, and
            // so deliverLocation, on the main thread.
            locationComponent.fusedClient.requestLocationUpdates(locationComponent.locationRequest,
                    locationComponent.locationCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
            String message = "Lost location permission. Could not request updates. " + e;
        }
        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        removeLocationUpdates();
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true makes the system call onRebind when clients bind again.
        return true;
    }
}
