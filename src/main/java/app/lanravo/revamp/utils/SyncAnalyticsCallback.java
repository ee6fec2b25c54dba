/*
 * Handles the reply to an analytics sync. A missing, unsuccessful or error-bodied response is
 * wrapped in a RemoteException whose stack trace is printed, and nothing is reported to any
 * caller.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.domain.RemoteException;
import app.lanravo.revamp.model.analyticsmodel.Analytics;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SyncAnalyticsCallback implements Callback<Analytics> {

    @Override
    public void onResponse(Call<Analytics> call, @Nullable Response<Analytics> response) {
        try {
            // A response is accepted only if it exists, is 2xx and has no error body. The
            // exception is caught in this same method, so it never leaves onResponse.
            if (response == null || !response.isSuccessful() || (response.errorBody() != null)) {
                throw new RemoteException(response);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<Analytics> call, Throwable t) {

    }
}
