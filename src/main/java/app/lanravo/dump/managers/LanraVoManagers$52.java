package app.lanravo.dump.managers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.ui.fragments.MicroFeedFragment;
import app.lanravo.util.api.LanraVoParser;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to the micro feed's fetch by ids (LanraVoManagers$54): the posts, with their distance from the
 * coordinates sent, go to the micro feed the screen shows.
 */
public class LanraVoManagers$52 implements Response.Listener<String> {
    public final LanraVoManagers managers;
    public final String latitude;
    public final String longitude;

    public LanraVoManagers$52(LanraVoManagers managers, String latitude, String longitude) {
        this.managers = managers;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onResponse(String response) {
        MicroFeedFragment feed = microFeedOf(managers);
        if (feed == null) {
            return;
        }
        try {
            ArrayList<LanraVo> posts = new LanraVoParser().parseFetchedGeoChats(new JSONObject(response), latitude, longitude);
            // The parser frames the posts with an empty entry at each end (for the story pager); the grid shows the
            // posts only.
            feed.showPosts(posts.size() > 2 ? new ArrayList<>(posts.subList(1, posts.size() - 1)) : new ArrayList<>());
        } catch (JSONException e) {
            // an unreadable answer leaves the feed as it is
        }
    }

    /** The micro feed shown by the manager's screen, or null when it shows none. */
    static MicroFeedFragment microFeedOf(LanraVoManagers managers) {
        if (managers.getContext() instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) managers.getContext()).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MicroFeedFragment && fragment.isAdded()) {
                    return (MicroFeedFragment) fragment;
                }
            }
        }
        return null;
    }
}
