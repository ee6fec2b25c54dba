/*
 * Parses the Volley response of a slug lookup and reports either the resolved id or a failure to
 * the SlugListener.
 */
package app.lanravo.revamp.utils;

import app.lanravo.util.StringUtils;

import com.android.volley.Response;

import org.json.JSONObject;

public class SlugSuccessListener implements Response.Listener<String>{

    public final TrailPostManagers.SlugListener listener;

    public SlugSuccessListener(TrailPostManagers trailPostManagers, TrailPostManagers.SlugListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        try {
            // A response that StringUtils rejects triggers neither callback.
            if (StringUtils.isValidText(response)) {
                JSONObject jsonObject = new JSONObject(response);
                // parseBoolean accepts only "true" in any letter case; a missing key or malformed
                // JSON throws into the catch, which reports failure.
                boolean success = Boolean.parseBoolean(jsonObject.getString("success"));
                if (success) {
                    listener.onSlugReceived(jsonObject.getString("id"));
                } else {
                    listener.onSlugFailed();
                }
            }
        } catch (Exception e) {
            listener.onSlugFailed();
        }
    }
}
