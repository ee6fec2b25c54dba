// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.action.TrackAction (not served by any registry):
// tracks an event or sets a user attribute.
package com.moengage.pushbase.model.action;

public class TrackAction extends Action {
    public final String trackType;
    public final String value;
    public final String name;

    public TrackAction(String actionType, String trackType, String value, String name) {
        super(actionType);
        this.trackType = trackType;
        this.value = value;
        this.name = name;
    }
}
