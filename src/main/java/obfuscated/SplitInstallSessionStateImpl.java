/*
 * Immutable snapshot of a split-install session: its id, status, error code, byte counts, module
 * and language lists, resolution intent and split-file intents. The constructor stores every value
 * once. The single-letter overrides each just return one field. equals, hashCode and toString
 * cover all nine values, and each treats the four nullable references consistently.
 */
package obfuscated;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import java.util.List;

public final class SplitInstallSessionStateImpl extends SplitInstallSessionState {
    public final int sessionId;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    /**
     * Nullable, like languages, resolutionIntent and splitFileIntents. The constructor stores the
     * caller's list reference as given, so later changes to that list show through this object.
     */
    public final List<String> moduleNames;
    public final List<String> languages;
    public final PendingIntent resolutionIntent;
    public final List<Intent> splitFileIntents;

    @Override
    @Nullable
    public final List<String> a() {
        return this.moduleNames;
    }

    @Override
    @Nullable
    public final List<String> b() {
        return this.languages;
    }

    @Override
    public final long c() {
        return this.bytesDownloaded;
    }

    @Override
    @Nullable
    public final List<Intent> d() {
        return this.splitFileIntents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison goes through the accessors of any SplitInstallSessionState, not just this
        // class. Another subclass instance with the same values therefore compares equal.
        if (obj instanceof SplitInstallSessionState) {
            SplitInstallSessionState other = (SplitInstallSessionState) obj;
            // The five primitive values are checked first. The nullable references are checked
            // only when all five match.
            if (this.sessionId == other.k() && this.status == other.l() && this.errorCode == other.g() && this.bytesDownloaded == other.c() && this.totalBytesToDownload == other.m()) {
                List<String> names = this.moduleNames;
                // A null list equals only a null counterpart. A non-null list uses List.equals,
                // which compares elements in order.
                if (names == null ? other.a() == null : names.equals(other.a())) {
                    List<String> languageList = this.languages;
                    if (languageList == null ? other.b() == null : languageList.equals(other.b())) {
                        PendingIntent pendingIntent = this.resolutionIntent;
                        if (pendingIntent == null ? other.j() == null : pendingIntent.equals(other.j())) {
                            List<Intent> intents = this.splitFileIntents;
                            return intents == null ? other.d() == null : intents.equals(other.d());
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    @SplitInstallErrorCode
    public final int g() {
        return this.errorCode;
    }

    @Override
    public final int hashCode() {
        // Each null reference hashes as 0, matching the null-equals-null rule in equals.
        int moduleNamesHash = this.moduleNames == null ? 0 : this.moduleNames.hashCode();
        int languagesHash = this.languages == null ? 0 : this.languages.hashCode();
        int resolutionIntentHash = this.resolutionIntent == null ? 0 : this.resolutionIntent.hashCode();
        int splitFileIntentsHash = this.splitFileIntents == null ? 0 : this.splitFileIntents.hashCode();
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Each step XORs in one value and multiplies by 1000003, in the same order as the fields.
        // Each long is folded to an int by XORing its high and low 32 bits. For example,
        // bytesDownloaded 5 folds to 5, and 2^32 folds to 1.
        return ((((((((((((((((1000003 ^ this.sessionId) * 1000003) ^ this.status) * 1000003) ^ this.errorCode) * 1000003) ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ moduleNamesHash) * 1000003) ^ languagesHash) * 1000003) ^ resolutionIntentHash) * 1000003) ^ splitFileIntentsHash;
    }

    @Override
    @Deprecated
    @Nullable
    public final PendingIntent j() {
        return this.resolutionIntent;
    }

    @Override
    public final int k() {
        return this.sessionId;
    }

    @Override
    @SplitInstallSessionStatus
    public final int l() {
        return this.status;
    }

    @Override
    public final long m() {
        return this.totalBytesToDownload;
    }

    @Override
    public final String toString() {
        String moduleNamesText = String.valueOf(this.moduleNames);
        String languagesText = String.valueOf(this.languages);
        String resolutionIntentText = String.valueOf(this.resolutionIntent);
        String splitFileIntentsText = String.valueOf(this.splitFileIntents);
        // The builder is presized from the four text lengths plus a fixed allowance for the labels
        // and numbers, so appends seldom need to grow it.
        StringBuilder sb = new StringBuilder(moduleNamesText.length() + 251 + languagesText.length() + resolutionIntentText.length() + splitFileIntentsText.length());
        sb.append("SplitInstallSessionState{sessionId=");
        sb.append(this.sessionId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(this.totalBytesToDownload);
        sb.append(", moduleNamesNullable=");
        // The nullable parts are handed to the two helpers in their output order. The last helper
        // call produces the returned string, ending with "}".
        StringBuilderHelper.append(sb, moduleNamesText, ", languagesNullable=", languagesText, ", resolutionIntent=");
        return StringBuilderFinisher.appendAndToString(sb, resolutionIntentText, ", splitFileIntents=", splitFileIntentsText, "}");
    }

    public SplitInstallSessionStateImpl(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, @Nullable List<String> moduleNames, @Nullable List<String> languages, @Nullable PendingIntent resolutionIntent, @Nullable List<Intent> splitFileIntents) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNames = moduleNames;
        this.languages = languages;
        this.resolutionIntent = resolutionIntent;
        this.splitFileIntents = splitFileIntents;
    }
}
