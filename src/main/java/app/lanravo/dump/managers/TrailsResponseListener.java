package app.lanravo.dump.managers;

import app.lanravo.ui.interfaces.PostPagination;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.api.LanraVoParser;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to a TrailsRequest: a "Success" answer with posts loads them into the screen with the next page's
 * token; a "Success" answer without posts, or any other status, shows the empty state. The location the request
 * was sent from is kept with it.
 */
public class TrailsResponseListener implements Response.Listener<String> {
    public final LanraVoManagers managers;
    public final String latitude, longitude;
    public final PostPagination pagination;

    public TrailsResponseListener(LanraVoManagers managers, String latitude, String longitude, PostPagination pagination) {
        this.managers = managers;
        this.latitude = latitude;
        this.longitude = longitude;
        this.pagination = pagination;
    }

    @Override
    public void onResponse(String response) {
        if (!StringUtils.isValid(response)) {
            return;
        }
        try {
            JSONObject parent = new JSONObject(response);
            if ("Success".equalsIgnoreCase(LoginManager.getStatus(response))) {
                java.util.ArrayList<app.lanravo.revamp.model.beans.Post> posts = new LanraVoParser().parsePosts(parent);
                if (posts.size() > 0) {
                    pagination.onPostsLoaded(posts, JSONUtils.getJsonString(parent, "nextToken"));
                    return;
                }
            }
            pagination.onPostsEmpty();
        } catch (JSONException e) {
            pagination.onPostsEmpty();
        }
    }
}
