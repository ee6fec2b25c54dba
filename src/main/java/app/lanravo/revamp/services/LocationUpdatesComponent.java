/*
 * Holds the fused location client, request, callback and last known fix for one provider, and
 * pushes each new fix to that provider through its Messenger. The provider that creates it fills
 * the public fields after construction. deliverLocation then records a fix and, when the
 * provider's messenger is set, sends it on as a Message whose obj is the location.
 */
package app.lanravo.revamp.services;

import android.location.Location;
import android.os.Message;
import android.os.RemoteException;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

public class LocationUpdatesComponent {

    public ILocationProvider provider;

    public FusedLocationProviderClient fusedClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    public Location lastLocation;

    public interface ILocationProvider {

    }


    public LocationUpdatesComponent(ILocationProvider iLocationProvider) {
        this.provider = iLocationProvider;
    }

    /**
     * Stores the location and forwards it to the provider's messenger, if one is set.
     */
    public static void deliverLocation(LocationUpdatesComponent component, Location location) {
        if (location != null) {
            String locationString = "New location: " + location;
        }
        // The fix is stored even when it is null, overwriting any earlier one, and a null is also
        // forwarded as msg.obj.
        component.lastLocation = location;

        if (component.provider != null) {
            // The provider must be a LocationUpdatesJobSchedulerService, since it is cast here
            // without a type check.
            LocationUpdatesJobSchedulerService locationUpdatesJobSchedulerService = (LocationUpdatesJobSchedulerService) component.provider;

            if (locationUpdatesJobSchedulerService.messenger != null) {
                Message msg = Message.obtain();
                msg.what = 9999;
                msg.obj = location;
                try {
                    locationUpdatesJobSchedulerService.messenger.send(msg);
                } catch (RemoteException e) {
                    // the receiving side is no longer there
                }
            }


        }
    }
}
