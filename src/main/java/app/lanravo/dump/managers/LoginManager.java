/*
 * Reads the status and message fields out of a JSON response string; each call parses the string
 * afresh.
 */
package app.lanravo.dump.managers;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class LoginManager extends Manager {

    static {
        new LoginManager();
    }

    public static String getStatus(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.has("status"))
            return jsonObject.getString("status");
        // Returns null when the key is absent; malformed JSON throws JSONException to the caller.
        return null;
    }

    public static String getMessage(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.has("message"))
            return jsonObject.getString("message");
        return null;
    }


}
