/*
 * Caches and relays local-notification data. A 200 reply with a non-null body is serialised back
 * to JSON with Gson and stored in AppPreference under "CACHE_LOCAL_NOTIFICATIONS_DATA". It is then
 * passed to the HttpCallback tagged 55 and 1. Unlike the other handlers, it checks the body for
 * null rather than reading a status field.
 */
package app.lanravo.revamp.utils;

import android.content.Context;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.LocalNotificationData;
import app.lanravo.revamp.sharedpreference.AppPreference;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LocalNotificationCallback implements Callback<LocalNotificationData> {
    /**
     * The context is used only for the preference write, so it must still be usable when the reply
     * arrives.
     */
    public final Context context;

    public final HttpCallback callback;

    public LocalNotificationCallback(Context context, HttpCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<LocalNotificationData> call, Response<LocalNotificationData> response) {

        if (response.code() == 200) {
            LocalNotificationData responseModel = response.body();
            if (responseModel != null) {
                Gson gson = new Gson();
                String json = gson.toJson(responseModel);
                // The cache is overwritten only on a good reply, so a failed fetch leaves any
                // earlier cached JSON in place.
                AppPreference.putString(context, "CACHE_LOCAL_NOTIFICATIONS_DATA", json);
                callback.resultCallback(55, 1, 1, response.code(), responseModel);
            } else {
                // An empty 200 body is reported like a non-200 code: an empty-string payload with
                // the flag and code at 0.
                callback.resultCallback(55, 1, 0, 0, "");
            }
        } else {
            callback.resultCallback(55, 1, 0, 0, "");
        }
    }

    @Override
    public void onFailure(Call<LocalNotificationData> call, Throwable t) {
        callback.resultCallback(55, 1, 0, 0, t.getMessage());
    }
}
