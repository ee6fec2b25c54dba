package obfuscated;

import com.google.firebase.perf.FirebasePerformance;

/**
 * A startup task whose run only performs the lookup; nothing is stored.
 */
public final class PerformanceInitializer implements StartupRunner.Task {
    @Override
    public final void run() {
        // Only looks up the instance; the results are not used.
        LogHelper logger = FirebasePerformance.e;
        FirebasePerformance performance = AnalyticsService.getInstance().get(FirebasePerformance.class);
    }
}
