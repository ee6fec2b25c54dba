/*
 * Handles the share-details response for the post share screen. A successful response with a body
 * is turned into post and trail JSONObjects through the shared Gson instance. Those objects are
 * stored on the PostShareActivity behind the listener, parsed there, and a download is started. A
 * failed response, a network failure or an exception during this processing hides the download
 * progress instead, and a null listener leaves logging as the only effect.
 */
package obfuscated;

import android.os.Build;
import android.util.Log;

import app.lanravo.revamp.model.AppManagerShareDetailsModel;
import app.lanravo.ui.activities.PostShareActivity;

import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostShareCallback2 implements Callback<AppManagerShareDetailsModel> {
    public final TrailShareHelper.ShareEventListener listener;

    @Override
    public final void onResponse(Call<AppManagerShareDetailsModel> call, Response<AppManagerShareDetailsModel> response) {
        // A response counts as usable only when it is successful and its body is non-null.
        if (response.isSuccessful() && response.body() != null) {
            try {
                Log.d("PostShareCallback2", response.body().toString());
                Gson jsonEncoder = JsonEncoder2.instance;
                String postString = jsonEncoder.toJson(response.body().getPost());
                // Going through Gson and then JSONObject hands the activity org.json objects;
                // malformed output throws and is handled by the catch below.
                JSONObject postJson = new JSONObject(postString);
                String trailString = jsonEncoder.toJson(response.body().getTrail());
                JSONObject trailJson = new JSONObject(trailString);
                if (this.listener != null) {
                    // The listener is expected to be a PostShareActivity, and this cast is how its
                    // fields and methods are reached.
                    PostShareActivity act = (PostShareActivity) this.listener;
                    act.postJson = postJson;
                    act.trailJson = trailJson;
                    act.parseShareJson();
                    if (Build.VERSION.SDK_INT >= 23) {
                        act.startDownload();
                    } else {
                        act.startDownload();
                    }
                }
            } catch (Exception ex) {
                if (this.listener != null) {
                    ((PostShareActivity) this.listener).hideDownloadProgress();
                }
            }

        } else {
            if (this.listener != null) {
                ((PostShareActivity) this.listener).hideDownloadProgress();
            }

        }
    }

    @Override
    public final void onFailure(Call<AppManagerShareDetailsModel> call, Throwable t) {
        if (this.listener != null) {
            ((PostShareActivity) this.listener).hideDownloadProgress();
        }
    }

    public PostShareCallback2(TrailShareHelper.ShareEventListener shareEventListener) {
        this.listener = shareEventListener;
    }
}
