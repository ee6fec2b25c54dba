/*
 * Process-wide logging gate: getInstance lazily creates one LogHelper, which picks up the shared
 * Serializer singleton, and each method does work only while enabled is true. enabled starts false
 * and nothing here sets it, so by default every call returns at once. Messages are formatted with
 * Locale.ENGLISH, so digits and separators do not change with the device locale.
 */
package obfuscated;

import java.util.Locale;
import java.util.Objects;

public final class LogHelper {
    public static volatile LogHelper instance;
    public boolean enabled = false;
    public final Serializer logger;

    public LogHelper() {
        Serializer serializer;
        // Locking on the Serializer class means concurrent constructors end up sharing a single
        // Serializer.
        synchronized (Serializer.class) {
            if (Serializer.instance == null) {
                Serializer.instance = new Serializer();
            }
            serializer = Serializer.instance;
        }
        this.logger = serializer;
    }

    /**
     * Double-checked locking on the volatile field yields at most one LogHelper.
     */
    public static LogHelper getInstance() {
        if (instance == null) {
            synchronized (LogHelper.class) {
                if (instance == null) {
                    instance = new LogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * While enabled, this only checks that logger is non-null; no output is written.
     */
    public final void flushLogs() {
        if (this.enabled) {
            Objects.requireNonNull(this.logger);
        }
    }

    // The formatted message is built but not passed on; only the logger's presence is checked.
    public final void logVerbose(String str, Object... objArr) {
        if (this.enabled) {
            Serializer serializer = this.logger;
            // A malformed format string or mismatched arguments still throw from String.format
            // here, but only when enabled.
            String.format(Locale.ENGLISH, str, objArr);
            Objects.requireNonNull(serializer);
        }
    }

    public final void logDebug(String str, Object... objArr) {
        if (this.enabled) {
            Serializer serializer = this.logger;
            String.format(Locale.ENGLISH, str, objArr);
            Objects.requireNonNull(serializer);
        }
    }

    public final void logError(String str, Object... objArr) {
        if (this.enabled) {
            Serializer serializer = this.logger;
            String.format(Locale.ENGLISH, str, objArr);
            Objects.requireNonNull(serializer);
        }
    }

    public final void releaseLogs() {
        if (this.enabled) {
            Objects.requireNonNull(this.logger);
        }
    }

    public final void logWarning(String str, Object... objArr) {
        if (this.enabled) {
            Serializer serializer = this.logger;
            String.format(Locale.ENGLISH, str, objArr);
            Objects.requireNonNull(serializer);
        }
    }
}
