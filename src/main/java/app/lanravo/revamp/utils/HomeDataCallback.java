/*
 * Sends the outcome of a HomeApiParsing request to an HttpCallback with 61 and 1 first. Only a
 * non-null 200 body with status "Success" ignoring case gets flag 1 and the HTTP code.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.base.HomeApiParsing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeDataCallback implements Callback<HomeApiParsing> {
    public final HttpCallback callback;

    public HomeDataCallback(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<HomeApiParsing> call, Response<HomeApiParsing> response) {
        if (response.code() == 200) {
            HomeApiParsing body = response.body();
            if (body != null) {
                if (body.getStatus().equalsIgnoreCase("Success")) {
                    this.callback.resultCallback(61, 1, 1, response.code(), body);
                    return;
                }
            }
            // Reached for a null body or a non-success status, so the payload here may be null.
            this.callback.resultCallback(61, 1, 0, 0, body);
            return;
        }
        this.callback.resultCallback(61, 1, 0, 0, "");
    }

    @Override
    public void onFailure(Call<HomeApiParsing> call, Throwable th) {
        // Failures pass an empty string, not the throwable's message, so the cause is not
        // forwarded.
        this.callback.resultCallback(61, 1, 0, 0, "");
    }
}
