/*
 * Handles the answer to a location settings check for GoogleLocationServiceApi. On status code 0
 * it moves the activity on only when the request code is 103. On code 6 it asks the status to
 * start its resolution with that same request code, so the outcome returns to that activity.
 */
package app.lanravo.dump.services;

import android.content.IntentSender;

import app.lanravo.ui.activities.BaseActivity;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public class GoogleLocationServiceApi$1 implements ResultCallback {
    public final GoogleLocationServiceApi serviceApi;

    public GoogleLocationServiceApi$1(GoogleLocationServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public void onResult(Result result) {
        Status status = ((LocationSettingsResult)result).getStatus();
        switch (status.getStatusCode()) {
            case 0: {
                // With any other request code, code 0 does nothing.
                if (this.serviceApi.requestCode == 103) {
                    ((BaseActivity)this.serviceApi.activity).showProgressThenHome();
                }
                break;
            }
            case 6: {
                try {
                    status.startResolutionForResult(this.serviceApi.activity, this.serviceApi.requestCode);
                }
                catch (IntentSender.SendIntentException e) {}
            }
        }
    }
}
