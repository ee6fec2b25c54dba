/*
 * Holds an int type and a payload; getJson returns the payload if it is a JSONObject, else a fresh
 * empty one that is never saved to data.
 */
package obfuscated;

import org.json.JSONObject;

public final class JsonHolder {
    public int type;
    public Object data;

    public JsonHolder(int type) {
        this.type = type;
    }

    public final JSONObject getJson() {
        Object jsonObject = data;
        if (jsonObject instanceof JSONObject) {
            return (JSONObject) jsonObject;
        } else {
            return new JSONObject();
        }
    }
}
