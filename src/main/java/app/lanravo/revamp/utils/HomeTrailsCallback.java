/*
 * Forwards a HomeApiParsing reply for home trails to an HttpCallback, with 8 and 1 as the first
 * arguments of each call. A 200 reply with a non-null body passes that body: with flag 1 and the
 * HTTP code when its status is "Success" ignoring case, and with 0, 0 otherwise.
 */
package app.lanravo.revamp.utils;

import android.util.Log;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.base.HomeApiParsing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeTrailsCallback implements Callback<HomeApiParsing> {
    public final HttpCallback callback;

    public HomeTrailsCallback(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<HomeApiParsing> call, Response<HomeApiParsing> response) {
        if (response.code() == 200) {
            HomeApiParsing body = response.body();
            if (body != null) {
                if (body.getStatus().equalsIgnoreCase("Success")) {
                    this.callback.resultCallback(8, 1, 1, response.code(), body);
                    return;
                } else {
                    this.callback.resultCallback(8, 1, 0, 0, body);
                    return;
                }
            }
            // A 200 reply with no body is treated like a non-200 reply and passes an empty string.
            this.callback.resultCallback(8, 1, 0, 0, "");
            return;
        }
        this.callback.resultCallback(8, 1, 0, 0, "");
    }

    @Override
    public void onFailure(Call<HomeApiParsing> call, Throwable th) {
        // Failures are logged at debug level before the message is forwarded.
        Log.d("1234", "request failed");
        this.callback.resultCallback(8, 1, 0, 0, th.getMessage());
    }
}
