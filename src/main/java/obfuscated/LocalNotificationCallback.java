package obfuscated;

import android.content.Context;

import app.lanravo.revamp.model.LocalNotificationData;

public final class LocalNotificationCallback implements ApiCallback<LocalNotificationData> {
    public final Context context;
    public final ViewPresenter listener;

    @Override
    public final void onFailure(Call<LocalNotificationData> call, Throwable throwable) {
        listener.postResult(55, 0, 0, throwable.getMessage());
    }

    @Override
    public final void onResponse(Call<LocalNotificationData> call, ApiResponse<LocalNotificationData> apiResponse) {
        if (apiResponse.raw.code == 200) {
            LocalNotificationData responseBody = apiResponse.body;
            if (responseBody != null) {
                PrefsUtil.putValueAsync(context, "CACHE_LOCAL_NOTIFICATIONS_DATA", JsonEncoder2.Companion.toJson(responseBody));
                listener.postResult(55, 1, apiResponse.raw.code, responseBody);
                return;
            }
        }
        listener.postResult(55, 0, 0, "");
    }

    public LocalNotificationCallback(Context context, ViewPresenter listener) {
        this.context = context;
        this.listener = listener;
    }
}
