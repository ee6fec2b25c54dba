/*
 * Immutable value holder that pairs a crash report with its session id and report file, with
 * equality, hashing and text form built from all three.
 */
package obfuscated;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.util.Objects;

public final class CrashlyticsReportWithSessionId extends CrashReportBundle {
    public final CrashlyticsReport report;
    public final String sessionId;
    public final File reportFile;

    public CrashlyticsReportWithSessionId(CrashlyticsReport crashlyticsReport, String sessionId, File reportFile) {
        this.report = crashlyticsReport;
        // A null session id fails at construction with NullPointerException "Null sessionId".
        // report and reportFile are stored as given, and equals and hashCode call methods on both,
        // so both are expected to be non-null.
        this.sessionId = Objects.requireNonNull(sessionId, "Null sessionId");
        this.reportFile = reportFile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the CrashReportBundle getters, so any bundle with an equal report,
        // session id and file counts as equal.
        if (obj instanceof CrashReportBundle) {
            CrashReportBundle that = (CrashReportBundle) obj;
            return this.report.equals(that.getReport()) && this.sessionId.equals(that.getSessionId()) && this.reportFile.equals(that.getReportFile());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in each field's hash with the multiplier 1000003 and XOR, in the order report,
        // session id, file.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("CrashlyticsReportWithSessionId{report=");
        sb.append(this.report);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", reportFile=");
        sb.append(this.reportFile);
        sb.append("}");
        return sb.toString();
    }

    @Override // obfuscated.CrashReportBundle
    public final CrashlyticsReport getReport() {
        return this.report;
    }

    @Override // obfuscated.CrashReportBundle
    public final File getReportFile() {
        return this.reportFile;
    }

    @Override // obfuscated.CrashReportBundle
    public final String getSessionId() {
        return this.sessionId;
    }
}
