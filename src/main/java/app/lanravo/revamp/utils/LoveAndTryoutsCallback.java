/*
 * Relays a LoveAndTryouts reply to an HttpCallback, with each call starting with 17 and 1. On a
 * 200 reply the parsed object is passed with flag 1 and the HTTP code if its status is "Success"
 * ignoring case, or with 0, 0 if not. Other codes pass an empty string.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.LoveAndTryouts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoveAndTryoutsCallback implements Callback<LoveAndTryouts> {
    public final HttpCallback callback;

    public LoveAndTryoutsCallback(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<LoveAndTryouts> call, Response<LoveAndTryouts> response) {
        if (response.code() == 200) {
            LoveAndTryouts loveAndTryouts = response.body();
            if (loveAndTryouts.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(17, 1, 1, response.code(), loveAndTryouts);
                return;
            } else {
                this.callback.resultCallback(17, 1, 0, 0, loveAndTryouts);
                return;
            }
        }
        this.callback.resultCallback(17, 1, 0, 0, "");
    }

    @Override
    public void onFailure(Call<LoveAndTryouts> call, Throwable th) {
        this.callback.resultCallback(17, 1, 0, 0, th.getMessage());
        // The stack trace is printed after the failure message has been forwarded.
        th.printStackTrace();
    }
}
