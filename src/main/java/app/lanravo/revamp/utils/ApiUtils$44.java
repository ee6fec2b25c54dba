/*
 * Turns the reply to a Discover request into a call on an HttpCallback, whose first two arguments
 * are 36 and 1 on every path.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.Discover;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$44 implements Callback<Discover> {
    public final HttpCallback callback;

    public ApiUtils$44(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * A failed call passes the throwable's message.
     */
    @Override
    public void onFailure(Call<Discover> call, Throwable t) {
        this.callback.resultCallback(36, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<Discover> call, Response<Discover> response) {
        if (response.raw().code() == 200) {
            Discover discover = response.body();
            // A 200 with a null body reports an empty string. A non-200
            // response reports an empty string instead.
            if (discover != null) {
                // With a body present, a "Success" status in any case passes the HTTP code and a
                // third argument of 1. Any other status returns the Discover object with zeros.
                if (discover.getStatus().equalsIgnoreCase("Success")) {
                    this.callback.resultCallback(36, 1, 1, response.raw().code(), discover);
                    return;
                } else {
                    this.callback.resultCallback(36, 1, 0, 0, discover);
                    return;
                }
            }
        }
        this.callback.resultCallback(36, 1, 0, 0, "");
    }
}
