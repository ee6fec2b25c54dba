/*
 * Relays the reply to an Interests request to the given HttpCallback as one resultCallback call.
 * The first two arguments are always 31 and 1. The third is 1, and the fourth the HTTP code, only
 * on success.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.Interests;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$39 implements Callback<Interests> {
    public final HttpCallback callback;

    public ApiUtils$39(HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Interests> call, Response<Interests> response) {

        if (response.code() == 200) {
            Interests responseModel = response.body();
            if (responseModel.getStatus().equalsIgnoreCase("Success")) {
                callback.resultCallback(31, 1, 1, response.code(), responseModel);
            } else {
                // A 200 reply whose status is not "Success" still hands over the parsed model, but
                // with the flag and code set to 0.
                callback.resultCallback(31, 1, 0, 0, responseModel);
            }
        } else {
            // Any non-200 code gives an empty-string payload instead of a model.
            callback.resultCallback(31, 1, 0, 0, "");
        }
    }

    @Override
    public void onFailure(Call<Interests> call, Throwable t) {
        callback.resultCallback(31, 1, 0, 0, t.getMessage());
    }
}
