/*
 * Reports the outcome of a Retrofit call returning HomeApiParsing to an HttpCallback through
 * exactly one resultCallback per response or failure, always with 10 and 1 as the first two
 * arguments. Only a 200 response whose body status equals "Success", ignoring case, is passed with
 * the flag 1 and its HTTP code.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.base.HomeApiParsing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryTrailsCallback implements Callback<HomeApiParsing> {

    public final HttpCallback callback;

    public CategoryTrailsCallback(HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<HomeApiParsing> call, Response<HomeApiParsing> response) {
        if (response.code() == 200) {
            HomeApiParsing responseJSON = response.body();
            if (responseJSON != null) {

                if (responseJSON.getStatus().equalsIgnoreCase("Success")) {
                    callback.resultCallback(10, 1, 1, response.code(), responseJSON);
                } else {
                    callback.resultCallback(10, 1, 0, 0, responseJSON);
                }
            } else {
                // The body is null on this branch, so the listener receives null rather than an
                // empty string.
                callback.resultCallback(10, 1, 0, 0, responseJSON);
            }
        } else {
            callback.resultCallback(10, 1, 0, 0, "");

        }
    }

    @Override
    public void onFailure(Call<HomeApiParsing> call, Throwable th) {
        callback.resultCallback(10, 1, 0, 0, th.getMessage());
    }

}
