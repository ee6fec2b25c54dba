/*
 * Handles the reply to renaming a trail. On HTTP 200 with status "Success", it shows an update
 * toast and broadcasts a TrailNameUpdateResponse notification carrying the trail id, new name and
 * language id. It then calls the given HttpCallback tagged 37 and 1. Every other outcome only
 * calls the HttpCallback, with the flag and code at 0.
 */
package app.lanravo.revamp.utils;

import app.lanravo.R;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

import obsfuctaed.UiHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EditTrailNameCallback implements Callback<PostLikes> {
    /**
     * These three strings are kept only to be copied into the broadcast sent on success.
     */
    public final String trailId;
    public final String trailName;
    public final String langId;
    public final HttpCallback callback;

    public EditTrailNameCallback(String trailId,
                          String trailName,
                          String langId,
                          HttpCallback callback) {
        this.trailId = trailId;
        this.trailName = trailName;
        this.langId = langId;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {

        if (response.code() == 200) {
            PostLikes responseModel = response.body();
            if (responseModel.getStatus().equalsIgnoreCase("Success")) {
                UiUtils.showToast(UiUtils.getString2(R.string.vlog_updated));
                // The map holds trailId and trailName under those keys. The language id is added
                // under "LANG_ID", so listeners must read it with that upper-case key.
                HashMap<String, String> notifyMap = UiHelper.newParamMap("trailId", trailId, "trailName", trailName);
                notifyMap.put("LANG_ID", langId);
                // The broadcast goes out before resultCallback, so listeners elsewhere are
                // notified before the requesting code is told.
                NotificationCenter.sendWithExtras(NotificationType.TrailNameUpdateResponse, notifyMap);
                callback.resultCallback(37, 1, 1, response.code(), responseModel);
            } else {
                callback.resultCallback(37, 1, 0, 0, responseModel);
            }
        } else {
            callback.resultCallback(37, 1, 0, 0, "");
        }
    }

    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
        callback.resultCallback(37, 1, 0, 0, t.getMessage());
    }
}
