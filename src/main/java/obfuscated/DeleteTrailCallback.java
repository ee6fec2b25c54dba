package obfuscated;

import android.util.Log;

import app.lanravo.revamp.model.PostLikes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of TrailApi.deleteTrail2 (the screens close without waiting for it): once the server confirms
 * the delete ("Success"), the feeds are told to refresh (BroadcastUtils.broadcastRefresh), so the trail
 * leaves them; a refusal or a failure is only logged.
 */
public final class DeleteTrailCallback implements Callback<PostLikes> {
    public final String trailId;

    public DeleteTrailCallback(String trailId) {
        this.trailId = trailId;
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        PostLikes body = response.body();
        if (body != null && "Success".equalsIgnoreCase(body.getStatus())) {
            BroadcastUtils.broadcastRefresh();
        } else {
            Log.w("TrailApi", "trail " + trailId + " not deleted: " + (body != null ? body.getMessage() : response.code()));
        }
    }

    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
        Log.w("TrailApi", "trail " + trailId + " not deleted", t);
    }
}
