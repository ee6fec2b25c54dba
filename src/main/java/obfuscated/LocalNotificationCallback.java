/*
 * Handles the Retrofit result for LocalNotificationData and reports it to the listener as event
 * 55. An HTTP 200 with a body has that body cached as JSON under CACHE_LOCAL_NOTIFICATIONS_DATA,
 * then reports status 1 with the code and the body. Any other response, or a null body, reports
 * status 0 with an empty string.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.revamp.model.LocalNotificationData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LocalNotificationCallback implements Callback<LocalNotificationData> {
    public final Context context;
    public final ViewPresenter listener;

    @Override
    public final void onFailure(Call<LocalNotificationData> call, Throwable throwable) {
        // A transport failure also reports status 0, passing the throwable's message, which may be
        // null.
        listener.onEvent(55, 0, 0, throwable.getMessage());
    }

    @Override
    public final void onResponse(Call<LocalNotificationData> call, Response<LocalNotificationData> apiResponse) {
        if (apiResponse.code() == 200) {
            LocalNotificationData responseBody = apiResponse.body();
            if (responseBody != null) {
                PrefsUtil.putValueAsync(context, "CACHE_LOCAL_NOTIFICATIONS_DATA", JsonEncoder2.instance.toJson(responseBody));
                listener.onEvent(55, 1, apiResponse.code(), responseBody);
                return;
            }
        }
        listener.onEvent(55, 0, 0, "");
    }

    public LocalNotificationCallback(Context context, ViewPresenter listener) {
        this.context = context;
        this.listener = listener;
    }
}
