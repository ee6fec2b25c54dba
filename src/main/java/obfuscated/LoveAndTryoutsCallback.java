/*
 * Turns a Retrofit response for a LoveAndTryouts.Following request into an event 18 result for the
 * given listener.
 */
package obfuscated;

import app.lanravo.revamp.model.LoveAndTryouts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoveAndTryoutsCallback implements Callback<LoveAndTryouts.Following> {

    public final ActivityResultListener callback;

    public LoveAndTryoutsCallback(ActivityResultListener callback) {
        this.callback = callback;
    }

    // reports event 18 with status 1 on success and 0 on failure
    @Override
    public final void onResponse(Call<LoveAndTryouts.Following> call, Response<LoveAndTryouts.Following> response) {
        // Checks the raw HTTP code. On 200 the body is passed along; any other code gives value 0
        // with an empty string as data.
        if (response.raw().code() == 200) {
            LoveAndTryouts.Following body = response.body();
            // The comparison ignores case, so "success" counts. A body with another status still
            // reaches the listener, with status 0 and value 0.
            if (body.getStatus().equalsIgnoreCase("Success")) {
                callback.onResult(18, 1,
                    response.raw().code(), body);
            } else {
                callback.onResult(18, 0,
                    0, body);
            }
        } else {
            callback.onResult(18, 0, 0,
                "");
        }
    }

    @Override
    public final void onFailure(Call<LoveAndTryouts.Following> call, Throwable t) {
        // Passes the throwable's message as data, which can be null.
        callback.onResult(18, 0, 0,
            t.getMessage());
        t.printStackTrace();
    }
}
