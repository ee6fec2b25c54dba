/*
 * Relays a UserTrails reply to an HttpCallback, with each call starting with 11 and 1. On a 200
 * reply the parsed object is passed with flag 1 and the HTTP code if its status equals "Success"
 * ignoring case, or with 0, 0 otherwise.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.UserTrails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserTrailsCallback implements Callback<UserTrails> {
    public final HttpCallback callback;

    public UserTrailsCallback(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<UserTrails> call, Response<UserTrails> response) {
        if (response.code() == 200) {
            UserTrails userTrails = response.body();
            if (userTrails.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(11, 1, 1, response.code(), userTrails);
                return;
            } else {
                this.callback.resultCallback(11, 1, 0, 0, userTrails);
                return;
            }
        }
        // Any non-200 code passes an empty string instead of a body.
        this.callback.resultCallback(11, 1, 0, 0, "");
    }

    @Override
    public void onFailure(Call<UserTrails> call, Throwable th) {
        this.callback.resultCallback(11, 1, 0, 0, th.getMessage());
    }
}
