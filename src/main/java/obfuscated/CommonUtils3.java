package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers plus the singleton used as InstanceCreator3 and FeatureManager.Callback.
 */
@GwtCompatible
public class CommonUtils3 implements InstanceCreator3, FeatureManager.Callback {
    public static final CommonUtils3 INSTANCE = new CommonUtils3();

    /**
     * A null key is reported first; otherwise the message names the key, as in "null value in
     * entry: a=null".
     */
    public static void checkNotNullEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException(DefaultHandlers.concat("null key in entry: null=", value));
        } else if (value == null) {
            StringBuilder builder = StringBuilderFactory.create("null value in entry: ");
            builder.append(key);
            builder.append("=null");
            throw new NullPointerException(builder.toString());
        }
    }

    @org.jetbrains.annotations.Nullable
    public static final Object delay(long j, @NotNull Continuation2 continuation) {
        // A zero or negative delay returns Unit at once without suspending.
        if (j <= 0) {
            return UnitType.INSTANCE;
        }
        SuspendedContinuation cancellable = new SuspendedContinuation(ContinuationUtils.intercepted(continuation), 1);
        cancellable.initCancellability();
        // For Long.MAX_VALUE no resume is scheduled, so the continuation stays suspended until
        // resumed or cancelled some other way.
        if (j < Long.MAX_VALUE) {
            continuationDispatcher(cancellable.getContext()).scheduleResumeAfterDelay(j, cancellable);
        }
        Object result = cancellable.getResult();
        // COROUTINE_SUSPENDED tells the caller the coroutine suspended; any other result means it
        // already finished and Unit is returned.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitType.INSTANCE;
    }

    @NotNull
    public static final DelayScheduler continuationDispatcher(@NotNull CoroutineContext2 context) {
        // Falls back to DefaultDelay when the context has no interceptor or its interceptor is not
        // a DelayScheduler.
        CoroutineContext2.Element element = context.get(CoroutineInterceptor.Key.INSTANCE);
        if (!(element instanceof DelayScheduler)) {
            element = null;
        }
        DelayScheduler delayScheduler = (DelayScheduler) element;
        if (delayScheduler == null) {
            return DefaultDelay.INSTANCE;
        }
        return delayScheduler;
    }

    /**
     * Reads the whole file as Charsets.DEFAULT text; the reader is closed on both paths, and any
     * throwable, checked ones included, is rethrown unchanged.
     */
    public static String readFileText(java.io.File file) {
        try {
            String readAll;
            Charset charset = Charsets.DEFAULT;
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            try {
                readAll = ChatUtils2.readAll(inputStreamReader);
            } catch (Throwable th) {
                // The original throwable is passed to closeFinally and then rethrown.
                TrailUtils.closeFinally(inputStreamReader, th);
                throw th;
            }
            TrailUtils.closeFinally(inputStreamReader, null);
            return readAll;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only VirtualMachineError, ThreadDeath and LinkageError are rethrown; any other throwable
     * returns normally for the caller to handle.
     */
    public static void rethrowIfFatal(@NonNull Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    /**
     * FileOutputStream truncates an existing file, so str replaces the old content rather than
     * being appended.
     */
    public static void writeFileText(java.io.File file, String str) {
        try {
            Charset charset = Charsets.DEFAULT;
            byte[] bytes = str.getBytes(charset);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                TrailUtils.closeFinally(fileOutputStream, th);
                throw th;
            }
            TrailUtils.closeFinally(fileOutputStream, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the custom tab intent by hand, with a null session binder, instant apps enabled and
     * share state 0, then launches the parsed url.
     */
    public void openCustomTab(@NotNull Context context, @NotNull String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TrailUtils colorScheme = new TrailUtils();
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Objects.requireNonNull(colorScheme);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        new CustomTabsIntent(intent, null).launchUrl(context, Uri.parse(str));
    }

    @Override
    public void enableCrashShield(boolean enabled) {
        // When enabled is false nothing is installed or sent.
        if (enabled) {
            CrashHandler.Companion handlerCompanion = CrashHandler.Companion;
            // Locked on the companion so the crash handler is installed only once; it receives the
            // previous default handler.
            synchronized (handlerCompanion) {
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    handlerCompanion.sendStoredReports();
                }
                if (CrashHandler.instance == null) {
                    CrashHandler.instance = new CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
                }
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                DimensionUtils.enabled = true;
                if (FacebookSdk.getAutoLogAppEventsEnabled() && !ReportingPolicy.isRestricted()) {
                    final File reportDir = ShareUtils2.getReportDirectory();
                    // A missing report directory and a null from listFiles both become an empty
                    // array, so no requests are built.
                    File[] listFiles = reportDir == null ? new File[0] : reportDir.listFiles(CrashShieldFileFilter.INSTANCE);
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    ArrayList<GraphRequest> requests = new ArrayList<>();
                    for (File reportFile : listFiles) {
                        final CrashReport report = CrashReport.Reader.read(reportFile);
                        // Invalid reports are skipped, and a JSONException drops just that one
                        // report.
                        if (report.isValid()) {
                            JSONObject params = new JSONObject();
                            try {
                                params.put("crash_shield", report.toString());
                                GraphRequest.Companion requestFactory = GraphRequest.Companion;
                                String format = String.format("%s/instruments", new Object[]{FacebookSdk.getApplicationId()});
                                requests.add(requestFactory.newPostRequest(null, format, params, new CrashReportUploadCallback(report)));
                            } catch (JSONException unused) {
                            }
                        }
                    }
                    // All built requests go out as one batch, and only if at least one exists.
                    if (!requests.isEmpty()) {
                        GraphRequestList graphRequestList = new GraphRequestList(requests);
                        GraphRequest.Companion.d(graphRequestList);
                    }
                }
                ExceptionShield.enabled = true;
            }
            FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck);
        }
    }

    /**
     * Returns i unchanged so the check can be used inline; checkNonNegative(-1, "size") throws
     * "size cannot be negative but was: -1".
     */
    @CanIgnoreReturnValue
    public static int checkNonNegative(int i, String str) {
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
    }

    public static void checkRemoved(boolean z) {
        if (!z) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
    }

    /**
     * LinkedHashSet keeps insertion order.
     */
    @Override
    public Object createSet() {
        return new LinkedHashSet();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
