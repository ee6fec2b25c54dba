/*
 * Relays the reply to a Languages request to the given HttpCallback, tagging each resultCallback
 * call with 49 and 1. Unlike the other handlers, it tolerates a null callback.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.Languages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$57 implements Callback<Languages> {
    public final HttpCallback callback;

    public ApiUtils$57(HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Languages> call, Response<Languages> response) {
        // With no callback the reply is dropped, so constructing this with null makes the request
        // fire-and-forget.
        if (callback == null) {
            return;
        }

        if (response.code() == 200) {
            Languages responseModel = response.body();
            if (responseModel.getStatus().equalsIgnoreCase("Success")) {
                callback.resultCallback(49, 1, 1, response.code(), responseModel);
            } else {
                // A non-"Success" status still passes the parsed model so the receiver can read
                // it, with the flag and code at 0.
                callback.resultCallback(49, 1, 0, 0, responseModel);
            }
        } else {
            callback.resultCallback(49, 1, 0, 0, "");
        }
    }

    @Override
    public void onFailure(Call<Languages> call, Throwable t) {
        // Same guard as onResponse: failures are silently ignored when no callback was supplied.
        if (callback == null) {
            return;
        }

        callback.resultCallback(49, 1, 0, 0, t.getMessage());
    }
}
