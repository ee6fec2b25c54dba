/*
 * Runs the deferred setup of a FirebasePerformanceCore. It fills the core's context, config, rate
 * limiter, state tracker and transport, registers the core instance with the app state tracker,
 * and builds the app info message. Only then does it set isInitialized and hand every queued event
 * to the core's executor, so events recorded before setup are sent once the transport and app info
 * exist.
 */
package obfuscated;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PerfInitRunnable implements Runnable {
    public final FirebasePerformanceCore target;

    @Override
    public final void run() {
        String versionName;
        FirebasePerformanceCore firebasePerformanceCore = this.target;
        AnalyticsService analyticsService = firebasePerformanceCore.analyticsService;
        analyticsService.ensureActive();
        Context applicationContext = analyticsService.applicationContext;
        firebasePerformanceCore.context = applicationContext;
        firebasePerformanceCore.packageName = applicationContext.getPackageName();
        firebasePerformanceCore.perfConfig = PerfConfig.getInstance();
        Context limiterContext = firebasePerformanceCore.context;
        // The limiter is built from the core's context, which is assigned just above, and a
        // RateSpec of 100, 1 and minutes, so this line must follow the context assignment.
        firebasePerformanceCore.rateLimiter = new EventRateLimiter(limiterContext, new RateSpec(100L, 1L, TimeUnit.MINUTES));
        firebasePerformanceCore.appStateTracker = AppStateTracker.getInstance();
        Object lock = LogTransport.lock;
        ServiceProvider<RemoteSessionFactory> serviceProvider = firebasePerformanceCore.transportFactoryProvider;
        PerfConfig perfConfig = firebasePerformanceCore.perfConfig;
        Objects.requireNonNull(perfConfig);
        LogSourceFlag logSourceFlag = LogSourceFlag.instance;
        // Creates the LogSourceFlag singleton lazily under its class lock, so concurrent
        // initializers share one instance.
        synchronized (LogSourceFlag.class) {
            if (LogSourceFlag.instance == null) {
                LogSourceFlag.instance = new LogSourceFlag();
            }
            logSourceFlag = LogSourceFlag.instance;
        }
        Objects.requireNonNull(logSourceFlag);
        // Resolves the log source in this order: a remote "fpr_log_source" code found in
        // logSourceNames, whose name is also written to the device cache; then the cached string;
        // then "FIREPERF". The remote lookup returns -1 when no value is set.
        long longValue = perfConfig.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
        Map<Long, String> map = LogSourceFlag.logSourceNames;
        String logSource;
        if (map.containsKey(Long.valueOf(longValue)) && (logSource = map.get(Long.valueOf(longValue))) != null) {
            perfConfig.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSource);
        } else {
            OptionalResult cachedLogSource = perfConfig.getCachedString(logSourceFlag);
            if (cachedLogSource.isPresent()) {
                logSource = (String) cachedLogSource.get();
            } else {
                logSource = "FIREPERF";
            }
        }
        firebasePerformanceCore.transport = new LogTransport(serviceProvider, logSource);
        AppStateTracker appStateTracker = firebasePerformanceCore.appStateTracker;
        // Wraps the static FirebasePerformanceCore.instance, not target, in a weak reference, so
        // the tracker holds the core without keeping it alive. The add is made under the
        // registeredClients lock.
        WeakReference<FirebasePerformanceCore> weakReference = new WeakReference<>(FirebasePerformanceCore.instance);
        synchronized (appStateTracker.registeredClients) {
            appStateTracker.registeredClients.add(weakReference);
        }
        AppInfoMessage.Builder appInfoBuilder = AppInfoMessage.newBuilder();
        firebasePerformanceCore.appInfoBuilder = appInfoBuilder;
        AnalyticsService appService = firebasePerformanceCore.analyticsService;
        appService.ensureActive();
        String applicationId = appService.options.applicationId;
        appInfoBuilder.o();
        AppInfoMessage.setAppId((AppInfoMessage) appInfoBuilder.o, applicationId);
        // Builds the Android app info from the package name, defaults and version name, then nests
        // it in the app info builder next to the app id.
        com.google.protobuf.j.a_2 androidInfoBuilder = AndroidAppInfoMessage.newBuilder();
        String packageName = firebasePerformanceCore.packageName;
        androidInfoBuilder.o();
        AndroidAppInfoMessage.setPackageName((AndroidAppInfoMessage) androidInfoBuilder.o, packageName);
        androidInfoBuilder.o();
        AndroidAppInfoMessage.fillDefaults((AndroidAppInfoMessage) androidInfoBuilder.o);
        Context packageContext = firebasePerformanceCore.context;
        // A missing package and a null versionName both become an empty version string, so the
        // setter always receives non-null text.
        try {
            versionName = packageContext.getPackageManager().getPackageInfo(packageContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            versionName = "";
        }
        String appVersion = versionName != null ? versionName : "";
        androidInfoBuilder.o();
        AndroidAppInfoMessage.setVersionName((AndroidAppInfoMessage) androidInfoBuilder.o, appVersion);
        AndroidAppInfoMessage androidAppInfo = (AndroidAppInfoMessage) androidInfoBuilder.m();
        appInfoBuilder.o();
        AppInfoMessage.setAndroidAppInfo((AppInfoMessage) appInfoBuilder.o, androidAppInfo);
        // The flag is set only after the transport and appInfoBuilder are assigned, and before the
        // queue is drained.
        firebasePerformanceCore.isInitialized.set(true);
        // Dispatch events queued before initialization finished.
        while (!firebasePerformanceCore.pendingEvents.isEmpty()) {
            // poll() may return null if the queue empties after isEmpty() returns false, so null
            // entries are skipped instead of dispatched.
            BindingPair bindingPair = (BindingPair) firebasePerformanceCore.pendingEvents.poll();
            if (bindingPair != null) {
                firebasePerformanceCore.executor.execute(new DispatchEventRunnable(firebasePerformanceCore, bindingPair));
            }
        }
    }

    public PerfInitRunnable(FirebasePerformanceCore firebasePerformanceCore) {
        this.target = firebasePerformanceCore;
    }
}
