/*
 * Reacts to the detected-activity snapshot requested by LocationServiceApi.requestLocation. It
 * acts only when the status passes its f0() check and the most probable activity has type 3 or 2.
 * It then reads the saved location and hands it to checkDistance, which compares it a minute later
 * and may start this request again.
 */
package app.lanravo.dump.services;

import androidx.annotation.NonNull;

import app.lanravo.util.Utils;

import com.google.android.gms.awareness.snapshot.DetectedActivityResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.internal.contextmanager.zzar;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

public class LocationServiceApi$2 implements ResultCallback {
    public final LocationServiceApi service;

    public LocationServiceApi$2(LocationServiceApi service) {
        this.service = service;
    }

    @Override
    public void onResult(@NonNull Result result) {
        DetectedActivityResult locationResult = (DetectedActivityResult)result;
        if (locationResult.getStatus().f0()) {
            zzar snapshotResult = (zzar) locationResult;
            ActivityRecognitionResult activityResult;
            // When X() returns null there is nothing to call b0() on, so activityResult stays null
            // and the callback ends without acting.
            if (snapshotResult.a.X() == null) {
                activityResult = null;
            } else {
                activityResult = snapshotResult.a.X().b0();
            }
            if (activityResult != null) {
                DetectedActivity detectedActivity = activityResult.getMostProbableActivity();
                if (detectedActivity != null) {
                    double[] locationCoordinates = Utils.getSavedLocation();
                    if ((detectedActivity.getType() == 3) || (detectedActivity.getType() == 2)) {
                        this.service.checkDistance(locationCoordinates);
                    }
                }
            }
        }
    }
}
