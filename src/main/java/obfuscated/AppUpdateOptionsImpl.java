/*
 * Immutable value pair of an app update type and an asset-pack-deletion flag, exposed through the
 * UpdateOptions getters and compared, hashed and printed by value.
 */
package obfuscated;

import com.google.android.play.core.install.model.AppUpdateType;

public final class AppUpdateOptionsImpl extends UpdateOptions {
    public final int updateType;
    public final boolean allowAssetPackDeletion;

    public AppUpdateOptionsImpl(int updateType, boolean allowAssetPackDeletion) {
        this.updateType = updateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final boolean isAllowAssetPackDeletion() {
        return this.allowAssetPackDeletion;
    }

    @Override
    @AppUpdateType
    public final int getAppUpdateType() {
        return this.updateType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the getters rather than the fields, so any UpdateOptions implementation
        // with the same type and flag counts as equal.
        if (obj instanceof UpdateOptions) {
            UpdateOptions other = (UpdateOptions) obj;
            if (this.updateType == other.getAppUpdateType() && this.allowAssetPackDeletion == other.isAllowAssetPackDeletion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields so equal objects hash alike; the flag contributes 1231 when true and
        // 1237 when false, the values Boolean.hashCode uses, and the int multiply may overflow
        // silently.
        return ((this.updateType ^ 1000003) * 1000003) ^ (true != this.allowAssetPackDeletion ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        int i = this.updateType;
        boolean z = this.allowAssetPackDeletion;
        StringBuilder sb = new StringBuilder(73);
        sb.append("AppUpdateOptions{appUpdateType=");
        sb.append(i);
        sb.append(", allowAssetPackDeletion=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }
}
