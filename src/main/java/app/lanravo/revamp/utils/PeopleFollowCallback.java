/*
 * Relays the reply to a people-follow request, parsed as HomeApiParsing, to the given HttpCallback
 * in one resultCallback call tagged 26 and 1.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.base.HomeApiParsing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PeopleFollowCallback implements Callback<HomeApiParsing> {

    public final HttpCallback callback;

    public PeopleFollowCallback(HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<HomeApiParsing> call, Response<HomeApiParsing> response) {

        if (response.code() == 200) {
            HomeApiParsing responseModel = response.body();
            // The status comparison ignores case. A 200 reply whose status is anything else still
            // delivers the model, but with the flag and code at 0.
            if (responseModel.getStatus().equalsIgnoreCase("Success")) {
                callback.resultCallback(26, 1, 1, response.code(), responseModel);
            } else {
                callback.resultCallback(26, 1, 0, 0, responseModel);
            }
        } else {
            callback.resultCallback(26, 1, 0, 0, "");
        }
    }

    @Override
    public void onFailure(Call<HomeApiParsing> call, Throwable t) {
        // Transport failures pass the exception message, which may be null. The payload is
        // therefore a String or a model depending on the path.
        callback.resultCallback(26, 1, 0, 0, t.getMessage());
    }
}
