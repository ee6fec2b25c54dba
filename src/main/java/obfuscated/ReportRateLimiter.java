/*
 * Paces crash report sends. Each SendTask schedules one report on the transport, then sleeps for a
 * delay based on the configured rate and a backoff level. computeLevel raises the level while the
 * bounded queue is full and lowers it when it is not, one step per elapsed interval. The executor
 * has a single thread and uses that queue as its work queue.
 */
package obfuscated;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportRateLimiter {
    public final double backoffFactor;
    public int currentLevel;
    public final double ratePerMinute;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final TypedMarker2<CrashlyticsReport> transport;
    public final AtomicCounters stats;

    public ReportRateLimiter(TypedMarker2<CrashlyticsReport> typedMarker2, CachedSettings cachedSettings, AtomicCounters counters) {
        double d = cachedSettings.uploadRatePerMinute;
        double d2 = cachedSettings.backoffBase;
        // Seconds are converted to milliseconds; the result must be nonzero, since computeLevel
        // divides by it.
        long j = cachedSettings.backoffStepSeconds * 1000L;
        this.ratePerMinute = d;
        this.backoffFactor = d2;
        this.intervalMillis = j;
        this.transport = typedMarker2;
        this.stats = counters;
        // Queue capacity is the per-minute rate truncated to int. A rate below 1 gives capacity 0,
        // which ArrayBlockingQueue rejects.
        this.maxQueueSize = (int) this.ratePerMinute;
        this.queue = new ArrayBlockingQueue<>(this.maxQueueSize);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.currentLevel = 0;
        this.lastRefillTime = 0L;
    }

    public final void enqueueReport(final CrashReportBundle report, final TaskCompletionSource<CrashReportBundle> taskSource) {
        report.getSessionId();
        TypedMarker2<CrashlyticsReport> typedMarker2 = this.transport;
        CrashlyticsReport report2 = report.getReport();
        // Wraps the report at HIGHEST priority and gives the transport a callback holding
        // taskSource and report. The transport must be a ScheduledTransport, or the cast below
        // throws.
        ReportEvent event = new ReportEvent<>(report2, EventPriority.HIGHEST);
        ReportSendCallback callback = new ReportSendCallback(taskSource, report);
        ((ScheduledTransport) typedMarker2).schedule(event, callback);
    }

    public final int computeLevel() {
        long j = this.lastRefillTime;
        if (j == 0) {
            this.lastRefillTime = System.currentTimeMillis();
        }
        // For example, a 60000 ms interval and 130000 ms elapsed give 2 steps. With a full queue,
        // level 3 becomes 5 (capped at 100); otherwise it becomes 1 (floored at 0). The clock
        // resets only when the level changes, so partial intervals keep adding up.
        int currentTimeMillis = (int) ((System.currentTimeMillis() - this.lastRefillTime) / this.intervalMillis);
        int min = this.queue.size() == this.maxQueueSize ? Math.min(100, this.currentLevel + currentTimeMillis) : Math.max(0, this.currentLevel - currentTimeMillis);
        if (this.currentLevel != min) {
            this.currentLevel = min;
            this.lastRefillTime = System.currentTimeMillis();
        }
        return min;
    }

    public final class SendTask implements Runnable {
        public final CrashReportBundle report;
        public final TaskCompletionSource<CrashReportBundle> taskSource;

        public SendTask(final CrashReportBundle report, TaskCompletionSource taskSource) {
            this.report = report;
            this.taskSource = taskSource;
        }

        @Override
        public final void run() {
            ReportRateLimiter.this.enqueueReport(this.report, this.taskSource);
            ReportRateLimiter.this.stats.completedCount.set(0);
            final ReportRateLimiter limiter = ReportRateLimiter.this;
            double d = 60000.0d / limiter.ratePerMinute;
            // The base delay is 60000 / rate ms, scaled by backoffFactor^level and capped at one
            // hour. For example, rate 10, factor 2 and level 3 give 6000 * 8 = 48000 ms.
            double min = Math.min(3600000.0d, Math.pow(limiter.backoffFactor, limiter.computeLevel()) * d);
            String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d));
            this.report.getSessionId();
            final long j = (long) min;
            try {
                // An interrupt ends the wait early and is otherwise ignored.
                Thread.sleep(j);
            } catch (InterruptedException unused) {
            }
        }
    }

    /**
     * Zero until the first computeLevel call, then the time of the last level change.
     */
    public long lastRefillTime;
    public final long intervalMillis;
    public final int maxQueueSize;
}
