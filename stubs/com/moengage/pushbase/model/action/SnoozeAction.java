// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.action.SnoozeAction (not served by any registry):
// shows the push again after some hours.
package com.moengage.pushbase.model.action;

public class SnoozeAction extends Action {
    public final int hoursAfterToSnooze;

    public SnoozeAction(String actionType, int hoursAfterToSnooze) {
        super(actionType);
        this.hoursAfterToSnooze = hoursAfterToSnooze;
    }
}
