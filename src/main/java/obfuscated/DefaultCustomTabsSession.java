/*
 * Concrete session type that hands the service and component name to CustomTabsSessionBase.
 */
package obfuscated;

import android.content.ComponentName;
import android.content.Context;

public final class DefaultCustomTabsSession extends CustomTabsSessionBase {

    public DefaultCustomTabsSession(ICustomTabsService service, ComponentName componentName, Context context) {
        super(service, componentName);
    }
}
