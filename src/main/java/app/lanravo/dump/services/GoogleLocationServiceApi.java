/*
 * Checks once whether the device's location settings meet a balanced-power location request and,
 * if they do not, asks the user to change them. The constructor builds a GoogleApiClient for the
 * location API, prepares the settings check and its callback, then connects the client. The
 * callback disconnects the client and, on success, navigates home only for request code 103. When
 * the settings can be fixed, it starts the system resolution dialog, whose outcome reaches the
 * activity's onActivityResult under the stored request code.
 */
package app.lanravo.dump.services;

import android.app.Activity;
import android.content.IntentSender;

import app.lanravo.ui.activities.BaseActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class GoogleLocationServiceApi {
    public GoogleApiClient apiClient = null;
    /**
     * The constructor overwrites this default. The value tags the resolution result and, when it
     * equals 103, also chooses the navigation on success.
     */
    public int requestCode = 888;
    public Activity activity = null;

    public GoogleLocationServiceApi(Activity activity, int requestCode) {

        this.activity = activity;
        this.requestCode = requestCode;
        apiClient = new GoogleApiClient.Builder(activity).addApi(LocationServices.API).build();

        if (apiClient != null) {
            // Create the location request
            LocationRequest locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            // Create location settings request
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

            // Marks location as needed to continue, which shapes how the resolution dialog is
            // presented.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(
                    apiClient, builder.build());

            result.setResultCallback(new ResultCallback() {
                @Override
                public void onResult(Result callbackResult) {
                    LocationSettingsResult result = (LocationSettingsResult) callbackResult;
                    Status status = result.getStatus();
                    // The one-time check is done, so the client is no longer needed.
                    apiClient.disconnect();
                    // Status codes other than the two handled ones leave the switch with no
                    // action.
                    switch (status.getStatusCode()) {
                        // On success with code 103 the activity is cast to BaseActivity, so
                        // callers using that code must pass one or a ClassCastException follows.
                        case LocationSettingsStatusCodes.SUCCESS: {
                            // All location settings are satisfied.
                            if (GoogleLocationServiceApi.this.requestCode == 103) ((BaseActivity) GoogleLocationServiceApi.this.activity).showProgressThenHome();
                        }
                        break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: {
                            // Location settings are not satisfied. But could be fixed
                            // by showing the user a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                status.startResolutionForResult(GoogleLocationServiceApi.this.activity, GoogleLocationServiceApi.this.requestCode);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                        }
                        break;
                    }
                }
            });

            // The callback was attached before this call, so it is in place when the settings
            // result arrives.
            apiClient.connect();
        }

    }
}
