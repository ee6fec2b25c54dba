// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.ActionButton (not served by any
// registry): one button of a push and the action it runs.
package com.moengage.pushbase.model;

import com.moengage.pushbase.model.action.Action;

public class ActionButton {
    public final String title;
    public final String icon;
    public final String actionId;
    public final Action action;

    public ActionButton(String title, String icon, String actionId, Action action) {
        this.title = title;
        this.icon = icon;
        this.actionId = actionId;
        this.action = action;
    }
}
