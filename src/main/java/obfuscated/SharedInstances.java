/*
 * Holds one process-wide MainThreadExecutor3 and one BackgroundExecutor, both created when the
 * class is first initialised and shared by every caller.
 */
package obfuscated;

import app.lanravo.selravo.vlogging.trimcut.utils.BackgroundExecutor;

public final class SharedInstances {

    public static final MainThreadExecutor3 mainThreadExecutor;
    public static final BackgroundExecutor backgroundExecutor;

    static {
        mainThreadExecutor = new MainThreadExecutor3();
        backgroundExecutor = new BackgroundExecutor();
    }
}
