/*
 * Retrofit callback that updates the RearrangeTrailActivity it was built with. When the response
 * is successful and has a body, the status read from the body text decides the outcome. Success
 * parses the posts and shows them; any other status shows the empty state with the message read
 * from the body. Request failures, missing bodies and any exception while reading or parsing leave
 * the screen unchanged.
 */
package obfuscated;

import android.app.Activity;

import app.lanravo.dump.managers.LoginManager;
import app.lanravo.ui.activities.RearrangeTrailActivity;
import app.lanravo.util.api.LanraVoParser;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrailRearrangeCallback implements Callback<ResponseBody> {
    /**
     * Must be a RearrangeTrailActivity, since it is cast each time a response is handled.
     */
    public final Activity activity;

    public TrailRearrangeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable th) {
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> apiResponse) {
        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
            try {
                // An OkHttp body can be read only once, so the text is kept and reused for the
                // JSON object and both lookups.
                String string = apiResponse.body().string();
                JSONObject jSONObject = new JSONObject(string);
                String b = LoginManager.getStatus(string);
                String a = LoginManager.getMessage(string);
                // The match ignores case, so SUCCESS or success also count.
                if (b.equalsIgnoreCase("Success")) {
                    ArrayList parseRearrangePosts = new LanraVoParser().parseRearrangePosts(jSONObject);
                    ((RearrangeTrailActivity) this.activity).showPosts(parseRearrangePosts);
                    return;
                }
                ((RearrangeTrailActivity) this.activity).showEmptyState(a);
            } catch (Exception unused) {
            }
        }
    }
}
