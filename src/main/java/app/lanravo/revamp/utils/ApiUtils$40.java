/*
 * Passes the outcome of an Interests request to an HttpCallback, with 31 and 1 as the first two
 * arguments on every path.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.Interests;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$40 implements Callback<Interests> {
    public final HttpCallback callback;

    public ApiUtils$40(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * A failure with no HTTP reply forwards the throwable's message.
     */
    @Override
    public void onFailure(Call<Interests> call, Throwable t) {
        this.callback.resultCallback(31, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<Interests> call, Response<Interests> response) {
        if (response.raw().code() == 200) {
            Interests interests = response.body();
            // The status match ignores case. Other statuses return the parsed body with the third
            // and fourth arguments at 0.
            if (interests.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(31, 1, 1, response.raw().code(), interests);
            } else {
                this.callback.resultCallback(31, 1, 0, 0, interests);
            }
            return;
        }
        this.callback.resultCallback(31, 1, 0, 0, "");
    }
}
