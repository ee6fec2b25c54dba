/*
 * Handles the reply to a PostLikes request for a trail. On success it shows an update toast,
 * broadcasts a TrailNameUpdateResponse carrying the trail id, name and language id, and then tells
 * the HttpCallback; every report starts with 37 and 1. The constructor's first three strings
 * become trailId, trailName and langId, in that order, and the callback comes last.
 */
package app.lanravo.revamp.utils;

import app.lanravo.R;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.selravo.analytics.Analytics2;
import app.selravo.analytics.AnalyticsParams;

import java.util.HashMap;

import obsfuctaed.UiHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$45 implements Callback<PostLikes> {
    public final HttpCallback callback;
    public final String langId;
    public final String trailId;
    public final String trailName;

    public ApiUtils$45(String str, String str2, String str3, HttpCallback httpCallback) {
        this.trailId = str;
        this.trailName = str2;
        this.langId = str3;
        this.callback = httpCallback;
    }

    /**
     * On failure the callback gets the throwable's message, and neither a broadcast nor a toast
     * happens.
     */
    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
        this.callback.resultCallback(37, 1, 0, 0, t.getMessage());
        HashMap gaMap = new HashMap<>();
        gaMap.put(AnalyticsParams.event_type.name(), Analytics2.EventName.userpost_deleted.getEventType());
        gaMap.put(AnalyticsParams.success.name(), "no");
        gaMap.put(AnalyticsParams.error.name(), t.getMessage());
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        if (response.raw().code() == 200) {
            PostLikes likes = response.body();
            if (likes.getStatus().equalsIgnoreCase("Success")) {
                UiUtils.showToastSafely(UiUtils.getString2(R.string.vlog_updated));
                // The broadcast extras hold three keys, trailId, trailName and LANG_ID. They go
                // out before the callback runs, so listeners of TrailNameUpdateResponse hear of
                // the change first.
                HashMap extras = UiHelper.hashMapOf("trailId", this.trailId, "trailName", this.trailName);
                extras.put("LANG_ID", this.langId);
                NotificationCenter.sendWithExtras(NotificationType.TrailNameUpdateResponse, extras);
                this.callback.resultCallback(37, 1, 1, response.raw().code(), likes);
                HashMap gaMap = new HashMap<>();
                gaMap.put(AnalyticsParams.event_type.name(), Analytics2.EventName.userpost_edited.getEventType());
                gaMap.put(AnalyticsParams.success.name(), "yes");
                return;
            }
            // A 200 whose status is not "Success" sends no broadcast and returns the body with
            // zeros.
            this.callback.resultCallback(37, 1, 0, 0, likes);
            return;
        }
        this.callback.resultCallback(37, 1, 0, 0, "");
    }
}
