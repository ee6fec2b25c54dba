// Stand-in for the MoEngage SDK's com.moe.pushlibrary.models.Event (not served by any registry): a tracked event
// as the SDK stores it, its name and its data point (MoEHelperUtils.getDatapointJSON) as JSON text.
package com.moe.pushlibrary.models;

import org.json.JSONObject;

public class Event {

    public String eventName;
    public String details;

    public Event(JSONObject datapoint) {
        this.details = datapoint.toString();
        this.eventName = datapoint.optString("EVENT_ACTION", null);
    }
}
