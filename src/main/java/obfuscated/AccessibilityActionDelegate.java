/*
 * Gives a view's click action a custom spoken label. The constructor turns a string resource into
 * an action that carries the platform click id. Each time the node info is initialized, the node
 * is filled first and then that action is added.
 */
package obfuscated;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;

public final class AccessibilityActionDelegate extends AccessibilityDelegateCompat {

    public final AccessibilityHelper.Action action;

    public AccessibilityActionDelegate(Context context, int actionNameRes) {
        // Reusing the standard click id means the label describes the existing click action
        // instead of adding a separate custom one.
        int id = AccessibilityNodeInfo.ACTION_CLICK;
        String actionName = context.getString(actionNameRes);
        this.action = new AccessibilityHelper.Action(id, actionName);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityHelper info) {
        // Let the wrapped platform delegate fill in the node first.
        a.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);

        info.addAction(this.action);
    }
}
