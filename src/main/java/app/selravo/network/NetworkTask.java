/*
 * Runs one request through an OkHttp interceptor chain on the calling thread and keeps the outcome
 * in public fields for whoever waits on this object's monitor. run() does its work only on its
 * first call: it counts itself in the shared requestCounter while active, applies the task's
 * thread priority, then calls execute(). An IOException is stored in exception with response
 * cleared, and notify() fires whether the call succeeds, fails or is skipped. execute() brackets
 * the call with ConnectionManager bandwidth sampling and logs timings when NetworkManager.debug is
 * set.
 */
package app.selravo.network;

import android.os.Process;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public class NetworkTask implements Runnable {
    /**
     * Shared by all tasks: how many are inside run() right now, logged as the Parallel figure.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger();
    public final Interceptor.Chain chain;
    public final Object tag;
    public final Priority priority;
    public final int sequence;
    public final int mode;
    public final String label;
    public Response response;
    public IOException exception;
    public final long startTime;
    public boolean started;

    public NetworkTask(Interceptor.Chain chain, Thread thread, long startTime, int sequence, Priority priority, Object tag, String label, int mode) {
        this.started = false;
        this.chain = chain;
        this.startTime = startTime;
        this.sequence = sequence;
        // A null priority becomes PRIORITY_LOWEST, so run() can always call getThreadPriority()
        // without a null check.
        this.priority = priority == null ? Priority.PRIORITY_LOWEST : priority;
        this.tag = tag;
        this.label = label;
        this.mode = mode;
    }

    public final void execute() throws IOException {
        Response response;
        int code;
        String s1;
        String s2;
        if (NetworkManager.debug) {
            NwMgrLogger.logDebug("nt", String.format("REQUEST %s Parallel %d %s %s", this.label, requestCounter.get(), NetworkMgrUtils.formatElapsed(this.startTime), ((RealInterceptorChain) this.chain).f.a));
            NwMgrLogger.logDebug("nt", String.format("REQUEST %s %s %s", this.label, ((RealInterceptorChain) this.chain).f.c, ((RealInterceptorChain) this.chain).d));
        }
        ConnectionManager instance = ConnectionManager.getInstance();
        NwMgrLogger.logDebug("ConnMgr", "Bandwidth:" + instance.connectionClassManager.getDownloadKBitsPerSecond());
        instance.bandwidthSampler.startSampling();
        long nanoTime = System.nanoTime();
        code = -1;
        try {
            // If this throws, response stays null, and the debug log then reports code -1 and
            // "Request Cancelled".
            response = ((RealInterceptorChain) this.chain).a(((RealInterceptorChain) this.chain).f);
            this.response = response;
        } finally {
            s1 = NetworkMgrUtils.formatElapsed(nanoTime);
            ConnectionManager.getInstance().bandwidthSampler.stopSampling();
            if (NetworkManager.debug) {
                Response response2 = this.response;
                code = response2 != null ? response2.c : code;
                s2 = response2 != null ? response2.f.toString() : "Request Cancelled";
                NwMgrLogger.logDebug("nt", String.format("RESPONSE %s Code %s RSP %s TAT %s", this.label, Integer.valueOf(code), s1, NetworkMgrUtils.formatElapsed(this.startTime)));
                NwMgrLogger.logDebug("nt", String.format("RESPONSE %s %s", this.label, s2));
            }
        }
    }

    @Override
    public synchronized void run() {
        boolean counted = false;
        try {
            // A second call returns here; counted is still false, so the counter is not
            // decremented, but the finally block still notifies.
            if (this.started) {
                return;
            }
            this.started = true;
            requestCounter.incrementAndGet();
            // Marks that the counter was incremented, so finally only undoes what this call added.
            counted = true;
            // Applies to the calling thread, which keeps this level after run() returns.
            Process.setThreadPriority(priority.getThreadPriority());
            execute();
        } catch (IOException e) {
            String s = String.format("IOEXCEPTION %s", label);
            if (NwMgrLogger.logger != null) {
                Log.e("nt", s);
            }
            NwMgrLogger.logException(e);
            response = null;
            exception = e;
        } finally {
            NwMgrLogger.logDebug("nt", String.format("NOTIFY %s", label));
            // Wakes one thread waiting on this task; the synchronized run() already holds the
            // monitor that notify() requires.
            notify();
            if (counted) {
                requestCounter.decrementAndGet();
            }
        }
    }
}
