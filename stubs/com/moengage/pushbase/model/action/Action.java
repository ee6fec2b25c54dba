// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.action.Action (not served by any
// registry): base of the actions a push button can carry.
package com.moengage.pushbase.model.action;

public class Action {
    /** One of navigate, track, share, call, copy, snooze, remindLater, custom. */
    public final String actionType;

    public Action(String actionType) {
        this.actionType = actionType;
    }
}
