/*
 * Single hook that hands the Application to a push integration.
 */
package com.moengage.core.mipush;

import android.app.Application;

public interface MiPushHandler {
    void initialize(Application application);
}
