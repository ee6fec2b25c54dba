/*
 * Passes a HomeApiParsing reply to an HttpCallback with 24 and 1 first, without any caching. A 200
 * reply with status "Success" in any case yields flag 1 and the HTTP code. A 200 reply with
 * another status still hands over the body with 0, 0, while non-200 replies pass an empty string
 * and failures the throwable's message.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.base.HomeApiParsing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeaturedTrailsRequestCallback implements Callback<HomeApiParsing> {

    public final HttpCallback callback;

    public FeaturedTrailsRequestCallback(HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<HomeApiParsing> call, Response<HomeApiParsing> response) {
        if (response.code() == 200) {
            HomeApiParsing responseJSON = response.body();

            if (responseJSON.getStatus().equalsIgnoreCase("Success")) {
                callback.resultCallback(24, 1, 1, response.code(), responseJSON);
            } else {
                callback.resultCallback(24, 1, 0, 0, responseJSON);
            }
        } else {
            callback.resultCallback(24, 1, 0, 0, "");
        }
    }

    @Override
    public void onFailure(Call<HomeApiParsing> call, Throwable t) {
        callback.resultCallback(24, 1, 0, 0, t.getMessage());
    }

}
