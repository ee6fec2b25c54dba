/*
 * Holds one card's id, target, JSON value, text and its two colour strings.
 */
package app.lanravo.revamp.model.beans;

import org.json.JSONObject;

public class SelravoCard {
    public String target;
    public JSONObject valueJSON;
    public String textColor;
    public String bgColor;
    public String text;
    public String id;
}
