// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.action.RemindLaterAction (not served by any registry):
// shows the push again later today or tomorrow (hours; -1 = not offered).
package com.moengage.pushbase.model.action;

public class RemindLaterAction extends Action {
    public final int remindAfterHours;
    public final int remindTomorrowAt;

    public RemindLaterAction(String actionType, int remindAfterHours, int remindTomorrowAt) {
        super(actionType);
        this.remindAfterHours = remindAfterHours;
        this.remindTomorrowAt = remindTomorrowAt;
    }
}
