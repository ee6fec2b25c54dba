package obfuscated;

import android.app.Activity;

import app.lanravo.ui.activities.RearrangeTrailActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The activity must be a RearrangeTrailActivity. Otherwise the cast throws, the exception is
 * swallowed, and the screen stays unchanged.
 */
public final class TrailRearrangeCallback implements ApiCallback<nr6> {
    public final Activity activity;

    public TrailRearrangeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call2<nr6> call, Throwable th) {
    }

    @Override
    public final void onResponse(Call2<nr6> call, ApiResponse<nr6> apiResponse) {
        // Network failures, unsuccessful responses and empty bodies all leave the screen as it
        // was.
        if (apiResponse.isSuccessful() && apiResponse.body != null) {
            try {
                String string = ((nr6) apiResponse.body).string();
                JSONObject jSONObject = new JSONObject(string);
                String b = StringUtils.getStatus(string);
                String a = StringUtils.getMessage(string);
                // Any status other than "Success", compared ignoring case, shows the empty state
                // with the server's message.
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
