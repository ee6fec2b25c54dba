/*
 * Relays the reply to a notifications request to an HttpCallback, passing 5 and 1 first on every
 * path. On a fresh success it also stores the result as JSON for later reads. The fromCache flag
 * set in the constructor decides whether that store happens.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.Notifications;
import app.lanravo.revamp.sharedpreference.AppPreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$4 implements Callback<Notifications> {
    public final HttpCallback callback;
    public final boolean fromCache;

    public ApiUtils$4(HttpCallback callback, boolean fromCache) {
        this.callback = callback;
        this.fromCache = fromCache;
    }

    @Override
    public void onFailure(Call<Notifications> call, Throwable t) {
        this.callback.resultCallback(5, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<Notifications> call, Response<Notifications> response) {
        if (response.raw().code() == 200) {
            Notifications data = response.body();
            if (data.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(5, 1, 1, response.raw().code(), data);
                // The callback has already run before this write. With fromCache true, the
                // preference under CACHE_NOTIFICATIONS_DATA is left unchanged.
                if (!this.fromCache) {
                    AppPreference.putPreference(Selravo.getContext(), "CACHE_NOTIFICATIONS_DATA", GsonUtils.INSTANCE.getGson().toJson(data));
                    return;
                }
                return;
            }
            this.callback.resultCallback(5, 1, 0, 0, data);
            return;
        }
        // Non-200 replies pass an empty string with both flags at 0.
        this.callback.resultCallback(5, 1, 0, 0, "");
    }
}
