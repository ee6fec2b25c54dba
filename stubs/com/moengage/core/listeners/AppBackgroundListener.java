// Stand-in for the MoEngage SDK's com.moengage.core.listeners.AppBackgroundListener (not served by any
// registry): told when the app goes to the background.
package com.moengage.core.listeners;

import android.content.Context;

public interface AppBackgroundListener {
    void goingToBackground(Context context);
}
