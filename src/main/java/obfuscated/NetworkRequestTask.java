/*
 * Sends one HTTP request through an interceptor chain on a worker thread and leaves the outcome in
 * response or exception for a thread waiting on this task. run claims the task through started,
 * applies the thread priority, calls execute, then notifies waiters and lowers the shared active
 * count. execute brackets the call with bandwidth sampling and a NetworkQuality record plus a
 * ConnectionSpeedMonitor release, and turns a failed call into a synthetic response with code 999.
 */
package obfuscated;

import android.os.SystemClock;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.internal.http2.ConnectionShutdownException;

public final class NetworkRequestTask implements Runnable {
    /**
     * Shared by all tasks. It is raised when a task first runs and lowered on every exit from run.
     */
    public static final AtomicInteger activeCount = new AtomicInteger();
    public final RequestInterceptor.RequestChain callFactory;
    public final int id;
    public IOException exception;
    public final NetworkPriority priority;
    public ResponseData response;
    /**
     * Guards run so the request is sent at most once. It is only read and written inside the
     * synchronized run.
     */
    public boolean started = false;
    public final Object tag;
    public final String url;
    public final int timeout;

    public NetworkRequestTask(RequestInterceptor.RequestChain chain, long requestTime, int id, NetworkPriority priority, Object tag, String url, int timeout) {
        this.callFactory = chain;
        this.id = id;
        // A null priority falls back to the lowest level, so run can always ask it for a thread
        // priority.
        if (priority == null) {
            priority = NetworkPriority.PRIORITY_LOWEST;
        }
        this.priority = priority;
        this.tag = tag;
        this.url = url;
        this.timeout = timeout;
    }

    public final void execute() throws IOException {
        AtomicInteger counter = NetworkClientHolder.counter;
        ConnectionSpeedMonitor instance = ConnectionSpeedMonitor.getInstance();
        synchronized (instance.networkMonitor) {
        }
        BandwidthSampler dispatcher = instance.dispatcher;
        // Only the call that moves the sampler's counter up from 0 posts message 1 to its handler
        // and records the start time.
        if (dispatcher.samplingCounter.getAndIncrement() == 0) {
            dispatcher.handler.sendEmptyMessage(1);
            dispatcher.lastSampleTime = SystemClock.elapsedRealtime();
        }
        long nanoTime = System.nanoTime();
        HttpRequest request = callFactory.request();
        try {
            try {
                response = callFactory.proceed(request);
            } catch (Exception e) {
                // Any Exception from proceed becomes a local response with code 999, protocol
                // HTTP_2, an empty body and a readable message, instead of propagating.
                ResponseData.Builder b = new ResponseData.Builder();
                b.request(request);
                b.protocol(HttpProtocol.HTTP_2);

                String message;
                // These three types are IOException subclasses, so they must be tested before the
                // generic IOException branch or they would get its message.
                if (e instanceof SocketTimeoutException) {
                    message = "Timeout - Please check your internet connection";
                } else if (e instanceof UnknownHostException) {
                    message = "Unable to make a connection. Please check your internet.";
                } else if (e instanceof ConnectionShutdownException) {
                    message = "Connection shutdown. Please check your internet.";
                } else if (e instanceof IOException) {
                    message = "Server is unreachable, please try again later.";
                } else {
                    message = String.valueOf(e.getMessage());
                }

                b.code = 999;
                b.message = message;
                b.body = ResponsePayload.create("", null);
                this.response = b.build();
            }
        } catch (Throwable th) {
            NetworkQuality.record(nanoTime);
            ConnectionSpeedMonitor.getInstance().release();
            counter = NetworkClientHolder.counter;
            throw th;
        }
        NetworkQuality.record(nanoTime);
        ConnectionSpeedMonitor.getInstance().release();
        counter = NetworkClientHolder.counter;
    }

    @Override
    public final synchronized void run() {
        String format;
        try {
            if (!this.started) {
                this.started = true;
                activeCount.incrementAndGet();
                android.os.Process.setThreadPriority(this.priority.getThreadPriority());
                execute();
                format = String.format("NOTIFY %s", this.url);
                // Wakes a thread waiting on this task. Because run holds the lock, the waiter
                // resumes only after run returns.
                notify();
                activeCount.decrementAndGet();
            } else {
                format = String.format("NOTIFY %s", this.url);
                notify();
                activeCount.decrementAndGet();
            }
        } catch (IOException e) {
            format = String.format("IOEXCEPTION %s", this.url);
            this.response = null;
            this.exception = e;
            format = String.format("NOTIFY %s", this.url);
            notify();
            activeCount.decrementAndGet();
        } catch (Throwable th) {
            format = String.format("NOTIFY %s", this.url);
            notify();
            activeCount.decrementAndGet();
            throw th;
        }
    }
}
