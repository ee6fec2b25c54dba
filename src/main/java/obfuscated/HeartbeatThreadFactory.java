/*
 * A shared thread factory that gives every thread it creates the name
 * "heartbeat-information-executor". Other thread settings come from the Thread constructor's
 * defaults, which follow the creating thread.
 */
package obfuscated;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {

    public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();


    @Override
    public Thread newThread(Runnable runnable) {
        int flags = HeartbeatController.flags;
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
