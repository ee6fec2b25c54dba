/*
 * Reports a LoveAndTryouts.Following reply to an HttpCallback, with every call starting with 18
 * and 1. A 200 reply passes the parsed object either way: with flag 1 and the HTTP code when its
 * status equals "Success" ignoring case, and with 0, 0 otherwise. Non-200 replies pass an empty
 * string.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.LoveAndTryouts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowingCallback implements Callback<LoveAndTryouts.Following> {
    public final HttpCallback callback;

    public FollowingCallback(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<LoveAndTryouts.Following> call, Response<LoveAndTryouts.Following> response) {
        if (response.code() == 200) {
            LoveAndTryouts.Following following = response.body();
            if (following.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(18, 1, 1, response.code(), following);
                return;
            } else {
                this.callback.resultCallback(18, 1, 0, 0, following);
                return;
            }
        }
        this.callback.resultCallback(18, 1, 0, 0, "");
    }

    @Override
    public void onFailure(Call<LoveAndTryouts.Following> call, Throwable th) {
        this.callback.resultCallback(18, 1, 0, 0, th.getMessage());
        // Failures also print the throwable's stack trace, after the listener has been notified.
        th.printStackTrace();
    }
}
