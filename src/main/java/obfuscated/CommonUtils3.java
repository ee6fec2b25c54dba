/*
 * Gathers unrelated static helpers: entry and argument checks, a coroutine delay, UTF-8 whole-file
 * reads and writes, a rethrow of fatal errors, and opening a URL as a custom-tab view intent. The
 * file helpers pass any failure through sneakyThrow, so checked IOExceptions leave them without a
 * throws clause. delay finds its scheduler through continuationDispatcher. The single INSTANCE
 * also serves as a Facebook FeatureManager callback that enables crash instrumentation, and as a
 * Supplier of new insertion-ordered sets.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.core.content.ContextCompat;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Supplier;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.reactivex.annotations.NonNull;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

@GwtCompatible
public class CommonUtils3 implements Supplier<Object>, FeatureManager.Callback {
    public static final CommonUtils3 INSTANCE = new CommonUtils3();

    public static void checkNotNullEntry(Object key, Object value) {
        // The key is checked first, so a pair with both parts null reports the key; for example a
        // null key with value 5 gives "null key in entry: null=5".
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            StringBuilder builder = StringBuilderFactory.create("null value in entry: ");
            builder.append(key);
            builder.append("=null");
            throw new NullPointerException(builder.toString());
        }
    }

    @org.jetbrains.annotations.Nullable
    public static final Object delay(long j, @NotNull Continuation<? super Unit> continuation) {
        // Suspends for j milliseconds; zero or a negative value returns Unit at once without
        // suspending.
        if (j <= 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl<Unit> cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // Long.MAX_VALUE schedules no resume at all, so such a wait ends only when the coroutine
        // is cancelled.
        if (j < Long.MAX_VALUE) {
            continuationDispatcher(cancellable.getContext()).scheduleResumeAfterDelay(j, cancellable);
        }
        Object result = cancellable.getResult();
        // The suspension marker is returned so that the caller suspends; any other result means
        // the continuation has already completed, and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public static final Delay continuationDispatcher(@NotNull CoroutineContext context) {
        // The context's interceptor is used when it implements Delay; otherwise the library's
        // default delay scheduler does the timing.
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
        if (!(element instanceof Delay)) {
            element = null;
        }
        Delay delayScheduler = (Delay) element;
        if (delayScheduler == null) {
            return DefaultExecutorKt.getDefaultDelay();
        }
        return delayScheduler;
    }

    public static String readFileText(java.io.File file) {
        try {
            String readAll;
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            // Follows Kotlin's use pattern: on failure the reader is closed with the error as the
            // cause and the error is rethrown, and on success it is closed with no cause.
            try {
                readAll = TextStreamsKt.readText(inputStreamReader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStreamReader, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStreamReader, null);
            return readAll;
        } catch (Throwable thrown) {
            // Any failure, including a checked one such as FileNotFoundException for a missing
            // file, reaches the caller unchanged; the throw keyword is only there to satisfy the
            // compiler's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    public static void rethrowIfFatal(@NonNull Throwable th) {
        // Only virtual-machine errors, ThreadDeath and LinkageError are rethrown; any other
        // throwable returns normally so that the caller can handle it.
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    public static void writeFileText(java.io.File file, String str) {
        try {
            Charset charset = Charsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            // FileOutputStream opened this way replaces any existing content of the file rather
            // than appending to it.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void openCustomTab(@NotNull Context context, @NotNull String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        CustomTabColorSchemeParams.Builder colorScheme = new CustomTabColorSchemeParams.Builder();
        // A new intent never carries this extra, so a session key with a null binder is always
        // added.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Objects.requireNonNull(colorScheme);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // What CustomTabsIntent.launchUrl does with this intent (its constructor is not public).
        intent.setData(Uri.parse(str));
        ContextCompat.startActivity(context, intent, null);
    }

    /**
     * Facebook's instrument start-up, run once the CrashReport feature is known: the crash handler
     * (installed once over the previous default handler, stored reports sent when app events are
     * logged automatically), then, with CrashShield on, the exception analyzer (it sends the
     * stored crash-shield reports to "<app id>/instruments" in one batch) and the crash shield.
     */
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            CrashHandler.Companion.enable();
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                ExceptionAnalyzer.enable();
                CrashShieldHandler.enable();
            }
            FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck);
        }
    }

    @CanIgnoreReturnValue
    public static int checkNonNegative(int i, String str) {
        // The value is returned so that the check can be used inline; for example -3 with "count"
        // throws "count cannot be negative but was: -3".
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
    }

    public static void checkRemoved(boolean z) {
        // Passes when z is true; a false z raises the IllegalStateException with the iterator's
        // remove() message.
        if (!z) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
    }

    /**
     * Supplies a new set; LinkedHashSet keeps insertion order.
     */
    @Override
    public Object get() {
        return new LinkedHashSet();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, and the cast is erased at run
        // time, so the original throwable propagates without a declared throws clause.
        throw (T) thrown;
    }
}
