package app.lanravo.dump.managers;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.SelravoRespondActivity;

import com.android.volley.Response;

import org.json.JSONException;

/**
 * The answer to a comment deletion (LanraVoManagers$30): the progress dialog closes and, when the server says
 * "Success", the comment screen drops the row at the position it had when the menu opened.
 */
public class LanraVoManagers$28 implements Response.Listener<String> {
    public final LanraVoManagers managers;
    public final int position;

    public LanraVoManagers$28(LanraVoManagers managers, int position) {
        this.managers = managers;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        Utils.dismissProgressDialog();
        try {
            if ("Success".equalsIgnoreCase(LoginManager.getStatus(response))
                    && managers.getContext() instanceof SelravoRespondActivity) {
                ((SelravoRespondActivity) managers.getContext()).removeComment("respond", position);
            }
        } catch (JSONException e) {
            // an unreadable answer leaves the row in place
        }
    }
}
