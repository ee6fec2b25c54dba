package app.lanravo.dump.managers;

import app.lanravo.ui.fragments.MicroFeedFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

/**
 * The micro feed's fetch by ids (LanraVoManagers$54) failed on the network: the feed shows its empty view.
 */
public class LanraVoManagers$53 implements Response.ErrorListener {
    public final LanraVoManagers managers;

    public LanraVoManagers$53(LanraVoManagers managers) {
        this.managers = managers;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MicroFeedFragment feed = LanraVoManagers$52.microFeedOf(managers);
        if (feed != null) {
            feed.showPosts(new ArrayList<>());
        }
    }
}
