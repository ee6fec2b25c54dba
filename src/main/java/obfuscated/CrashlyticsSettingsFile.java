/*
 * Resolves the Crashlytics settings JSON file by name from the given file store and keeps the
 * resulting File.
 */
package obfuscated;

import java.io.File;

public final class CrashlyticsSettingsFile {
    public final File settingsFile;

    public CrashlyticsSettingsFile(FileStoreProvider fileStore) {
        this.settingsFile = fileStore.getFile("com.crashlytics.settings.json");
    }
}
