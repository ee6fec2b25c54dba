// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.action.CallAction (not served by any registry):
// dials a number.
package com.moengage.pushbase.model.action;

public class CallAction extends Action {
    public final String phoneNumber;

    public CallAction(String actionType, String phoneNumber) {
        super(actionType);
        this.phoneNumber = phoneNumber;
    }
}
