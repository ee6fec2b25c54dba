/*
 * Completes one asset pack: it looks up the pack's record, deletes the pack's files for the given
 * version and timestamp, and marks the record with status 4. The lookup runs through
 * packManager.execute with a PackQuery, and the returned map is read by pack name.
 */
package obfuscated;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PackCompletionTask implements Task {
    public final Cache2 packManager;
    public final String packName;
    public final int packVersion;
    public final long timestamp;

    public PackCompletionTask(Cache2 packManager, String packName, int packVersion, long timestamp) {
        this.packManager = packManager;
        this.packName = packName;
        this.packVersion = packVersion;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        Objects.requireNonNull(packManager);
        List list = Arrays.asList(new String[]{packName});
        // The query gets a one-element list holding this pack's name, and the map is read with
        // that name; an absent entry gives null.
        PackRecord record = (PackRecord) ((Map) packManager.execute(new PackQuery(packManager, list))).get(packName);
        // A missing pack, or one already in a final status, is only logged; the delete below still
        // runs.
        if (record == null || DurationFormatter.isFinalStatus(record.packState.status)) {
            Cache2.LOGGER.log(6, String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
        }
        SessionStore sessionStore = packManager.sessionStore;
        String str = packName;
        int i = packVersion;
        long j = timestamp;
        // The pack file is located by name, version and timestamp, and removed recursively only
        // when it exists.
        if (sessionStore.getPackFile(str, i, j).exists()) {
            SessionStore.deleteRecursively(sessionStore.getPackFile(str, i, j));
        }
        if (record != null) {
            // Status 4 is written only when a record was found, and the task always returns null.
            record.packState.status = 4;
        }
        return null;
    }
}
