/*
 * Factory whose create builds a new FrameworkDbOpenHelper on each call, from the configuration's
 * context, name, callback and no-backup-directory setting.
 */
package obfuscated;

import androidx.annotation.NonNull;

public final class ProviderFactory3
implements DbOpenHelper.Factory {
    @Override
    @NonNull
    public final DbOpenHelper create(@NonNull DbOpenHelper.Configuration configuration) {
        return new FrameworkDbOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.noBackupDirectory);
    }
}
