// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.action.NavigationAction (not served by any registry):
// opens a screen, deep link or rich landing page.
package com.moengage.pushbase.model.action;

import android.os.Bundle;

public class NavigationAction extends Action {
    public final String navigationType;
    public final String navigationUrl;
    public final Bundle keyValuePairs;

    public NavigationAction(String actionType, String navigationType, String navigationUrl, Bundle keyValuePairs) {
        super(actionType);
        this.navigationType = navigationType;
        this.navigationUrl = navigationUrl;
        this.keyValuePairs = keyValuePairs;
    }
}
