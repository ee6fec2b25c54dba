/*
 * Sends each intercepted network call to a shared dispatcher and blocks the calling thread until
 * the task holds a response or an exception. The request's start time, delay, tag, priority, name,
 * cancel state and retry count come from the current thread when it is a WorkerThread2. Other
 * threads get default values. init must have run with an Application context first, because
 * dispatcher is null until then and submit would throw.
 */
package obfuscated;

import android.app.Application;
import android.content.Context;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class NetworkInterceptorHolder {

    public final static Interceptor interceptor = new Interceptor() {
        @Override
        public ResponseData intercept(Interceptor.Chain chain) throws IOException {
            long startTimeNanos;
            int delaySeconds;
            Object tag;
            NetworkPriority priority;
            String name;
            boolean cancelled;
            int retryCount;
            Thread thread = Thread.currentThread();
            // Threads that are not workers get the current time, no delay, no tag, the lowest
            // priority, their own name and no retries.
            if (thread instanceof WorkerThread2) {
                WorkerThread2 workerThread = (WorkerThread2) thread;
                startTimeNanos = workerThread.startTime;
                delaySeconds = workerThread.state;
                tag = workerThread.tag;
                priority = workerThread.task;
                name = workerThread.name;
                cancelled = workerThread.cancelled;
                retryCount = workerThread.retryCount;
            } else {
                startTimeNanos = System.nanoTime();
                delaySeconds = 0;
                tag = null;
                priority = NetworkPriority.PRIORITY_LOWEST; // fallback
                name = thread.getName();
                cancelled = false;
                retryCount = 0;
            }

            // A cancelled request returns null and submits no task.
            if (cancelled) {
                String.format("CANCELLED %s", name);
                return null;
            }

            AtomicInteger counter = NetworkClientHolder.requestCounter;
            NetworkRequestTask task = new NetworkRequestTask(chain, startTimeNanos, delaySeconds, priority, tag, name, retryCount);
            // The task's monitor is held before submitting, so the finishing thread cannot notify
            // it before wait releases the lock. wait returns when another thread calls notify on
            // the task, or on an interrupt.
            synchronized (task) {
                try {
                    NetworkInterceptorHolder.dispatcher.submit(task);
                    // An interrupt ends the wait, keeps the thread's interrupt flag set and throws
                    // InterruptedIOException.
                    task.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    InterruptedIOException interrupted = new InterruptedIOException("Interrupted while waiting for " + name);
                    interrupted.initCause(e);
                    throw interrupted;
                }
            }
            AtomicInteger counterAfter = NetworkClientHolder.requestCounter;
            // A stored response wins, and otherwise the stored exception is rethrown. If the task
            // holds neither, the chain gets null.
            ResponseData response = task.response;
            if (response != null) {
                return response;
            }
            IOException error = task.exception;
            if (error != null) {
                throw error;
            }
            return null;
        }
    };

    public static NetworkInterceptorHolder instance;
    public static RequestDispatcher dispatcher;

    /**
     * Rejects null and non-Application contexts. It is synchronized, so concurrent calls create
     * the instance and the dispatcher only once.
     */
    public static synchronized void init(Context context) {
        if (context == null || !(context instanceof Application)) {
            throw new IllegalArgumentException("Need app context");
        }
        if (instance == null) {
            instance = new NetworkInterceptorHolder();
            NetworkClientHolder.registry.register(instance);
        }
        if (dispatcher == null) {
            // Connection speed is sampled only when the dispatcher is first made. SLOW gives 2
            // concurrent requests, AVERAGE 4, GOOD 8 and FAST 16. A null speed or any value not
            // listed keeps 6.
            ConnectionSpeed speed = ConnectionSpeedMonitor.getInstance().getConnectionSpeed(NetworkClientHolder.speedSource);
            int maxRequests = 6;
            if (speed != null) {
                switch (speed) {
                    case SLOW:
                        maxRequests = 2;
                        break;
                    case AVERAGE:
                        maxRequests = 4;
                        break;
                    case GOOD:
                        maxRequests = 8;
                        break;
                    case FAST:
                        maxRequests = 16;
                        break;
                }
            }
            dispatcher = new RequestDispatcher(speed, maxRequests);
        }
    }
}
