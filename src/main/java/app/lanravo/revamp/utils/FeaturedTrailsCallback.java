/*
 * Delivers a HomeApiParsing response for a trails feed to an HttpCallback, always with 9 and 1
 * first, and on success may also persist it. After a 200 reply whose status is "Success" ignoring
 * case, the listener gets flag 1 and the HTTP code first. Then, if caching is turned off for this
 * callback, the body is serialized with Gson and stored in AppPreference under a key chosen by
 * feedType. Other outcomes pass 0, 0 and the body, an empty string or the failure message.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.sharedpreference.AppPreference;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeaturedTrailsCallback implements Callback<HomeApiParsing> {

    public final HttpCallback callback;
    /**
     * When true, successful responses are not written to preferences.
     */
    public final boolean cacheEnabled;
    public final String feedType;

    public FeaturedTrailsCallback(HttpCallback callback, boolean cacheEnabled, String feedType) {
        this.callback = callback;
        this.cacheEnabled = cacheEnabled;
        this.feedType = feedType;
    }

    @Override
    public void onResponse(Call<HomeApiParsing> call, Response<HomeApiParsing> response) {

        if (response.code() == 200) {
            HomeApiParsing responseJSON = response.body();
            if (responseJSON != null) {
                if (responseJSON.getStatus().equalsIgnoreCase("Success")) {
                    callback.resultCallback(9, 1, 1, response.code(), responseJSON);

                    // Store the fetched feed so it can be shown before the next request completes
                    if (!cacheEnabled) {
                        // A feedType of "recent" stores under the following-feed key and
                        // "trending" under the featured key, both compared ignoring case; any
                        // other value stores nothing.
                        if (feedType.equalsIgnoreCase("recent")) {
                            Gson gson = new Gson();
                            String json = gson.toJson(responseJSON);
                            AppPreference.putValue(Selravo.appContext, "CACHE_FOLLOWING_DATA", json);
                        } else if (feedType.equalsIgnoreCase("trending")) {
                            Gson gson = new Gson();
                            String json = gson.toJson(responseJSON);
                            AppPreference.putValue(Selravo.appContext, "CACHE_FEATURED_DATA", json);
                        }
                    }

                } else {
                    callback.resultCallback(9, 1, 0, 0, responseJSON);
                }
            } else {
                callback.resultCallback(9, 1, 0, 0, responseJSON);
            }
        } else {
            callback.resultCallback(9, 1, 0, 0, "");
        }
    }

    @Override
    public void onFailure(Call<HomeApiParsing> call, Throwable t) {
        callback.resultCallback(9, 1, 0, 0, t.getMessage());
    }
}
