/*
 * Immutable value holding the app, OS and device parts of an AppConfig, with equality, hashing and
 * text form built from all three parts. equals accepts any AppConfig and compares through its
 * getters, so it can match other implementations whose parts are equal.
 */
package obfuscated;

public final class StaticSessionData
extends AppConfig {
    public final AppConfig.AppData appData;
    public final AppConfig.OsData osData;
    public final AppConfig.DeviceData deviceData;

    public StaticSessionData(AppConfig.AppData appData, AppConfig.OsData osData, AppConfig.DeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl2 = true;
        if (object == this) {
            return true;
        }
        if (object instanceof AppConfig) {
            AppConfig other = (AppConfig) object;
            // Any differing part makes the objects unequal, and all three parts must be non-null,
            // since equals and hashCode call methods on them.
            if (!this.appData.equals(other.getAppData()) || !this.osData.equals(other.getOsData()) || !this.deviceData.equals(other.getDeviceData())) {
                bl2 = false;
            }
            return bl2;
        }
        return false;
    }

    @Override
    public final AppConfig.AppData getAppData() {
        return this.appData;
    }

    @Override
    public final AppConfig.DeviceData getDeviceData() {
        return this.deviceData;
    }

    @Override
    public final AppConfig.OsData getOsData() {
        return this.osData;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one part's hash and multiplies by 1000003, with int overflow wrapping.
        // 0xF4243 is 1000003, so the first step is appData.hashCode() ^ 1000003.
        return ((this.appData.hashCode() ^ 0xF4243) * 1000003 ^ this.osData.hashCode()) * 1000003 ^ this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        // The result reads StaticSessionData{appData=…, osData=…, deviceData=…}, using each part's
        // own toString.
        StringBuilder stringBuilder = StringBuilderFactory.create("StaticSessionData{appData=");
        stringBuilder.append((Object)this.appData);
        stringBuilder.append(", osData=");
        stringBuilder.append((Object)this.osData);
        stringBuilder.append(", deviceData=");
        stringBuilder.append((Object)this.deviceData);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
