/*
 * Logs a stack trace when the analytics reply is missing, unsuccessful or carries an error body;
 * no caller is told of the result.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.domain.RemoteException;
import app.lanravo.revamp.model.analyticsmodel.Analytics;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$56 implements Callback<Analytics> {
    /**
     * Failures are ignored.
     */
    @Override
    public void onFailure(Call<Analytics> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<Analytics> call, @Nullable Response<Analytics> response) {
        if (response == null || !response.isSuccessful() || response.errorBody() != null) {
            // The exception is caught at once, so only its stack trace is printed and nothing
            // leaves onResponse.
            try {
                throw new RemoteException(response);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
