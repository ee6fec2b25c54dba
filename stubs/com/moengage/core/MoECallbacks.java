// Stand-in for the MoEngage SDK's com.moengage.core.MoECallbacks (not served by any registry): the listeners
// the SDK tells about app lifecycle changes.
package com.moengage.core;

import com.moengage.core.listeners.AppBackgroundListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class MoECallbacks {

    private static final MoECallbacks instance = new MoECallbacks();

    public final Set<AppBackgroundListener> appBackgroundListeners = new CopyOnWriteArraySet<>();

    public static MoECallbacks getInstance() {
        return instance;
    }
}
