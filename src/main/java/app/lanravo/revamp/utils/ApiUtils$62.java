/*
 * Receives local notification data, stores it as JSON under CACHE_LOCAL_NOTIFICATIONS_DATA using
 * the context passed in, and then reports to an HttpCallback with 55 and 1 leading.
 */
package app.lanravo.revamp.utils;

import android.content.Context;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.LocalNotificationData;
import app.lanravo.revamp.sharedpreference.AppPreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$62 implements Callback<LocalNotificationData> {
    public final Context context;
    public final HttpCallback callback;

    public ApiUtils$62(Context context, HttpCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Failures pass the throwable's message and leave the stored copy as it was.
     */
    @Override
    public void onFailure(Call<LocalNotificationData> call, Throwable t) {
        this.callback.resultCallback(55, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<LocalNotificationData> call, Response<LocalNotificationData> response) {
        if (response.raw().code() == 200) {
            LocalNotificationData data = response.body();
            // Any non-null body counts as success, with no status field checked. The preference
            // write comes before the callback, so the stored copy is already updated when the
            // callback runs.
            if (data != null) {
                AppPreference.putPreference(this.context, "CACHE_LOCAL_NOTIFICATIONS_DATA", GsonUtils.INSTANCE.getGson().toJson(data));
                this.callback.resultCallback(55, 1, 1, response.raw().code(), data);
            } else {
                this.callback.resultCallback(55, 1, 0, 0, "");
            }
        } else {
            this.callback.resultCallback(55, 1, 0, 0, "");
        }
    }
}
