// Stand-in for the MoEngage SDK's com.moengage.core.internal.pushamp.PushAmpHandler (not served by any
// registry): the interface of the optional Push Amp module that PushAmpManager loads by reflection. The
// module itself (com.moengage.pushamp.internal.PushAmpHandlerImpl) is not here, so the manager keeps no
// handler and its syncs do nothing, as in an app built without the module.
package com.moengage.core.internal.pushamp;

import android.content.Context;

public interface PushAmpHandler {

    void foregroundServerSync(Context context, boolean force);

    void scheduleServerSync(Context context);
}
