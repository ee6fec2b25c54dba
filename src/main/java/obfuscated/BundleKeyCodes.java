/*
 * Serves as a shared Bundleable.Creator that rebuilds BundleRecord objects from Bundle entries. It
 * also carries two static helpers: a map lookup keyed by an ObservableInt's current value, and a
 * fixed table from int codes to event-name strings. INSTANCE and INSTANCE_ALT are separate objects
 * with no fields, so either one behaves the same.
 */
package obfuscated;

import android.os.Bundle;

import androidx.databinding.ObservableInt;

import java.util.LinkedHashMap;

public final class BundleKeyCodes implements com.google.android.exoplayer2.Bundleable.Creator<BundleRecord>, com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference {
    public static final BundleKeyCodes INSTANCE = new BundleKeyCodes();
    public static final BundleKeyCodes INSTANCE_ALT = new BundleKeyCodes();

    public static final Object getMapValue(ObservableInt observableInt, LinkedHashMap linkedHashMap) {
        // Boxes the ObservableInt's current int and uses it as the key; LinkedHashMap.get returns
        // null when no entry has that key.
        return linkedHashMap.get(Integer.valueOf(observableInt.get()));
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final BundleRecord fromBundle(Bundle bundle) {
        // Each int falls back to -1 when its key is absent, and getByteArray yields null for an
        // absent fourth key. A Bundle with none of the keys therefore gives a record of -1, -1,
        // -1, null.
        return new BundleRecord(bundle.getInt(BundleRecord.fieldKey(0), -1), bundle.getInt(BundleRecord.fieldKey(1), -1), bundle.getInt(BundleRecord.fieldKey(2), -1), bundle.getByteArray(BundleRecord.fieldKey(3)));
    }

    /**
     * Maps codes 1 through 21 to fixed names; for example, 9 returns "RefreshCreateAdapter". Any
     * other value, including 0 or a negative, reaches throw null and raises a
     * NullPointerException.
     */
    public static final String bundleKeyName(int i) {
        if (i == 1) {
            return "UserFollowResponse";
        }
        if (i == 2) {
            return "TrailLikeResponse";
        }
        if (i == 3) {
            return "TryoutResponse";
        }
        if (i == 4) {
            return "CommentResponse";
        }
        if (i == 5) {
            return "TrailThumbnailUpdateResponse";
        }
        if (i == 6) {
            return "TrailDeleteResponse";
        }
        if (i == 7) {
            return "TrailNameUpdateResponse";
        }
        if (i == 8) {
            return "ProfileUpdateResponse";
        }
        if (i == 9) {
            return "RefreshCreateAdapter";
        }
        if (i == 10) {
            return "MediaSelect";
        }
        if (i == 11) {
            return "PlayBackgroundVideo";
        }
        if (i == 12) {
            return "STOPSERVICES";
        }
        if (i == 13) {
            return "VerifyEmailPhoneResponse";
        }
        if (i == 14) {
            return "ChangeAppLanguage";
        }
        if (i == 15) {
            return "BranchDeeplink";
        }
        if (i == 16) {
            return "AppFeedbackDialog";
        }
        if (i == 17) {
            return "LoginResponse";
        }
        if (i == 18) {
            return "UnlockedVideoPrompt";
        }
        if (i == 19) {
            return "FollowUserPrompt";
        }
        if (i == 20) {
            return "UserFollowedPrompt";
        }
        if (i == 21) {
            return "WatchVideosCounter";
        }
        throw null;
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        int i = PlatformInfo.sdkLevel;
    }
}
