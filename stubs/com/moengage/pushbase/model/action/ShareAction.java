// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.action.ShareAction (not served by any registry):
// shares a text.
package com.moengage.pushbase.model.action;

public class ShareAction extends Action {
    public final String content;

    public ShareAction(String actionType, String content) {
        super(actionType);
        this.content = content;
    }
}
