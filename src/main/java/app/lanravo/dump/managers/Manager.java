/*
 * Decides whether a response string reports success: true only when it parses as JSON with a
 * status equal to "Success", ignoring case.
 */
package app.lanravo.dump.managers;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public abstract class Manager {
    public boolean isSuccess(String response) {
        boolean success = false;
        try {
            if (response != null && !response.isEmpty()) {
                JSONObject json = new JSONObject(response);
                success = json.getString("status").equalsIgnoreCase("Success");
            }
        } catch (JSONException e) {
            // A missing status key also throws JSONException and so also yields false; null or
            // empty input skips parsing.
            success = false;
        }

        return success;
    }
}
