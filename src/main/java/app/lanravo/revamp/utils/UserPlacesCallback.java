/*
 * Relays a UserPlaces reply to an HttpCallback, with each call starting with 19 and 1. On a 200
 * reply the parsed object is passed with flag 1 and the HTTP code if its status equals "Success"
 * ignoring case, or with 0, 0 otherwise. Other codes pass an empty string.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.UserPlaces;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserPlacesCallback implements Callback<UserPlaces> {
    public final HttpCallback callback;

    public UserPlacesCallback(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<UserPlaces> call, Response<UserPlaces> response) {
        if (response.code() == 200) {
            UserPlaces userPlaces = response.body();
            if (userPlaces.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(19, 1, 1, response.code(), userPlaces);
                return;
            } else {
                this.callback.resultCallback(19, 1, 0, 0, userPlaces);
                return;
            }
        }
        this.callback.resultCallback(19, 1, 0, 0, "");
    }

    @Override
    public void onFailure(Call<UserPlaces> call, Throwable th) {
        this.callback.resultCallback(19, 1, 0, 0, th.getMessage());
        // The stack trace is printed after notifying the listener.
        th.printStackTrace();
    }
}
