// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.action.CustomAction (not served by any registry):
// hands a custom payload to the app.
package com.moengage.pushbase.model.action;

public class CustomAction extends Action {
    public final String customPayload;

    public CustomAction(String actionType, String customPayload) {
        super(actionType);
        this.customPayload = customPayload;
    }
}
