// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.action.CopyAction (not served by any registry):
// copies a text to the clipboard.
package com.moengage.pushbase.model.action;

public class CopyAction extends Action {
    public final String textToCopy;

    public CopyAction(String actionType, String textToCopy) {
        super(actionType);
        this.textToCopy = textToCopy;
    }
}
