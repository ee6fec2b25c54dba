/*
 * Delivers the outcome of a DiscoverLocation request to an HttpCallback, passing 38 and 1 first in
 * onFailure and in all three branches of onResponse.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.DiscoverLocation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$46 implements Callback<DiscoverLocation> {
    public final HttpCallback callback;

    public ApiUtils$46(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * The throwable's message is passed when the call could not complete.
     */
    @Override
    public void onFailure(Call<DiscoverLocation> call, Throwable t) {
        this.callback.resultCallback(38, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<DiscoverLocation> call, Response<DiscoverLocation> response) {
        if (response.raw().code() == 200) {
            DiscoverLocation discover = response.body();
            // Success needs a 200 reply with a "Success" status, matched without regard to case.
            // Otherwise the parsed object comes back with the flag and code at 0.
            if (discover.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(38, 1, 1, response.raw().code(), discover);
            } else {
                this.callback.resultCallback(38, 1, 0, 0, discover);
            }
            return;
        }
        this.callback.resultCallback(38, 1, 0, 0, "");
    }
}
