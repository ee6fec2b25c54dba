package app.lanravo.dump.managers;

import app.lanravo.ui.activities.TrailListActivity;
import app.lanravo.util.StringUtils;
import app.lanravo.util.api.LanraVoParser;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to a TrailsRequest: the trail's posts ("resultArray"'s displayFetchedTrells, each with its distance from
 * the location the request was sent from, framed by an empty entry at each end), the trail (the first of its
 * trailDetails) and its creator (userDetail) go to the screen's showTrailData. Only a "Success" answer has posts.
 */
public class TrailsResponseListener implements Response.Listener<String> {
    public final LanraVoManagers managers;
    public final String latitude, longitude;
    public final TrailListActivity activity;

    public TrailsResponseListener(LanraVoManagers managers, String latitude, String longitude, TrailListActivity activity) {
        this.managers = managers;
        this.latitude = latitude;
        this.longitude = longitude;
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        if (!StringUtils.isValid(response)) {
            return;
        }
        try {
            JSONObject parent = new JSONObject(response);
            LanraVoParser parser = new LanraVoParser();
            JSONObject result = parent.optJSONObject("resultArray");
            JSONObject trail = result == null || result.optJSONArray("trailDetails") == null ? null : result.getJSONArray("trailDetails").optJSONObject(0);
            activity.showTrailData(parser.parseFetchedGeoChats(parent, latitude, longitude),
                    parser.parseTrail(trail == null ? new JSONObject() : trail),
                    parser.parseUser(parent.optJSONObject("userDetail") == null ? new JSONObject() : parent.getJSONObject("userDetail")),
                    activity.feedSource);
        } catch (JSONException e) {
            try {
                LanraVoParser parser = new LanraVoParser();
                JSONObject empty = new JSONObject();
                activity.showTrailData(parser.parseFetchedGeoChats(empty, latitude, longitude),
                        parser.parseTrail(empty), parser.parseUser(empty), activity.feedSource);
            } catch (Exception ignored) {
            }
        }
    }
}
