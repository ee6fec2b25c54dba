/*
 * Holds the immutable settings used when opening a Room-style database: the open helper factory,
 * name, migrations, callbacks, threading executors and journal mode. `isMigrationRequired` decides
 * from two flags whether a version change needs a migration.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class RoomDatabaseConfiguration {
    @NonNull
    public final DbOpenHelper.Factory openHelperFactory;
    @NonNull
    public final Context context;
    @Nullable
    public final String name;
    @NonNull
    public final RoomDb.Migrations migrations;
    /**
     * May be null, so readers must check before iterating.
     */
    @Nullable
    public final List<RoomDb.Callback> callbacks;
    public final boolean mainThreadQueriesAllowed;
    public final RoomDb.Mode mode;
    @NonNull
    public final Executor queryExecutor;
    @NonNull
    public final Executor transactionExecutor;
    public final boolean multiInstance;
    public final boolean migrationRequired;
    public final boolean allowDowngradeWithoutMigration;
    @NonNull
    public final List<Object> converters;
    @NonNull
    public final List<MigrationSpec> migrationSpecs;

    @SuppressLint({"LambdaLast"})
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public RoomDatabaseConfiguration(@NonNull Context context, @Nullable String str, @NonNull DbOpenHelper.Factory factory, @NonNull RoomDb.Migrations migrations, @Nullable List<RoomDb.Callback> list, boolean z, @NonNull RoomDb.Mode mode, @NonNull Executor executor, @NonNull Executor executor2, boolean z2, boolean z3) {
        this.openHelperFactory = factory;
        this.context = context;
        this.name = str;
        this.migrations = migrations;
        this.callbacks = list;
        this.mainThreadQueriesAllowed = z;
        this.mode = mode;
        this.queryExecutor = executor;
        this.transactionExecutor = executor2;
        // Always false, whatever the caller passes, because the constructor has no parameter for
        // it.
        this.multiInstance = false;
        this.migrationRequired = z2;
        this.allowDowngradeWithoutMigration = z3;
        // Both lists are always empty and immutable, so adding to them throws
        // UnsupportedOperationException.
        this.converters = Collections.emptyList();
        this.migrationSpecs = Collections.emptyList();
    }

    /**
     * The versions are compared only to detect a downgrade. From 3 to 2 with downgrade allowed,
     * the result is false. From 2 to 3, or 3 to 2 without that flag, or equal versions, it returns
     * `migrationRequired`.
     */
    public final boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && this.allowDowngradeWithoutMigration) {
            return false;
        }
        if (this.migrationRequired) {
            return true;
        }
        return false;
    }
}
