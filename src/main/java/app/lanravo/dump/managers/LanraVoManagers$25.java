package app.lanravo.dump.managers;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.PostUtils;

import com.android.volley.Response;

import org.json.JSONException;

/**
 * The answer to a trail deletion (LanraVoManagers$27): the progress dialog closes and, when the server says
 * "Success", the post screen's listener hears the position of the post to drop.
 */
public class LanraVoManagers$25 implements Response.Listener<String> {
    public final LanraVoManagers managers;
    public final int position;

    public LanraVoManagers$25(LanraVoManagers managers, int position) {
        this.managers = managers;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        Utils.dismissProgressDialog();
        try {
            if ("Success".equalsIgnoreCase(LoginManager.getStatus(response)) && PostUtils.mListener != null) {
                PostUtils.mListener.onPostAction(position);
            }
        } catch (JSONException e) {
            // an unreadable answer leaves the post in place
        }
    }
}
