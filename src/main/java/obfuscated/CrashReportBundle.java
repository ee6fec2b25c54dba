/*
 * AutoValue value type grouping a Crashlytics report with a report file and a session id.
 */
package obfuscated;

import com.google.auto.value.AutoValue;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

@AutoValue
public abstract class CrashReportBundle {
    public abstract CrashlyticsReport getReport();

    public abstract File getReportFile();

    public abstract String getSessionId();
}
