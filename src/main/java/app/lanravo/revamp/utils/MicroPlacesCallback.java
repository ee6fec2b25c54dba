/*
 * Relays a MicroPlaces reply to an HttpCallback, with each call starting with 20 and 1. On a 200
 * reply the parsed object is passed with flag 1 and the HTTP code if its status equals "Success"
 * ignoring case, or with 0, 0 if not. Other codes pass an empty string.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.MicroPlaces;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MicroPlacesCallback implements Callback<MicroPlaces> {
    public final HttpCallback callback;

    public MicroPlacesCallback(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<MicroPlaces> call, Response<MicroPlaces> response) {
        if (response.code() == 200) {
            MicroPlaces microPlaces = response.body();
            if (microPlaces.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(20, 1, 1, response.code(), microPlaces);
                return;
            } else {
                this.callback.resultCallback(20, 1, 0, 0, microPlaces);
                return;
            }
        }
        this.callback.resultCallback(20, 1, 0, 0, "");
    }

    @Override
    public void onFailure(Call<MicroPlaces> call, Throwable th) {
        this.callback.resultCallback(20, 1, 0, 0, th.getMessage());
        // The stack trace is printed only after the listener has the message.
        th.printStackTrace();
    }
}
